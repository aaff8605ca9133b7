/*
 * Gives the inherited single-table calls over v_shop_qr_code, keyed by id, and nothing more.
 */
package net.quabetra.service.impl;

import net.quabetra.pojo.ShopQrCode;
import net.quabetra.pojo.ShopQrCodeExample;
import net.quabetra.service.IShopQrCodeService;

import org.springframework.stereotype.Service;

@Service
public class ShopQrCodeServiceImpl extends BaseService<ShopQrCode, ShopQrCodeExample> implements IShopQrCodeService {
	public ShopQrCodeServiceImpl() {
		super(ShopQrCode.class, "v_shop_qr_code");
	}
}
