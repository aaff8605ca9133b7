/*
 * Serves users from the v_users view and related payment, card, shop and lookup views: phone
 * codes, member login and passwords, profile updates, member and staff listings, and receipt-style
 * histories. Most reads go through BaseService helpers: list and first for plain rows, and page
 * for a ServiceResultModel that carries a count and a page of rows. The count and list pairs for
 * receipts, introducer payments, cards and card details share one query through newest, reading
 * getCount from a call with offset and limit 0. Searches build an Sql whose optional filters drop
 * out when their input is null or blank.
 */
package net.quabetra.service.impl;

import java.util.List;

import net.quabetra.model.City;
import net.quabetra.model.Faq;
import net.quabetra.model.MemberDetail;
import net.quabetra.model.PointsPaid;
import net.quabetra.model.PointsReturned;
import net.quabetra.model.Province;
import net.quabetra.model.UserRFM;
import net.quabetra.model.UserStore;
import net.quabetra.model.UserStoreDetail;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.users;
import net.quabetra.pojo.usersExample;
import net.quabetra.service.IUsersService;

import org.springframework.stereotype.Service;

@Service
public class UsersServiceImpl extends BaseService<users, usersExample> implements IUsersService {
	// members, with the comment their shop keeps on them
	private static final String MEMBERS = "SELECT u.*, c.comment FROM v_users u LEFT JOIN v_user_comment c "
			+ "ON c.user_id = u.id AND c.shop_id = u.shop_id WHERE u.user_type = 'member_single'";
	// the holders of a card at a shop, with its balance
	static final String CARD_HOLDERS = "SELECT u.*, c.balance FROM v_users u JOIN v_cards c ON c.user_id = u.id WHERE c.shop_id = ?";

	// a member's payments at their shops, as receipts, on a further condition
	private static final String RECEIPTS = "SELECT p.id, p.id payment_id, s.name shop_name, p.price, p.points_returned, "
			+ "p.create_time FROM v_payments p LEFT JOIN v_shops s ON s.id = p.shop_id WHERE p.user_id = ? AND ";
	/**
	 * Consumption receipts not yet rated; estimateConsume writes evaluate, which takes a payment
	 * out of this set. RECEIPTS ends in AND, so each use appends exactly one condition.
	 */
	private static final String NONE_ESTIMATE = RECEIPTS + "p.type IN (" + CONSUME + ") AND p.evaluate IS NULL";
	// the payments that paid a member as introducer
	private static final String POINTS_PAID = "SELECT p.id, p.id payment_id, u.nickname member_name, s.name shop_name, p.price, "
			+ "p.points_invite, p.create_time FROM v_payments p LEFT JOIN v_shops s ON s.id = p.shop_id "
			+ "LEFT JOIN v_users u ON u.id = p.user_id WHERE p.inviter_id = ? AND p.points_invite > 0";
	// a member's cards
	static final String CARDS = "SELECT c.id, c.id card_id, c.shop_id, s.name shop_name, c.balance, c.create_time "
			+ "FROM v_cards c LEFT JOIN v_shops s ON s.id = c.shop_id WHERE c.user_id = ?";
	// the stored-value payments of a card: its member's recharges and store consumption at its shop
	private static final String STORE_DETAILS = "SELECT p.id, p.id payment_id, p.type, p.price, p.amount, p.create_time "
			+ "FROM v_payments p JOIN v_cards c ON c.user_id = p.user_id AND c.shop_id = p.shop_id "
			+ "WHERE c.id = ? AND p.type IN ('card_recharge', 'store_consume')";

	public UsersServiceImpl() {
		super(users.class, "v_users");
	}

	@Override
	public users getUsersById(Long id) {
		return selectByPrimaryKey(id);
	}

	@Override
	public users getUserByPhone(String phone) {
		// With ORDER BY id, the oldest account wins when several share a phone; memberlogin and
		// getMatchCode both treat a null result as no such member.
		return first(list(users.class, "SELECT * FROM v_users WHERE phone = ? ORDER BY id", phone));
	}

