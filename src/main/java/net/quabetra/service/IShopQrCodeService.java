/*
 * Declares a selective insert and an example-based select for ShopQrCode rows, with the filter
 * built by ShopQrCodeExample.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.ShopQrCode;
import net.quabetra.pojo.ShopQrCodeExample;

public interface IShopQrCodeService {
	int insertSelective(ShopQrCode record);

	List<ShopQrCode> selectByExample(ShopQrCodeExample example);
}
