/*
 * Declares a selective insert, a selective update, a delete by id, and a paged listing of a shop's
 * products filtered by visibility and name.
 */
package net.quabetra.service;

import net.quabetra.pojo.Products;
import net.quabetra.pojo.ServiceResultModel;

public interface IProductsService {
	int insertSelective(Products record);

	int updateByPrimaryKeySelective(Products record);

	int deleteByPrimaryKey(Long id);

	ServiceResultModel<Products> listProducts(long shopId, int isVisible, String name, int offset, int limit, long maxId);
}
