/*
 * Declares inserts, deletes by key and a shop-name-filtered page of card faces, plus the member
 * codes listed under one face id.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.model.VipcardCode;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.Vipcardface;

public interface IVipcardFaceService {
	int insertSelective(Vipcardface record);

	int deleteByPrimaryKey(Long id);

	ServiceResultModel<Vipcardface> getAllVipcardface(int offset, int limit, long maxId, String shopName);

	List<VipcardCode> getAllmemberCode(long faceId);
}
