/*
 * Declares shop operations: CRUD and example queries on shops rows, lookups by id or invite code,
 * paged listings, and member reports. It also declares two logins that return an int, three
 * consume calls that take a ShopUser and a member phone, and a card store call that takes an
 * operator id.
 */
package net.quabetra.service;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.quabetra.model.MemberInviteDailyReport;
import net.quabetra.model.Memberinvitereport;
import net.quabetra.model.Memberstoredailyreport;
import net.quabetra.model.Memberstoresummaryreport;
import net.quabetra.model.ShopUser;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.shopsExample;

public interface IShopsService {
	int insertSelective(shops record);

	int updateByPrimaryKeySelective(shops record);

	shops selectByPrimaryKey(Long id);

	int deleteByPrimaryKey(Long id);

	List<shops> selectByExample(shopsExample example);

	shops getShopById(Long id);

	shops getShopTable(long shopId);

	Long getShopIdByInviterCode(String inviteCode);

	List<shops> listShopPage(Integer subtype, String name, String province, String city, int offset, int limit);

	/**
	 * Both logins take a username and password and return an int rather than a user object.
	 */
	int shopUserLogin(String username, String password);

	int kezhuUserLogin(String username, String password);

	int storeConsume(ShopUser shopUser, String phone, double price, String comment);

	/**
	 * pointConsume and cashConsume return a map of named Double values, while storeConsume returns
	 * only an int.
	 */
	Map<String, Double> pointConsume(ShopUser shopUser, String phone, double price, String comment);

	Map<String, Double> cashConsume(ShopUser shopUser, String phone, double price, String comment);

	/**
	 * Takes an operator id rather than a ShopUser, along with two separate amounts, access and
	 * recharge.
	 */
	int cardStore(long operatorId, String phone, double access, double recharge, String comment);

	cards getUserCard(Long shopId, Long memberId);

	List<Memberstoredailyreport> getMemberstoredailyreport(Long shopId, Date day);

	/**
	 * The summary and invite reports take java.time.LocalDate bounds, while
	 * getMemberstoredailyreport takes a java.util.Date day.
	 */
	List<Memberstoresummaryreport> getMemberstoresummaryreport(Long shopId, Long managerId, LocalDate start, LocalDate end);

	List<MemberInviteDailyReport> getMemberInviteDailyReport(Long shopId, LocalDate day);

	List<Memberinvitereport> getMemberInvitereport(Long shopId, String phone, LocalDate start, LocalDate end);

	ServiceResultModel<shops> getUnExaminedShops(String keyword, int offset, int limit, long maxId);

	/**
	 * The filters and paging values here are boxed, so each may be null. sort is a primitive int
	 * and must always be given.
	 */
	ServiceResultModel<shops> getAllShops(Integer classfiy, Integer type, Integer status, Integer frozened,
			Integer offset, Integer limit, Long maxId, String keyword, int sort);

	ServiceResultModel<shops> getInviteShops(long shopId, String name, int offset, int limit, long maxId);

	ServiceResultModel<shops> getShopsByGroup(long shopId, String name, int offset, int limit, long maxId);
}
