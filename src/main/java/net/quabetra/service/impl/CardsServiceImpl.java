/*
 * Serves a shop's card holders and a member's cards. Holder pages go through BaseService.page with
 * the shop id as the only argument of UsersServiceImpl.CARD_HOLDERS, card lists add an order and
 * LIMIT to UsersServiceImpl.CARDS, and card details are left to IUsersService.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.model.UserStore;
import net.quabetra.model.UserStoreDetail;
import net.quabetra.pojo.BaseExample;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.users;
import net.quabetra.service.ICardsService;
import net.quabetra.service.IUsersService;

import org.springframework.stereotype.Service;

@Service
public class CardsServiceImpl extends BaseService<cards, BaseExample> implements ICardsService {
	@Resource
	private IUsersService usersService;

	public CardsServiceImpl() {
		super(cards.class, "v_cards");
	}

	@Override
	public ServiceResultModel<users> getShopsStore(long shopId, int offset, int limit, long maxId) {
		return page(users.class, UsersServiceImpl.CARD_HOLDERS, "id", offset, limit, maxId, shopId);
	}

	@Override
	public List<UserStore> getStoreNoPoints(long userId, int offset, int limit) {
		// CARDS must alias the card view as c and end where ORDER BY can follow; ties on
		// create_time fall back to id so pages don't overlap.
		return list(UserStore.class, UsersServiceImpl.CARDS + " ORDER BY c.create_time DESC, c.id DESC LIMIT ?, ?", userId, offset, limit);
	}

	@Override
	public List<UserStoreDetail> getStoreDetails(long cardId, int offset, int limit) {
		return usersService.listUserStoreDetailPage((int) cardId, offset, limit);
	}
}
