/*
 * Handles shops and the money moves made at them: shop lookups and listings, staff and kezhu
 * login, stored-value, point and cash consumption, card recharge, and member store and invite
 * reports. Each money move resolves the member by phone through IUsersService and changes balances
 * or points in SQL. It then inserts a v_payments row built by payment(), all in one transaction,
 * so an exception from the insert rolls the balance change back. Listings page through
 * BaseService.page; the reports are grouped queries over v_users, v_payments and v_cards.
 */
package net.quabetra.service.impl;

import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.quabetra.model.MemberInviteDailyReport;
import net.quabetra.model.Memberinvitereport;
import net.quabetra.model.Memberstoredailyreport;
import net.quabetra.model.Memberstoresummaryreport;
import net.quabetra.model.ShopUser;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.payments;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.shopsExample;
import net.quabetra.pojo.users;
import net.quabetra.service.IShopsService;
import net.quabetra.service.IUsersService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ShopsServiceImpl extends BaseService<shops, shopsExample> implements IShopsService {
	@Resource
	private IUsersService usersService;

	// members with their recharge and store consumption at a shop within the days, and their card's balance there
	private static final String STORE_REPORT = "SELECT u.id user_id, u.nickname, u.phone, u.clientmanager_name manager_name, "
			+ "COALESCE(SUM(CASE WHEN p.type = 'card_recharge' THEN p.amount END), 0) recharge, "
			+ "COALESCE(SUM(CASE WHEN p.type = 'store_consume' THEN p.amount END), 0) consume, MAX(c.balance) balance "
			+ "FROM v_users u LEFT JOIN v_payments p ON p.user_id = u.id AND p.shop_id = ? "
			+ "AND p.type IN ('card_recharge', 'store_consume')" + inDays("p.create_time")
			+ " LEFT JOIN v_cards c ON c.user_id = u.id AND c.shop_id = ? WHERE u.user_type = 'member_single'";
	// a shop's members registered within the days, joined to their introducers
	private static final String INVITED = "FROM v_users u JOIN v_users i ON i.id = u.introducer WHERE u.shop_id = ?"
			+ inDays("u.create_time");

	public ShopsServiceImpl() {
		super(shops.class, "v_shops");
	}

	@Override
	public shops getShopById(Long id) {
		// A null id returns null without a query.
		return id == null ? null : selectByPrimaryKey(id);
	}

	@Override
	public shops getShopTable(long shopId) {
		return selectByPrimaryKey(shopId);
	}

	@Override
	public Long getShopIdByInviterCode(String inviteCode) {
		// When several shops share the code, the lowest id wins; when none has it, the result is
		// null.
		return first(jdbcTemplate.queryForList("SELECT id FROM v_shops WHERE invite_code = ? ORDER BY id", Long.class, inviteCode));
	}

	@Override
	public List<shops> listShopPage(Integer subtype, String name, String province, String city, int offset, int limit) {
		// Only union shops that are not frozen are listed.
		Sql sql = new Sql("SELECT * FROM v_shops WHERE status = 'union' AND frozened = 0").and("subtype = ?", subtype)
				.contains("name", name).and("province = ?", province).and("city = ?", city);
		return list(shops.class, sql.add(" ORDER BY id LIMIT ?, ?", offset, limit));
	}

	@Override
	public int shopUserLogin(String username, String password) {
		// Takes accounts of any type but member_single that belong to a shop.
		return login(first(list(users.class,
				"SELECT * FROM v_users WHERE username = ? AND user_type <> 'member_single' AND shop_id > 0", username)), password);
	}

	@Override
	public int kezhuUserLogin(String username, String password) {
		return login(first(list(users.class, "SELECT * FROM v_users WHERE username = ? AND user_type = 'kezhu'", username)),
				password);
	}

	@Override
	@Transactional
	public int storeConsume(ShopUser shopUser, String phone, double price, String comment) {
		users member = usersService.getUserByPhone(phone);
		// The balance check sits in the UPDATE itself, so a card is only charged when it holds at
		// least price. Zero updated rows, with no card at the shop or too little on it, give -9
		// with nothing written.
		if (jdbcTemplate.update("UPDATE v_cards SET balance = balance - ? "
				+ "WHERE shop_id = ? AND user_id = ? AND balance >= ?", price, shopUser.getShopId(), member.getId(), price) == 0) {
			return -9;
		}
		payments payment = payment(shopUser, member.getId(), "store_consume", price, comment);
		payment.setAmount(price);
		// Returns the generated payment id narrowed to int; amount and price both record the
		// charge.
		return (int) insert("v_payments", payment);
	}

	@Override
	@Transactional
	public Map<String, Double> pointConsume(ShopUser shopUser, String phone, double price, String comment) {
		users member = usersService.getUserByPhone(phone);
		// The same pattern for points: points drop and points_consumed grows by price only when
		// the member has at least price points; otherwise the result map holds -9.
		if (jdbcTemplate.update("UPDATE v_users SET points = points - ?, points_consumed = points_consumed + ? "
				+ "WHERE id = ? AND points >= ?", price, price, member.getId(), price) == 0) {
			return result(-9, 0);
		}
		payments payment = payment(shopUser, member.getId(), "point_consume", price, comment);
		payment.setPointsConsumed(price);
		return result(insert("v_payments", payment), 0);
	}

	@Override
	@Transactional
	public Map<String, Double> cashConsume(ShopUser shopUser, String phone, double price, String comment) {
		users member = usersService.getUserByPhone(phone);
		shops shop = selectByPrimaryKey(shopUser.getShopId());
		payments payment = payment(shopUser, member.getId(), "cash_consume", price, comment);
		// Points are price times the shop's return rate: 100 at a rate of 0.05 returns 5 points,
		// credited to both points and points_returned.
		payment.setPointsReturned(price * shop.getReturnRate());
		jdbcTemplate.update("UPDATE v_users SET points = points + ?, points_returned = points_returned + ? WHERE id = ?",
				payment.getPointsReturned(), payment.getPointsReturned(), member.getId());
		// The introducer earns price times the invite rate, so 100 at 0.02 gives 2 points, and is
		// recorded as the payment's inviter. An introducer that is null or not positive earns
		// nothing.
		if (member.getIntroducer() != null && member.getIntroducer() > 0) {
			payment.setInviterId(member.getIntroducer());
			payment.setPointsInvite(price * shop.getInviteRate());
			jdbcTemplate.update("UPDATE v_users SET points = points + ?, points_invite = points_invite + ? WHERE id = ?",
					payment.getPointsInvite(), payment.getPointsInvite(), member.getIntroducer());
		}
		return result(insert("v_payments", payment), payment.getPointsReturned());
	}

	@Override
	@Transactional
	public int cardStore(long operatorId, String phone, double access, double recharge, String comment) {
		users operator = usersService.getUsersById(operatorId);
		users member = usersService.getUserByPhone(phone);
		// The card row is created on the first recharge. When the insert hits an existing key, the
		// recharge adds to the balance instead: 50 plus a recharge of 120 gives 170. The shop is
		// the operator's, not one passed in.
		jdbcTemplate.update("INSERT INTO v_cards (user_id, shop_id, balance, create_time) VALUES (?, ?, ?, NOW()) "
				+ "ON DUPLICATE KEY UPDATE balance = balance + VALUES(balance)", member.getId(), operator.getShopId(), recharge);
		ShopUser shopUser = new ShopUser();
		shopUser.setId(operatorId);
		shopUser.setShopId(operator.getShopId());
		// price records access while amount records recharge, so the two may differ.
		payments payment = payment(shopUser, member.getId(), "card_recharge", access, comment);
		payment.setAmount(recharge);
		return (int) insert("v_payments", payment);
	}

	@Override
	public cards getUserCard(Long shopId, Long memberId) {
		return first(list(cards.class, "SELECT * FROM v_cards WHERE shop_id = ? AND user_id = ?", shopId, memberId));
	}

	@Override
	public List<Memberstoredailyreport> getMemberstoredailyreport(Long shopId, Date day) {
		// STORE_REPORT keeps its payment filters in the LEFT JOIN's ON clause, so arguments run
		// shopId, day, day, shopId. HAVING then drops members with no payment that day, whom the
		// LEFT JOIN would keep with 0 sums.
		return list(Memberstoredailyreport.class, new Sql(STORE_REPORT, shopId, day, day, shopId)
				.add(" GROUP BY u.id HAVING COUNT(p.id) > 0 ORDER BY u.id"));
	}

	@Override
	public List<Memberstoresummaryreport> getMemberstoresummaryreport(Long shopId, Long managerId, LocalDate start, LocalDate end) {
		// MAX(balance) collapses the card row, which repeats for each payment row. Here members
		// without payments stay, with 0 sums. They are listed when they are the shop's own or hold
		// a card at it, and only those of one client manager when managerId > 0.
		return list(Memberstoresummaryreport.class, new Sql(STORE_REPORT + " AND (u.shop_id = ? OR c.id IS NOT NULL)", shopId, start, end, shopId, shopId)
				.and("u.clientmanager_id = ?", managerId != null && managerId > 0 ? managerId : null).add(" GROUP BY u.id ORDER BY u.id"));
	}

	@Override
	public List<MemberInviteDailyReport> getMemberInviteDailyReport(Long shopId, LocalDate day) {
		// The inner join in INVITED drops members without an introducer; the day fills both of its
		// date placeholders.
		return list(MemberInviteDailyReport.class, "SELECT u.id user_id, u.nickname, u.phone, i.id introducer_id, "
				+ "i.nickname introducer_name, u.create_time " + INVITED + " ORDER BY u.id", shopId, day, day);
	}

	@Override
	public List<Memberinvitereport> getMemberInvitereport(Long shopId, String phone, LocalDate start, LocalDate end) {
		// number counts each introducer's members registered within the days; phone filters on the
		// introducer's phone.
		return list(Memberinvitereport.class, new Sql("SELECT i.id introducer_id, i.nickname, i.phone, COUNT(*) number " + INVITED,
				shopId, start, end).contains("i.phone", phone).add(" GROUP BY i.id ORDER BY i.id"));
	}

	@Override
	public ServiceResultModel<shops> getUnExaminedShops(String keyword, int offset, int limit, long maxId) {
		// COALESCE lets shops with a null status count as not union.
		return page(shops.class, new Sql("SELECT * FROM v_shops WHERE COALESCE(status, '') <> 'union'").contains("name", keyword),
				"id", offset, limit, maxId);
	}

	@Override
	public ServiceResultModel<shops> getAllShops(Integer classfiy, Integer type, Integer status, Integer frozened, Integer offset, Integer limit, Long maxId, String keyword, int sort) {
		// status 1 selects union shops and any other non-null value selects the rest, with a null
		// status counting as not union. type 1, 2 and 3 map to shop, group and agent.
		Sql sql = new Sql("SELECT * FROM v_shops WHERE 1 = 1").and("subtype = ?", classfiy)
				.and("shop_type = ?", type == null ? null : type == 1 ? "shop" : type == 2 ? "group" : type == 3 ? "agent" : null)
				.and("COALESCE(status, '') " + (Integer.valueOf(1).equals(status) ? "=" : "<>") + " ?", status == null ? null : "union")
				.and("frozened = ?", frozened).contains("name", keyword);
		// sort 1 lists oldest first; anything else lists newest first.
		return page(shops.class, sql, sort == 1 ? "create_time, id" : "create_time DESC, id DESC", offset, limit, maxId);
	}

	@Override
	public ServiceResultModel<shops> getInviteShops(long shopId, String name, int offset, int limit, long maxId) {
		return page(shops.class, new Sql("SELECT * FROM v_shops WHERE agent_id = ?", shopId).contains("name", name), "id", offset, limit, maxId);
	}

	@Override
	public ServiceResultModel<shops> getShopsByGroup(long shopId, String name, int offset, int limit, long maxId) {
		return page(shops.class, new Sql("SELECT * FROM v_shops WHERE group_id = ?", shopId).contains("name", name), "id", offset, limit, maxId);
	}

	// the id of the account when the password matches: 0 when not, -1 without an account, -2 when its shop is frozen
	private int login(users account, String password) {
		if (account == null) {
			return -1;
		}
		// password must not be null, since equals is called on it; the stored password is compared
		// as is.
		if (!password.equals(account.getPassword())) {
			return 0;
		}
		shops shop = getShopById(account.getShopId());
		// An account without a shop logs in whenever the password matches; the id is narrowed with
		// intValue.
		return shop != null && Integer.valueOf(1).equals(shop.getFrozened()) ? -2 : account.getId().intValue();
	}

	// a payment of price yuan by the member, taken by the shop user now
	private static payments payment(ShopUser shopUser, Long memberId, String type, double price, String comment) {
		payments payment = new payments();
		payment.setShopId(shopUser.getShopId());
		payment.setOperatorId(shopUser.getId());
		payment.setUserId(memberId);
		payment.setType(type);
		payment.setPrice(price);
		payment.setComment(comment);
		payment.setCreateTime(new Date());
		return payment;
	}

	private static Map<String, Double> result(double paymentId, double pointsReturned) {
		Map<String, Double> result = new HashMap<>();
		// The payment id goes under result as a double, and it is -9 when the charge was refused.
		result.put("result", paymentId);
		result.put("pointsReturned", pointsReturned);
		return result;
	}
}
