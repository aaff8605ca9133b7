/*
 * Declares a selective insert, an update by primary key with BLOBs and an example-based select
 * with BLOBs for ProductDetail rows.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.ProductDetail;
import net.quabetra.pojo.ProductDetailExample;

public interface IProductDetailService {
	int insertSelective(ProductDetail record);

	int updateByPrimaryKeyWithBLOBs(ProductDetail record);

	List<ProductDetail> selectByExampleWithBLOBs(ProductDetailExample example);
}
