/*
 * Declares the member-account operations that the shop, card and message services call. They cover
 * single-table calls by key or example, phone verification and login, password and profile edits,
 * FAQ and region lists, and histories of points and stored-value cards. Most histories come as a
 * count call paired with a list call taking offset and limit. The shop-side member lists instead
 * return a ServiceResultModel, which carries a count and a maxId alongside the rows.
 */
package net.quabetra.service;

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

public interface IUsersService {
	int insertSelective(users record);

	int updateByPrimaryKeySelective(users record);

	users selectByPrimaryKey(Long id);

	int deleteByPrimaryKey(Long id);

	List<users> selectByExample(usersExample example);

	/**
	 * ShopsServiceImpl.cardStore reads the operator through this to learn which shop a recharge
	 * belongs to.
	 */
	users getUsersById(Long id);

	/**
	 * Each consume and recharge in ShopsServiceImpl resolves its member through this before it
	 * changes balances or points.
	 */
	users getUserByPhone(String phone);

	boolean checkPhoneVerification(String phone, String code);

	int createPhoneVerification(String phone, String code);

	int memberlogin(String phone, String password);

	int resetPassword(Long id, String password);

	int editPassword(long id, String oldPassword, String newPassword);

	int memberEdit(long id, String sex, String username, String email, String address);

	int updateOpenId(String openid, Long id);

	String getMatchCode(String phone);

	boolean checkMatchCode(String phone, String matchCode);

	String getMemberPhoneByVipcard(String vipcard);

	int getInviterNum(long id);

	Integer getFaqCount();

	/**
	 * Backs MessageServiceImpl.getProblem, which passes its int offset and limit through
	 * unchanged.
	 */
	List<Faq> listFaqPage(Integer offset, Integer limit);

	List<Province> listProvincePage();

	List<City> listCityPage(String provinceCode);

	Integer getPointsReturnedCount(Integer userId);

	List<PointsReturned> listPointsReturned(Integer userId, Integer offset, Integer limit);

	Integer getPointsPaidCount(Integer userId);

	List<PointsPaid> listPointsPaid(Integer userId, Integer offset, Integer limit);

	Integer getNoneEstimateCount(Integer userId);

	List<PointsReturned> listNoneEstimatePage(Integer userId, Integer offset, Integer limit);

	Integer estimateConsume(Integer paymentId, Integer score);

	Integer getUserStoreCount(Integer userId);

	List<UserStore> listUserStorePage(Integer userId, Integer offset, Integer limit);

	Integer getUserStoreDetailCount(Integer cardId);

	/**
	 * Takes an Integer card id, so CardsServiceImpl.getStoreDetails narrows its long id with a
	 * cast.
	 */
	List<UserStoreDetail> listUserStoreDetailPage(Integer cardId, Integer offset, Integer limit);

	int getMemberCount(Long shopId, String name, String phone);

	ServiceResultModel<MemberDetail> getHomeStoreUsers(long shopId, String name, String phone, int offset, int limit,
			long maxId);

	ServiceResultModel<users> getHomeGroupStoreUsers(long shopId, int offset, int limit, String nickname, String phone,
			long maxId, int isGroup);

	ServiceResultModel<users> getHomeUsersByPage(long shopId, int offset, int limit, String managerName, String name,
			String phone, long maxId);

	List<users> getHomeUsers(long shopId);

	List<users> getStoreUsers(long shopId);

	List<users> getHomeStore(long shopId);

	ServiceResultModel<users> getHomeManageUsers(long shopId, int userType, String name, int offset, int limit,
			long maxId);

	ServiceResultModel<users> getUserRFM(long shopId, int offset, int limit, long maxId);

	List<UserRFM> getTwoYearConsumptionGuestValue(Long shopId);

	ServiceResultModel<users> getAllUsers(Integer offset, Integer limit, String name, String phone, Long maxId);
}