	@Override
	public boolean checkPhoneVerification(String phone, String code) {
		// Only the newest code sent to the phone counts, so a resend makes earlier codes fail; a
		// null code, or a phone with no codes, yields false because equals is called on the
		// supplied code.
		return code != null && code.equals(first(jdbcTemplate.queryForList(
				"SELECT code FROM v_phone_validate WHERE phone = ? ORDER BY id DESC LIMIT 1", String.class, phone)));
	}

	@Override
	public int createPhoneVerification(String phone, String code) {
		// A row is added for each send rather than updated, which lets checkPhoneVerification pick
		// the latest one by id.
		return jdbcTemplate.update("INSERT INTO v_phone_validate (phone, code, create_time) VALUES (?, ?, NOW())", phone, code);
	}

	@Override
	public int memberlogin(String phone, String password) {
		users member = getUserByPhone(phone);
		if (member == null) {
			return -4;
		}
		// Returns -4 for an unknown phone, 0 for a wrong password, and otherwise the member id
		// narrowed to int; password must be non-null because equals is called on it.
		return password.equals(member.getPassword()) ? member.getId().intValue() : 0;
	}

	@Override
	public int resetPassword(Long id, String password) {
		return jdbcTemplate.update("UPDATE v_users SET password = ? WHERE id = ?", password, id);
	}

	@Override
	public int editPassword(long id, String oldPassword, String newPassword) {
		// The old password is part of the WHERE clause, so a wrong old password and an unknown id
		// both change no row and give -1.
		return jdbcTemplate.update("UPDATE v_users SET password = ? WHERE id = ? AND password = ?", newPassword, id,
				oldPassword) > 0 ? 1 : -1;
	}

	@Override
	public int memberEdit(long id, String sex, String username, String email, String address) {
		// All four columns are overwritten, so a null argument stores NULL rather than keeping the
		// old value.
		return jdbcTemplate.update("UPDATE v_users SET sex = ?, username = ?, email = ?, address = ? WHERE id = ?", sex,
				username, email, address, id);
	}

	@Override
	public int updateOpenId(String openid, Long id) {
		return jdbcTemplate.update("UPDATE v_users SET wechat_openid = ? WHERE id = ?", openid, id);
	}

	@Override
	public String getMatchCode(String phone) {
		users member = getUserByPhone(phone);
		return member == null ? null : member.getMatchCode();
	}

	@Override
	public boolean checkMatchCode(String phone, String matchCode) {
		String stored = getMatchCode(phone);
		// An unset or empty stored code never matches, so an empty matchCode cannot pass for a
		// member who has no code.
		return stored != null && !stored.isEmpty() && stored.equals(matchCode);
	}

	@Override
	public String getMemberPhoneByVipcard(String vipcard) {
		return first(jdbcTemplate.queryForList("SELECT phone FROM v_users WHERE vipcard = ? ORDER BY id", String.class, vipcard));
	}

	@Override
	public int getInviterNum(long id) {
		users member = selectByPrimaryKey(id);
		// A result of 0 covers both a missing member and a member without an introducer.
		return member == null || member.getIntroducer() == null ? 0 : member.getIntroducer().intValue();
	}

	@Override
	public Integer getFaqCount() {
		return count("SELECT COUNT(*) FROM v_faq");
	}

	@Override
	public List<Faq> listFaqPage(Integer offset, Integer limit) {
		// MySQL form LIMIT offset, count: with three FAQs, offset 2 and limit 2 return only the
		// third.
		return list(Faq.class, "SELECT * FROM v_faq ORDER BY id LIMIT ?, ?", offset, limit);
	}

	@Override
	public List<Province> listProvincePage() {
		return list(Province.class, "SELECT * FROM v_province ORDER BY code");
	}

	@Override
	public List<City> listCityPage(String provinceCode) {
		return list(City.class, "SELECT * FROM v_city WHERE province_code = ? ORDER BY code", provinceCode);
	}

	@Override
	public Integer getPointsReturnedCount(Integer userId) {
		// Receipts that earned points back; the suffix completes the WHERE that RECEIPTS leaves
		// open.
		return newest(PointsReturned.class, RECEIPTS + "p.points_returned > 0", userId, 0, 0).getCount();
	}

