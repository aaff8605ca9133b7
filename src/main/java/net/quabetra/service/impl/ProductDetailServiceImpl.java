/*
 * Serves v_product_detail through the inherited single-table calls. The WithBLOBs variants reuse
 * the plain ones, so the update writes only non-null properties, and it returns 0 when the record
 * carries nothing but its id.
 */
package net.quabetra.service.impl;

import java.util.List;

import net.quabetra.pojo.ProductDetail;
import net.quabetra.pojo.ProductDetailExample;
import net.quabetra.service.IProductDetailService;

import org.springframework.stereotype.Service;

@Service
public class ProductDetailServiceImpl extends BaseService<ProductDetail, ProductDetailExample> implements IProductDetailService {
	public ProductDetailServiceImpl() {
		super(ProductDetail.class, "v_product_detail");
	}

	@Override
	public int updateByPrimaryKeyWithBLOBs(ProductDetail record) {
		return updateByPrimaryKeySelective(record);
	}

	@Override
	public List<ProductDetail> selectByExampleWithBLOBs(ProductDetailExample example) {
		return selectByExample(example);
	}
}
