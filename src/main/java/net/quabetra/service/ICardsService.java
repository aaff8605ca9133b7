/*
 * Declares three card queries. One returns a ServiceResultModel page of users for a shop id, with
 * offset, limit and a maxId anchor. The other two return offset and limit lists: UserStore entries
 * for a user and UserStoreDetail entries for a card.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.model.UserStore;
import net.quabetra.model.UserStoreDetail;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.users;

public interface ICardsService {
	ServiceResultModel<users> getShopsStore(long shopId, int offset, int limit, long maxId);

	List<UserStore> getStoreNoPoints(long userId, int offset, int limit);

	List<UserStoreDetail> getStoreDetails(long cardId, int offset, int limit);
}
