/*
 * Implements member operations for the customer-facing WeChat side. Login and registration go to
 * another business-layer bean. Password, profile, match-code, FAQ, payment, stored-value card,
 * shop and region requests go straight to the injected services. Most methods are thin
 * pass-throughs that return the service's result unchanged. The ones with logic check their input
 * and return negative codes before any write. Passwords arrive as plain text and are MD5-encoded
 * here before they are compared or stored.
 */
package net.quabetra.BLL;

import com.PubJavadill.CoreMD5;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Random;

import javax.annotation.Resource;

import me.persevere.util.SimpleDateHandler;

import net.quabetra.BLLI.NetIBllKeZhuMember;
import net.quabetra.BLLI.NetIBllUsers;
import net.quabetra.model.City;
import net.quabetra.model.Faq;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.model.Province;
import net.quabetra.model.UserStore;
import net.quabetra.model.UserStoreDetail;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.users;
import net.quabetra.service.ICardsService;
import net.quabetra.service.IMessageService;
import net.quabetra.service.INetPaymentService;
import net.quabetra.service.IShopsService;
import net.quabetra.service.IUsersService;

import org.springframework.stereotype.Service;

/**
 * 处理客主微信端会员相关接口
 *
 */
@Service("/netBllKezhuMember")
public class NetBllKezhuMember implements NetIBllKeZhuMember {
	@Resource
	private IUsersService netUsersService;
	@Resource
	private IMessageService netMessageService;
	@Resource
	private INetPaymentService netPaymentService;
	@Resource
	private ICardsService netCardsService;
	@Resource
	private IShopsService netShopsService;
	@Resource
	private NetIBllUsers netBllUsers;

	@Override
	public int login(String phone, String password, String openid, String unionId) {
		// The trailing 1 is passed through unchanged, and register passes the same value to its
		// delegate.
		return netBllUsers.eaporLogin(phone, password, openid, unionId, 1);
	}

	@Override
	public int register(String phone, String password, String nickName, String userOpenId, String unionId, String validateCode, String businessMatchCode) {
		// A nickname containing an ASCII or full-width comma is rejected with -5 before
		// registration is attempted; updateInfo applies the same check.
		if(nickName.contains(",") || nickName.contains("，")){
			return -5;
		}
		return netBllUsers.eaporRegister(phone, password, nickName, userOpenId, unionId, validateCode, businessMatchCode, 1);
	}

	@Override
	public int getBackPassword(String phone, String newPassword, String validateCode) {
		// The phone code is checked first, so a failed verification returns -5 without looking up
		// the user; an unknown phone then gives -1.
		boolean verified = netUsersService.checkPhoneVerification(phone, validateCode);
		if(!verified) {
			return -5;
		}
		users user = netUsersService.getUserByPhone(phone);
		if(user == null) {
			return -1;
		}
		// Returns the reset result, with the new password MD5-encoded the same way updatePassword
		// encodes it.
		return netUsersService.resetPassword(user.getId(), CoreMD5.strMD5Encode32(newPassword));
	}

	@Override
	public String getMatchCode(long userId) {
		Random random = new SecureRandom();
		// nextInt(8999) yields 0 to 8998, so the code is always four digits, from 1000 to 9998;
		// for example, a draw of 42 gives "1042".
		String randomCode = String.valueOf(random.nextInt(8999) + 1000);
		users user = new users();
		user.setId(userId);
		user.setMatchCode(randomCode);
		// The code is stored with an expiry ten minutes from now.
		user.setMatchTime(SimpleDateHandler.LocalDateTime2Date(LocalDateTime.now().plusMinutes(10)));
        // Only the id and the two match fields are set on a fresh object, so the update is keyed
        // by id; "0" is returned when no row was updated.
        if(netUsersService.updateByPrimaryKeySelective(user) > 0) {
            return randomCode;
        } else {
            return "0";
        }
	}

	@Override
	public int updatePassword(long userId, String oldPassword, String newPassword) {
		users user = netUsersService.selectByPrimaryKey(userId);
		// The stored password is compared against the MD5 of the old one; a mismatch returns -1
		// and writes nothing.
		if(user.getPassword().equals(CoreMD5.strMD5Encode32(oldPassword))) {
			users passwordUser = new users();
			passwordUser.setId(userId);
			passwordUser.setPassword(CoreMD5.strMD5Encode32(newPassword));
			return netUsersService.updateByPrimaryKeySelective(passwordUser);
		} else {
			return -1;
		}
	}

	@Override
	public int updateInfo(users user) {
		// Rejects the same commas as register, but returns -1 here instead of -5.
		if(user.getNickname().contains(",") || user.getNickname().contains("，")){
			return -1;
		}
		return netUsersService.updateByPrimaryKeySelective(user);
	}

	@Override
	public int getFaqCount() {
		return netUsersService.getFaqCount();
	}

	@Override
	public List<Faq> listFaq(int offset, int limit) {
		return netMessageService.getProblem(offset, limit);
	}

	@Override
	public int getMyInviter(long userId) {
		return netUsersService.getInviterNum(userId);
	}

	@Override
	public List<PaymentsRecord> listConsumeReturned(long userId, int offset, int limit) {
		return netPaymentService.listConsumeReturned(userId, offset, limit);
	}

	@Override
	public List<PaymentsRecord> listPointsConsumed(long userId, int offset, int limit) {
		return netPaymentService.listPointsConsumed(userId, offset, limit);
	}

	@Override
	public List<UserStore> getStore(long userId, int offset, int limit) {
		return netCardsService.getStoreNoPoints(userId, offset, limit);
	}

	@Override
	public List<UserStoreDetail> getStoreDetails(long cardId, int offset, int limit) {
		return netCardsService.getStoreDetails(cardId, offset, limit);
	}

	@Override
	public List<shops> listShopPage(Integer subtype, String name, String province, String city, int offset, int limit) {
		return netShopsService.listShopPage(subtype, name, province, city, offset, limit);
	}

	@Override
	public List<PaymentsRecord> listNoEvaluated(long userId, int offset, int limit) {
		return netPaymentService.listNoEvaluated(userId, offset, limit);
	}

	@Override
	public int evaluatePayments(long shopId, int score, long paymentId) {
		return netPaymentService.evaluatePayments(shopId, score, paymentId);
	}

	@Override
	public List<Province> listProvince() {
		return netUsersService.listProvincePage();
	}

	@Override
	public List<City> listCity(String provinceId) {
		return netUsersService.listCityPage(provinceId);
	}

}
