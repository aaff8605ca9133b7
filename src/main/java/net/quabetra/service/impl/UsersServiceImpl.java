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
	public UsersServiceImpl() {
		super(users.class, "v_users");
	}

	@Override
	public users getUsersById(Long id) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public users getUserByPhone(String phone) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public boolean checkPhoneVerification(String phone, String code) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public int createPhoneVerification(String phone, String code) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public int memberlogin(String phone, String password) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public int resetPassword(Long id, String password) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public int editPassword(long id, String oldPassword, String newPassword) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public int memberEdit(long id, String sex, String username, String email, String address) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public int updateOpenId(String openid, Long id) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public String getMatchCode(String phone) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public boolean checkMatchCode(String phone, String matchCode) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public String getMemberPhoneByVipcard(String vipcard) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public int getInviterNum(long id) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public Integer getFaqCount() {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public List<Faq> listFaqPage(Integer offset, Integer limit) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public List<Province> listProvincePage() {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public List<City> listCityPage(String provinceCode) {
		throw new UnsupportedOperationException("issue B");
	}

	@Override
	public Integer getPointsReturnedCount(Integer userId) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public List<PointsReturned> listPointsReturned(Integer userId, Integer offset, Integer limit) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public Integer getPointsPaidCount(Integer userId) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public List<PointsPaid> listPointsPaid(Integer userId, Integer offset, Integer limit) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public Integer getNoneEstimateCount(Integer userId) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public List<PointsReturned> listNoneEstimatePage(Integer userId, Integer offset, Integer limit) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public Integer estimateConsume(Integer paymentId, Integer score) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public Integer getUserStoreCount(Integer userId) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public List<UserStore> listUserStorePage(Integer userId, Integer offset, Integer limit) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public Integer getUserStoreDetailCount(Integer cardId) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public List<UserStoreDetail> listUserStoreDetailPage(Integer cardId, Integer offset, Integer limit) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public int getMemberCount(Long shopId, String name, String phone) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public ServiceResultModel<MemberDetail> getHomeStoreUsers(long shopId, String name, String phone, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public ServiceResultModel<users> getHomeGroupStoreUsers(long shopId, int offset, int limit, String nickname, String phone, long maxId, int isGroup) {
		throw new UnsupportedOperationException("issue D");
	}

	@Override
	public ServiceResultModel<users> getHomeUsersByPage(long shopId, int offset, int limit, String managerName, String name, String phone, long maxId) {
		throw new UnsupportedOperationException("issue D");
	}

	@Override
	public List<users> getHomeUsers(long shopId) {
		throw new UnsupportedOperationException("issue D");
	}

	@Override
	public List<users> getStoreUsers(long shopId) {
		throw new UnsupportedOperationException("issue D");
	}

	@Override
	public List<users> getHomeStore(long shopId) {
		throw new UnsupportedOperationException("issue D");
	}

	@Override
	public ServiceResultModel<users> getHomeManageUsers(long shopId, int userType, String name, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue D");
	}

	@Override
	public ServiceResultModel<users> getUserRFM(long shopId, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue D");
	}

	@Override
	public List<UserRFM> getTwoYearConsumptionGuestValue(Long shopId) {
		throw new UnsupportedOperationException("issue D");
	}

	@Override
	public ServiceResultModel<users> getAllUsers(Integer offset, Integer limit, String name, String phone, Long maxId) {
		throw new UnsupportedOperationException("issue H");
	}
}