	@Override
	public List<PointsReturned> listPointsReturned(Integer userId, Integer offset, Integer limit) {
		return newest(PointsReturned.class, RECEIPTS + "p.points_returned > 0", userId, offset, limit).getDate();
	}

	@Override
	public Integer getPointsPaidCount(Integer userId) {
		return newest(PointsPaid.class, POINTS_PAID, userId, 0, 0).getCount();
	}

	@Override
	public List<PointsPaid> listPointsPaid(Integer userId, Integer offset, Integer limit) {
		return newest(PointsPaid.class, POINTS_PAID, userId, offset, limit).getDate();
	}

	@Override
	public Integer getNoneEstimateCount(Integer userId) {
		return newest(PointsReturned.class, NONE_ESTIMATE, userId, 0, 0).getCount();
	}

	@Override
	public List<PointsReturned> listNoneEstimatePage(Integer userId, Integer offset, Integer limit) {
		return newest(PointsReturned.class, NONE_ESTIMATE, userId, offset, limit).getDate();
	}

	@Override
	public Integer estimateConsume(Integer paymentId, Integer score) {
		return jdbcTemplate.update("UPDATE v_payments SET evaluate = ? WHERE id = ?", score, paymentId);
	}

	@Override
	public Integer getUserStoreCount(Integer userId) {
		// Only cards with a positive balance count as stored value; this condition follows the
		// user filter in CARDS.
		return newest(UserStore.class, CARDS + " AND c.balance > 0", userId, 0, 0).getCount();
	}

	@Override
	public List<UserStore> listUserStorePage(Integer userId, Integer offset, Integer limit) {
		return newest(UserStore.class, CARDS + " AND c.balance > 0", userId, offset, limit).getDate();
	}

	@Override
	public Integer getUserStoreDetailCount(Integer cardId) {
		// Payments are tied to the card through its member and shop, so any recharge or store
		// consumption by that member at that shop belongs to the card.
		return newest(UserStoreDetail.class, STORE_DETAILS, cardId, 0, 0).getCount();
	}

	@Override
	public List<UserStoreDetail> listUserStoreDetailPage(Integer cardId, Integer offset, Integer limit) {
		return newest(UserStoreDetail.class, STORE_DETAILS, cardId, offset, limit).getDate();
	}

	@Override
	public int getMemberCount(Long shopId, String name, String phone) {
		// Reuses the member search with limit 0 and reads only its count; shopId must be non-null
		// because it unboxes into the long parameter.
		return getHomeStoreUsers(shopId, name, phone, 0, 0, 0).getCount();
	}

	@Override
	public ServiceResultModel<MemberDetail> getHomeStoreUsers(long shopId, String name, String phone, int offset, int limit, long maxId) {
		// Members homed at the shop, with the balance of their card at that same shop; COALESCE
		// reports 0 for members without one. Name and phone match as substrings.
		Sql sql = new Sql("SELECT u.id, u.id member_id, u.nickname, u.phone, u.vipcard, COALESCE(c.balance, 0) balance, u.points "
				+ "FROM v_users u LEFT JOIN v_cards c ON c.user_id = u.id AND c.shop_id = u.shop_id "
				+ "WHERE u.user_type = 'member_single' AND u.shop_id = ?", shopId).contains("u.nickname", name).contains("u.phone", phone);
		return page(MemberDetail.class, sql, "id", offset, limit, maxId);
	}

	@Override
	public ServiceResultModel<users> getHomeGroupStoreUsers(long shopId, int offset, int limit, String nickname, String phone, long maxId, int isGroup) {
		// An isGroup of 1 treats shopId as a group id and takes members of any shop in that group;
		// any other value matches the single shop.
		Sql sql = new Sql(MEMBERS + (isGroup == 1 ? " AND u.shop_id IN (SELECT id FROM v_shops WHERE group_id = ?)"
				: " AND u.shop_id = ?"), shopId).contains("u.nickname", nickname).contains("u.phone", phone);
		return page(users.class, sql, "id DESC", offset, limit, maxId);
	}

