/*
 * Pages a shop's products from v_products by id through BaseService.page, with visibility and name
 * filters.
 */
package net.quabetra.service.impl;

import net.quabetra.pojo.BaseExample;
import net.quabetra.pojo.Products;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.service.IProductsService;

import org.springframework.stereotype.Service;

@Service
public class ProductsServiceImpl extends BaseService<Products, BaseExample> implements IProductsService {
	public ProductsServiceImpl() {
		super(Products.class, "v_products");
	}

	@Override
	public ServiceResultModel<Products> listProducts(long shopId, int isVisible, String name, int offset, int limit, long maxId) {
		// Only 0 and 1 filter on is_visible; any other value is passed as null, so it picks no
		// visibility.
		Sql sql = new Sql("SELECT * FROM v_products WHERE shop_id = ?", shopId)
				.and("is_visible = ?", isVisible == 0 || isVisible == 1 ? isVisible : null).contains("name", name);
		return page(Products.class, sql, "id", offset, limit, maxId);
	}
}