	@Override
	public ServiceResultModel<users> getHomeUsersByPage(long shopId, int offset, int limit, String managerName, String name, String phone, long maxId) {
		Sql sql = new Sql(MEMBERS + " AND u.shop_id = ?", shopId).contains("u.clientmanager_name", managerName)
				.contains("u.nickname", name).contains("u.phone", phone);
		return page(users.class, sql, "id DESC", offset, limit, maxId);
	}

	@Override
	public List<users> getHomeUsers(long shopId) {
		return list(users.class, "SELECT * FROM v_users WHERE user_type = 'member_single' AND shop_id = ? ORDER BY id", shopId);
	}

	@Override
	public List<users> getStoreUsers(long shopId) {
		return list(users.class, CARD_HOLDERS + " ORDER BY u.id", shopId);
	}

	@Override
	public List<users> getHomeStore(long shopId) {
		// Members homed here plus card holders here; because both tests sit in one WHERE with OR,
		// a user who is both appears once.
		return list(users.class, "SELECT * FROM v_users WHERE (user_type = 'member_single' AND shop_id = ?) "
				+ "OR id IN (SELECT user_id FROM v_cards WHERE shop_id = ?) ORDER BY id", shopId, shopId);
	}

	@Override
	public ServiceResultModel<users> getHomeManageUsers(long shopId, int userType, String name, int offset, int limit, long maxId) {
		// A userType of 1 keeps only shop_main, 2 keeps staff other than shop_main, and any other
		// value keeps all non-member users, since and() drops a condition whose value is null. The
		// name is searched in username and nickname joined by a space.
		Sql sql = new Sql("SELECT * FROM v_users WHERE shop_id = ? AND user_type <> 'member_single'", shopId)
				.and("user_type = ?", userType == 1 ? "shop_main" : null).and("user_type <> ?", userType == 2 ? "shop_main" : null)
				.contains("CONCAT_WS(' ', username, nickname)", name);
		return page(users.class, sql, "id", offset, limit, maxId);
	}

	@Override
	public ServiceResultModel<users> getUserRFM(long shopId, int offset, int limit, long maxId) {
		// Lists only users who have an RFM row for this shop; shopId is the trailing argument
		// bound to the one ?.
		return page(users.class, "SELECT u.*, r.r_index, r.f_index, r.m_index FROM v_users u "
				+ "JOIN v_kz_member_rfm r ON r.user_id = u.id WHERE r.shop_id = ?", "id", offset, limit, maxId, shopId);
	}

	@Override
	public List<UserRFM> getTwoYearConsumptionGuestValue(Long shopId) {
		// For each user over two years of consumption, r is the days since the last payment, f the
		// number of payments and m the floored total price. Payments of 30.5 and 19.8 made 10 and
		// 20 days ago give r 10, f 2 and m 50; the least recent buyers come first.
		return list(UserRFM.class, "SELECT user_id id, DATEDIFF(NOW(), MAX(create_time)) r, COUNT(*) f, FLOOR(SUM(price)) m "
				+ "FROM v_payments WHERE shop_id = ? AND type IN (" + CONSUME + ") AND create_time >= NOW() - INTERVAL 2 YEAR "
				+ "GROUP BY user_id ORDER BY r DESC, id", shopId);
	}

	@Override
	public ServiceResultModel<users> getAllUsers(Integer offset, Integer limit, String name, String phone, Long maxId) {
		// The 1 = 1 gives the AND that each contains call prepends something to follow.
		Sql sql = new Sql("SELECT * FROM v_users WHERE 1 = 1").contains("nickname", name).contains("phone", phone);
		return page(users.class, sql, "id DESC", offset, limit, maxId);
	}

	// a page of the rows of sql, whose one ? is id, newest first
	private <X> ServiceResultModel<X> newest(Class<X> rowType, String sql, Object id, int offset, int limit) {
		// maxId is fixed at 0 and id is the only bound value, so sql must hold exactly one ?.
		return page(rowType, sql, "create_time DESC, id DESC", offset, limit, 0, id);
	}
}
