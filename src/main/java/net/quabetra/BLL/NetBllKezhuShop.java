/*
 * Implements the merchant-side business operations of a membership and loyalty system by composing
 * injected data services, MD5 password hashing, notification pushes through PerEaporPush and
 * MongoDB logging. The three consume methods and the card top-up share one gate before any money
 * moves: the vipcard must match the phone, the member must exist, and the match code must be
 * correct and pass its time check. Only then is the shop service called, and on success two pushes
 * go out and their outcomes are logged to Mongo. Most list methods turn a ServiceResultModel into
 * a VBill, replacing a null page with an empty list and copying count and maxId for cursor paging.
 * updateKezhuRfm scores members into quintiles through addGroupScores, upserts the scores, and
 * tracks which shops are finished in a Mongo collection named for the current day.
 */
package net.quabetra.BLL;

import com.PubJavadill.CoreMD5;
import com.PubJavadill.StrUtils;
import com.PubJavadill.java.ClsHttpVisit;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabetra.per.PerEaporPush;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import me.persevere.util.MongoHandler;
import me.persevere.util.SimpleDateHandler;

import net.quabetra.BLLI.NetIBllKezhuShop;
import net.quabetra.model.ConsumeStatistics;
import net.quabetra.model.ShopUser;
import net.quabetra.model.UserRFM;
import net.quabetra.model.VipcardCode;
import net.quabetra.per.VBill;
import net.quabetra.pojo.KzMemberRfm;
import net.quabetra.pojo.KzMemberRfmExample;
import net.quabetra.pojo.Messages;
import net.quabetra.pojo.Operates;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.PermissionRelation;
import net.quabetra.pojo.PermissionRelationExample;
import net.quabetra.pojo.ProductDetail;
import net.quabetra.pojo.ProductDetailExample;
import net.quabetra.pojo.Products;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.ShopQrCode;
import net.quabetra.pojo.ShopQrCodeExample;
import net.quabetra.pojo.UserComment;
import net.quabetra.pojo.UserCommentExample;
import net.quabetra.pojo.Vipcardface;
import net.quabetra.pojo.payments;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.shopsExample;
import net.quabetra.pojo.users;
import net.quabetra.pojo.usersExample;
import net.quabetra.service.ICardsService;
import net.quabetra.service.IKzMemberRfmService;
import net.quabetra.service.IMessageService;
import net.quabetra.service.INetPaymentService;
import net.quabetra.service.INetPermissionRelationService;
import net.quabetra.service.IOperatesService;
import net.quabetra.service.IProductDetailService;
import net.quabetra.service.IProductsService;
import net.quabetra.service.IShopQrCodeService;
import net.quabetra.service.IShopsService;
import net.quabetra.service.IUserCommentService;
import net.quabetra.service.IUsersService;
import net.quabetra.service.IVipcardFaceService;

import org.bson.Document;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("netBllKezhuShop")
public class NetBllKezhuShop implements NetIBllKezhuShop {
	
	/**
	 * Shop service: login checks, the three consume paths, card top-up, and shop row reads and
	 * updates all go through it.
	 */
	@Resource
	private IShopsService netShopsService;
	
	/**
	 * Member and staff account service; its phone, vipcard and match-code lookups gate every
	 * balance-changing call below.
	 */
	@Resource
	private IUsersService netUsersService;
	
	@Resource
	private INetPaymentService netPaymentService;
	
	@Resource
	private IUserCommentService netUserCommentService;
	
	@Resource
	private IProductsService netProductService;
	
	@Resource
	private IMessageService netMessageService;
	
	@Resource
	private ICardsService netCardsService;

	@Resource
	private IKzMemberRfmService netKzMemberRfmService;
	
	@Resource
	private IOperatesService netOperatesService;
	
	@Resource
	private IVipcardFaceService netVipCardFaceService;
	
	@Resource
	private IProductDetailService productDetailService;
	
	@Resource
	private INetPermissionRelationService netPermissionRelationService;
	
	@Resource
	private IShopQrCodeService netShopQrService;
	
	@Override
	public int login(String username, String password) {
		// The password is hashed to a 32-character MD5 string before the shop service sees it, so
		// only hashes are compared; addUsers, resetPassword and shopAccountApproval store
		// passwords with the same hash, which keeps them matching.
		return netShopsService.shopUserLogin(username, CoreMD5.strMD5Encode32(password));
	}

	/**
	 * Charges a member's stored balance at a shop. Local return codes: -9 when the vipcard belongs
	 * to another phone or no user has the phone, -7 when the match code is wrong, and -8 when the
	 * code is right but its time check fails. Any result from the shop service passes through
	 * unchanged, except its own -9, which becomes -11 so callers can tell it apart from the local
	 * -9.
	 */
	@Override
	public int storeConsume(long operatorId, long shopId, String vipcard, String phone, String matchCode,double price, 
			String comment) {
		
		// The card check is optional: a blank card skips it, and a card with no known owner phone
		// also passes, so only a card bound to a different phone is refused.
		if(vipcard != null && !"".equals(vipcard)) {
			String  memberPhone = netUsersService.getMemberPhoneByVipcard(vipcard);
			if(memberPhone!=null && !memberPhone.equals(phone)) {
				return -9;
			}
		}
		users users1 = netUsersService.getUserByPhone(phone);
		if(users1 == null)return -9;
		// The time check runs only when the code matches; a negative minute difference between now
		// and the stored match time returns -8. A failing code falls through to the -7 check
		// below.
		boolean checkResult = netUsersService.checkMatchCode(phone, matchCode);
		if(checkResult) {
			int time = SimpleDateHandler.getMinuteBetweenTwoDates(new Date(),users1.getMatchTime());
			if(time<0) {
				return -8;
			}
		}
		if(!checkResult) {
			return -7;
		}
		ShopUser shopUser = new ShopUser();
		shopUser.setShopId(shopId);
		shopUser.setId(operatorId);
		// price arrives in hundredths and is divided by 100 for the shop service, so 1250 reaches
		// it as 12.5, while the pushes below receive the undivided 1250.
		int result = netShopsService.storeConsume(shopUser,phone,price/100,comment);
		if(result > 0) {
			// Notifications go out only after a positive result; the shop row is read again here
			// just for its name.
			shops shops1 = netShopsService.selectByPrimaryKey(shopId);
			String eaporResult = PerEaporPush.pushEaporAccountChangeByStore(phone,shops1.getName(),price,users1.getEbWechatOpenid());
			String kezhuResult =  PerEaporPush.pushKezhuAccountChangeByStore(phone,shops1.getName(),price,users1.getWechatOpenid());
			// Both push return values are written to the pushResult Mongo collection with the
			// phone, match code, a type label and a source label, so each transaction's delivery
			// outcome can be looked up afterwards.
			Map<String ,String >  pushMap =  new HashMap<String, String>();
			pushMap.put("kezhuResult", kezhuResult);
			pushMap.put("eaporResult", eaporResult);
			pushMap.put("phone", phone);
			pushMap.put("matchCode", matchCode);
			pushMap.put("type", "消费");
			pushMap.put("comment", "客主商家网页端");
			MongoHandler.insertMongoByMaps("pushResult", pushMap);
		
		}
		// Remaps the shop service's -9 to -11 so it reads differently from the local -9.
		return result == -9?-11:result;
	}

	/**
	 * Same gate, return codes and logging as storeConsume, but paid from points. The shop service
	 * answers with a map whose result entry is the status and whose pointsReturned entry is
	 * forwarded to both pushes.
	 */
	@Override
	public int pointConsume(long operatorId, long shopId, String vipcard, String phone, String matchCode,
			double price, String comment) {
		if(vipcard != null && !"".equals(vipcard)) {
			String  memberPhone = netUsersService.getMemberPhoneByVipcard(vipcard);
			if(memberPhone!=null && !memberPhone.equals(phone)) {
				return -9;
			}
		}
		users users1 = netUsersService.getUserByPhone(phone);
		if(users1 == null)return -9;
		boolean checkResult = netUsersService.checkMatchCode(phone, matchCode);
		if(checkResult) {

			int time = SimpleDateHandler.getMinuteBetweenTwoDates(new Date(),users1.getMatchTime());
			if(time<0) {
				return -8;
			}
		}
		if(!checkResult) {
			return -7;
		}
		ShopUser shopUser = new ShopUser();
		shopUser.setShopId(shopId);
		shopUser.setId(operatorId);
		Map<String,Double> map = netShopsService.pointConsume(shopUser,phone,price/100,comment);
		// Both map entries are unboxed, so the service map has to carry result and pointsReturned
		// even when the charge fails; a missing entry would throw here.
		int result = map.get("result").intValue();
		double returnPoint = map.get("pointsReturned");
		if(result>0) {
			shops shops1 = netShopsService.selectByPrimaryKey(shopId);
			String eaporResult = PerEaporPush.pushEaporAccountChangeByPoint(phone,shops1.getName(),price,returnPoint,users1.getEbWechatOpenid());
			String kezhuResult =   PerEaporPush.pushKezhuAccountChangeByPoint(phone,shops1.getName(),price,returnPoint,users1.getWechatOpenid());
			Map<String ,String >  pushMap =  new HashMap<String, String>();
			pushMap.put("kezhuResult", kezhuResult);
			pushMap.put("eaporResult", eaporResult);
			pushMap.put("phone", phone);
			pushMap.put("matchCode", matchCode);
			pushMap.put("type", "消费");
			pushMap.put("comment", "客主商家网页端");
			MongoHandler.insertMongoByMaps("pushResult", pushMap);
		
		}
		return result == -9?-11:result;
	}

	/**
	 * Same gate, remapping and logging as pointConsume, for a cash payment. The pointsReturned
	 * value reported by the shop service is passed to the cash pushes as it comes back.
	 */
	@Override
	public int cashConsume(long operatorId, long shopId, String vipcard, String phone, String matchCode, double price,
			String comment) {
		if(vipcard != null && !"".equals(vipcard)) {
			String  memberPhone = netUsersService.getMemberPhoneByVipcard(vipcard);
			if(memberPhone!=null&&!memberPhone.equals(phone)) {
				return -9;
			}
		}
		users users1 = netUsersService.getUserByPhone(phone);
		if(users1 == null)return -9;
		boolean checkResult = netUsersService.checkMatchCode(phone, matchCode);
		if(checkResult) {

			int time = SimpleDateHandler.getMinuteBetweenTwoDates(new Date(),users1.getMatchTime());
			if(time<0) {
				return -8;
			}
		}
		if(!checkResult) {
			return -7;
		}
		ShopUser shopUser = new ShopUser();
		shopUser.setShopId(shopId);
		shopUser.setId(operatorId);
		Map<String,Double> map = netShopsService.cashConsume(shopUser,phone,price/100,comment);
		int result = map.get("result").intValue();
		double returnPoint = map.get("pointsReturned");
	
		if(result >0) {
			shops shops1 = netShopsService.selectByPrimaryKey(shopId);
			String eaporResult = PerEaporPush.pushEaporAccountChangeByCash(phone,shops1.getName(),price,returnPoint,users1.getEbWechatOpenid());
			String kezhuResult = PerEaporPush.pushKezhuAccountChangeByCash(phone,shops1.getName(),price,returnPoint,users1.getWechatOpenid()) ;
			Map<String ,String >  pushMap =  new HashMap<String, String>();
			pushMap.put("kezhuResult", kezhuResult);
			pushMap.put("eaporResult", eaporResult);
			pushMap.put("phone", phone);
			pushMap.put("matchCode", matchCode);
			pushMap.put("type", "消费");
			pushMap.put("comment", "客主商家网页端");
			MongoHandler.insertMongoByMaps("pushResult", pushMap);
		}
		return result == -9?-11:result;
	}

	/**
	 * Passes both the shop id and the operator id through; any filtering is done by the payment
	 * service.
	 */
	@Override
	public List<PaymentReord> listPayments(long shopId,long operatorId) {
		
		return netPaymentService.listPayments(shopId, operatorId);
	}

	/**
	 * Tops up a member's card. Both access and recharge arrive in hundredths and are divided by
	 * 100, so 10000 and 2000 reach cardStore as 100.0 and 20.0. It uses the same gate and return
	 * codes as storeConsume. No shop id is passed in; the operator's own shop is looked up only to
	 * name it in the pushes.
	 */
	@Override
	public int store(long operatorId, String vipcard, String phone, String matchCode, double access, double recharge,
			String comment) {
		if(vipcard != null && !"".equals(vipcard)) {
			String  memberPhone = netUsersService.getMemberPhoneByVipcard(vipcard);
			if(memberPhone!=null&&!memberPhone.equals(phone)) {
				return -9;
			}
		}
		users users1 = netUsersService.getUserByPhone(phone);
		if(users1 == null)return -9;
		boolean checkResult = netUsersService.checkMatchCode(phone, matchCode);
		if(checkResult) {

			int time = SimpleDateHandler.getMinuteBetweenTwoDates(new Date(),users1.getMatchTime());
			if(time<0) {
				return -8;
			}
		}
		if(!checkResult) {
			return -7;
		
		}
		int result = netShopsService.cardStore(operatorId,phone,access/100,recharge/100,comment);
		if(result > 0) {
			// The shop name comes from the operator's shop. An operator with no shop, or with shop
			// id 0, sends an empty name instead of triggering a shop lookup.
			users operator = netUsersService.getUsersById(operatorId);
			Long shopId = operator.getShopId();
			String shopName = "";
			if(shopId!=null&&shopId.intValue()!=0) {
				shops shops1 = netShopsService.selectByPrimaryKey(operator.getShopId());
			    shopName = shops1.getName();
			}
			String eaporResult = PerEaporPush.pushEaporAccountChangeByCashStore(phone,shopName,access,recharge,users1.getEbWechatOpenid());
			String kezhuResult = PerEaporPush.pushKezhuAccountChangeByCashStore(phone,shopName,access,recharge,users1.getWechatOpenid());
			Map<String ,String >  pushMap =  new HashMap<String, String>();
			pushMap.put("kezhuResult", kezhuResult);
			pushMap.put("eaporResult", eaporResult);
			pushMap.put("phone", phone);
			pushMap.put("matchCode", matchCode);
			// This record carries the recharge type label, which differs from the label the
			// consume paths write.
			pushMap.put("type", "充值");
			pushMap.put("comment", "客主商家网页端");
			MongoHandler.insertMongoByMaps("pushResult", pushMap);
		}
		return result == -9?-11:result;
	}

	@Override
	public List<PaymentReord> listRecharge(long shopId,long operatorId) {
		return netPaymentService.listRecharge(shopId, operatorId);
	}

	/**
	 * Cursor-paged bill list: the caller sends the maxId from its previous page and gets the new
	 * maxId back with the total count. A null page becomes an empty list so callers can always
	 * iterate. The null argument leaves the member filter unset; receptionRecords fills that
	 * filter instead.
	 */
	@Override
	public VBill<PaymentReord> listBill(long shopId, int offset, int limit, String keyword,long maxId) {
		VBill<PaymentReord> vBill = new VBill<>();
		ServiceResultModel<PaymentReord> serviceResultModel = netPaymentService.listBill(shopId, offset, limit, keyword,null,maxId);
		List<PaymentReord> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setData(list);
		vBill.setCount(serviceResultModel.getCount());
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Wraps the result the same way as listBill; isGroup is forwarded unchanged, and findMemeber
	 * fixes it to 0.
	 */
	@Override
	public VBill<users> getHomeGroupStoreUsers(long shopId, int offset, int limit, String nickname,String phone,long maxId,int isGroup) {
		VBill<users> vBill = new VBill<>();
		ServiceResultModel<users> serviceResultModel = netUsersService.getHomeGroupStoreUsers(shopId, offset, limit, nickname,phone,maxId, isGroup);
		List<users> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setData(list);
		vBill.setCount(serviceResultModel.getCount());
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	@Override
	public VBill<users> findMemeber(long shopId, int offset, int limit, String nickname,String phone,long maxId) {
		return getHomeGroupStoreUsers(shopId, offset, limit, nickname,phone, maxId, 0);
	}

	/**
	 * Reuses the bill query with an empty keyword and a member id, which returns that member's
	 * records at the shop.
	 */
	@Override
	public VBill<PaymentReord> receptionRecords(long shopId, int offset, int limit,long memberId,long maxId) {
		VBill<PaymentReord> vBill = new VBill<>();
		ServiceResultModel<PaymentReord> serviceResultModel = netPaymentService.listBill(shopId, offset, limit, "",memberId,maxId);
		List<PaymentReord> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setData(list);
		vBill.setCount(serviceResultModel.getCount());
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Binds a card number and a card face to a member. Checks run in this order: -1 for an unknown
	 * member, -3 when either value is blank, -4 when any user already holds the card number, and
	 * -2 when the member already has a card or a face; otherwise it returns the update count.
	 * Because -4 is tested first, re-binding the member's own current card returns -4, not -2.
	 */
	@Override
	public int makeCard(long memberId, String vipcard, String vipcardface) {
		users users1 = netUsersService.getUsersById(memberId);
		if(users1==null)return -1;
		if(vipcard==null||"".equals(vipcard)||vipcardface==null||"".equals(vipcardface)) {
			return -3;
		}
		
		usersExample example = new usersExample();
		usersExample.Criteria criteria = example.createCriteria();
		criteria.andVipcardEqualTo(vipcard);
		List<users> usersList = netUsersService.selectByExample(example);
		if(usersList!=null&&!usersList.isEmpty())return -4;
		String userVipCard = users1.getVipcard();
		String  userVipCardFace = users1.getVipcardface();
		if(userVipCard!=null&&!"".equals(userVipCard))return -2;
		if(userVipCardFace!=null&&!"".equals(userVipCardFace))return -2;
		// Only the id and the two card fields are set on the object passed to the update, rather
		// than on users1, which carries every loaded column.
		users users2 = new users();
		users2.setId(memberId);
		users2.setVipcard(vipcard);
		users2.setVipcardface(vipcardface);
		return netUsersService.updateByPrimaryKeySelective(users2);
	}

	/**
	 * Unbinds a member's card by setting the card number and face to empty strings. makeCard
	 * treats empty the same as null, so the member can bind a new card afterwards. Returns -1 for
	 * an unknown member.
	 */
	@Override
	public int logout(long memberId) {
		users users1 = netUsersService.getUsersById(memberId);
		if(users1==null)return -1;
		users users2 = new users();
		users2.setId(memberId);
		users2.setVipcard("");
		users2.setVipcardface("");
		return netUsersService.updateByPrimaryKeySelective(users2);
	}

	/**
	 * Updates a member row, then the member's note for the member's shop, in one transaction.
	 * Returns -1 when the member update changed no row; otherwise it returns the insert or update
	 * count of the note. Notes are keyed by user id plus shop id, so a member keeps a separate
	 * note for each shop.
	 */
	@Override
	@Transactional(rollbackFor=RuntimeException.class)
	public int modify(users member) {
		int result = netUsersService.updateByPrimaryKeySelective(member);
		if(result<=0)return -1;
		// The catch swallows the exception, so Spring would otherwise commit. setRollbackOnly also
		// rolls back the member update made above before -2 is returned.
		try {
			UserCommentExample example = new UserCommentExample();
			UserCommentExample.Criteria criteria = example.createCriteria();
			criteria.andUserIdEqualTo(member.getId());
			criteria.andShopIdEqualTo(member.getShopId());
			List<UserComment> userComments = netUserCommentService.selectByExample(example);
			// With no note yet for this member and shop, one is inserted; otherwise only the first
			// matching note is updated.
			if(userComments.isEmpty()) {
				UserComment  userComment=  new UserComment();
				userComment.setShopId(member.getShopId());
				userComment.setUserId(member.getId());
				userComment.setComment(member.getComment());
			    return netUserCommentService.insertSelective(userComment);
				
			}else {
				UserComment userComment = userComments.get(0);
				userComment.setComment(member.getComment());
				return netUserCommentService.updateByPrimaryKeySelective(userComment);
			}
			
		}catch(RuntimeException e) {
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return -2;
		}
		
	}

	@Override
	public int updateShopInfo(shops shops) {
		return netShopsService.updateByPrimaryKeySelective(shops);
	}

	/**
	 * Prices arrive in hundredths and are stored divided by 100, so 1999 becomes 19.99;
	 * listProducts multiplies them back. The caller's Products object is changed in place.
	 */
	@Override
	public int addProduct(Products products) {
		products.setPrice(products.getPrice()/100);
		products.setMemberPrice(products.getMemberPrice()/100);
		return netProductService.insertSelective(products);
	}

	/**
	 * Applies the same scaling as addProduct, in place, before the update; a caller that reuses
	 * the object afterwards sees the divided prices.
	 */
	@Override
	public int updateProduct(Products products) {
		products.setPrice(products.getPrice()/100);
		products.setMemberPrice(products.getMemberPrice()/100);
		return netProductService.updateByPrimaryKeySelective(products);
	}

	@Override
	public int deleteProduct(long productId) {
		
		return netProductService.deleteByPrimaryKey(productId);
	}

	/**
	 * Undoes the storage scaling by multiplying both prices on each returned item by 100, so the
	 * page uses the same units addProduct accepts.
	 */
	@Override
	public VBill<Products> listProducts(long shopId, int offset, int limit, long maxId, String productsName,int isVisible) {
		VBill<Products> vBill = new VBill<>();
		ServiceResultModel<Products> serviceResultModel = netProductService.listProducts(shopId, isVisible,productsName, offset, limit, maxId);
		List<Products> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		for(int i = 0;i<list.size();i++) {
			Products pro = list.get(i);
			pro.setPrice(pro.getPrice()*100);
			pro.setMemberPrice(pro.getMemberPrice()*100);
		}
		vBill.setData(list);
		vBill.setCount(serviceResultModel.getCount());
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Uses the same null-to-empty wrapping as listBill, for messages that have no reply yet.
	 */
	@Override
	public VBill<Messages> getUnreply(long shopId, String keyword, int offset, int limit, long maxId) {
		VBill<Messages> vBill = new VBill<>();
		ServiceResultModel<Messages> serviceResultModel = netMessageService.getUnreply(shopId, keyword, offset, limit, maxId);
		List<Messages> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Stores a reply as a message of type reply to a single recipient, linked to the message it
	 * answers through parentId. The create time is set here rather than left to the service.
	 */
	@Override
	public int reply(long parentId, String message, long shopId, long fromId, long toId) {
		Messages messages = new Messages();
		messages.setMessage(message);
		messages.setParentId(parentId);
		messages.setToNum(1);
		messages.setShopId(shopId);
		messages.setToId(toId);
		messages.setType("reply");
		messages.setFromId(fromId);
		messages.setCreateTime(new Date());
		return netMessageService.insertSelective(messages);
	}

	@Override
	public VBill<Messages> getReply(long shopId, String keyword, int offset, int limit, long maxId) {
		VBill<Messages> vBill = new VBill<>();
		ServiceResultModel<Messages> serviceResultModel = netMessageService.getReply(shopId, keyword, offset, limit, maxId);
		List<Messages> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Sends an activity notice to a chosen audience no more often than every 14 days per shop.
	 * Returns -1 when the first message that selectPage returns for the shop is less than 14 days
	 * old; for example, a message created 10 days ago gives days 10 and returns -1. With no
	 * earlier message, or one without a create time, days stays 14 and the push goes ahead.
	 */
	@Override
	public int activityPush(long shopId,String shopName,long operatorId, int type, String theme, String time, String address,String detail) {
		List<Messages> mList = netMessageService.selectPage(shopId, "", 0, 1, 0L);
		int days = 14;
		if(mList!=null&&mList.size()>0&&mList.get(0).getCreateTime()!=null) {
			days = SimpleDateHandler.getDayBetweenTwoDates(mList.get(0).getCreateTime(),new Date());
		}
		if(days<14)return -1;
		
		List<users> usersList = null ;
		String pushType ="";
		// type chooses the audience and the label stored on the summary message: 1 uses
		// getHomeUsers, 2 uses getStoreUsers and 3 uses getHomeStore. Only these three values
		// assign usersList.
		switch(type) {
			case 1:
				usersList = netUsersService.getHomeUsers(shopId);
				pushType = "push_home";
				break;
			case 2:
				usersList = netUsersService.getStoreUsers(shopId);
				pushType = "push_card";
				break;
			case 3:
				usersList = netUsersService.getHomeStore(shopId);
				pushType = "push_all";
				break;
		}
			
		
		// Each user gets one push per non-blank id field, so a user with both ids receives two
		// notices. A user with neither id receives nothing but is still counted in toNum.
		for(users u:usersList) {
			if(!StrUtils.isBlankOrNull(u.getWechatOpenid())) {
				PerEaporPush.pushKezhuActivityChange(shopName, theme, time, address, detail, u.getWechatOpenid());
			}
			
			if(!(u.getEbWechatOpenid()==null||u.getEbWechatOpenid().equals(""))) {
				
				PerEaporPush.pushEaporActivityChange(shopName, theme, time, address, detail, u.getEbWechatOpenid());
			}
		}
		// A single summary message records the push, with toId 0 and toNum set to the size of the
		// audience.
		Messages messages = new Messages();
		messages.setCreateTime(new Date());
		messages.setParentId(0L);
		messages.setFromId(operatorId);
		messages.setType(pushType);
		messages.setMessage(detail);
		messages.setShopId(shopId);
		messages.setToId(0L);
		messages.setToNum(usersList.size());
		return netMessageService.insertSelective(messages);
	}

	@Override
	public VBill<Messages> getPushRecord(long shopId, String condition, int offset, int limit, long maxId) {
		VBill<Messages> vBill = new VBill<>();
		ServiceResultModel<Messages> serviceResultModel = netMessageService.getPushRecord(shopId, condition, offset, limit, maxId);
		List<Messages> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	@Override
	public VBill<payments> getPaymentsByType(Long shopId, Integer type, Date start, Date end, String phone,
			Integer offset, Integer limit, Long maxId) {
		VBill<payments> vBill = new VBill<>();
		ServiceResultModel<payments> serviceResultModel = netPaymentService.getPaymentsByType(shopId, type, start, end, phone, offset, limit, maxId);
		List<payments> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}
	@Override
	public shops getShopTable(long shopId) {
		return netShopsService.getShopTable(shopId);
	}

	/**
	 * Members who hold stored value at the shop come from the cards service; the result is wrapped
	 * the same way as listBill.
	 */
	@Override
	public VBill<users> memberStore(long shopId, int offset, int limit, long maxId ) {
		ServiceResultModel<users> serviceResultModel = netCardsService.getShopsStore(shopId, offset, limit, maxId);
		VBill<users> vBill = new VBill<>();
		List<users> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	@Override
	public VBill<users> rfmAnalysis(long shopId, int offset, int limit, long maxId) {
		ServiceResultModel<users> serviceResultModel = netUsersService.getUserRFM(shopId, offset, limit, maxId);
		VBill<users> vBill = new VBill<>();
		List<users> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Creates a staff account for a shop. Returns -1 when any user already has the username,
	 * whatever that user's type or shop; otherwise it returns the insert count. The password is
	 * MD5-hashed as login expects, and the nickname starts out equal to the username.
	 */
	@Override
	public int addUsers(long shopId, String userName, String password,String userType) {
		usersExample usersExample1 = new usersExample();
		usersExample.Criteria criteria = usersExample1.createCriteria();
		criteria.andUsernameEqualTo(userName);
		List<users> uList = netUsersService.selectByExample(usersExample1);
		if(uList!=null&&!uList.isEmpty()) {
			return -1;
		}
		users users1 = new users();
		users1.setUsername(userName);
		users1.setUserType(userType);
		users1.setPassword(CoreMD5.strMD5Encode32(password));
		users1.setNickname(userName);
		users1.setShopId(shopId);
		users1.setCreateTime(new Date());
		return netUsersService.insertSelective(users1);
	}

	@Override
	public VBill<users> getHomeManageUsers(long shopId,int userType ,String name, int offset, int limit, long maxId) {
		VBill<users> vBill = new VBill<>();
		ServiceResultModel<users> serviceResultModel = netUsersService.getHomeManageUsers(shopId, userType, name, offset, limit, maxId);
		List<users> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Overwrites the password hash without checking the old password; changePassword adds that
	 * check.
	 */
	@Override
	public int resetPassword(long userId, String password) {
		users users1 = new users();
		users1.setId(userId);
		users1.setPassword(CoreMD5.strMD5Encode32(password));
		return netUsersService.updateByPrimaryKeySelective(users1);
	}

	@Override
	public int deleteUser(long userId) {
		return netUsersService.deleteByPrimaryKey(userId);
	}

	/**
	 * Returns -1 for an unknown user and -2 when the hash of oldPassword differs from the stored
	 * hash. Otherwise it delegates to resetPassword and returns its count.
	 */
	@Override
	public int changePassword(long userId, String oldPassword, String newPassword) {
		users users1 = netUsersService.selectByPrimaryKey(userId);
		if(users1==null)return -1;
		String old = users1.getPassword();
		if(!old.equals(CoreMD5.strMD5Encode32(oldPassword)))return -2;
		return resetPassword(userId, newPassword);
	}

	@Override
	public VBill<users> getHomeUsersByPage(long shopId, int offset, int limit,String managerName, String name, String phone, long maxId) {
		VBill<users> vBill = new VBill<>();
		ServiceResultModel<users> serviceResultModel = netUsersService.getHomeUsersByPage(shopId,offset,limit,managerName,name,phone,maxId);
		List<users> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	@Override
	public int modifyClientManager(long userId, long clientManagerId, String clientManagerName) {
		users users1 = new users();
		users1.setId(userId);
		users1.setClientmanagerId(clientManagerId);
		users1.setClientmanagerName(clientManagerName);
		return netUsersService.updateByPrimaryKeySelective(users1);
	}

	/**
	 * Resolves a card number to the owner's phone and current match code, which is the pair the
	 * consume and store methods need. Only 18-character card numbers are looked up; any other
	 * length, or a card with no owner, returns null. When several users share the card, the first
	 * one is used.
	 */
	@Override
	public Map<String, String> getUsersByVipCard(String vipCard) {
		if(vipCard.length()!=18)return null;
		usersExample example = new usersExample();
		usersExample.Criteria criteria = example.createCriteria();
		criteria.andVipcardEqualTo(vipCard);
		List<users> usersList = netUsersService.selectByExample(example);
		if(usersList!=null&&!usersList.isEmpty()) {
			users users1 = usersList.get(0);
			
			String matchCode = netUsersService.getMatchCode(users1.getPhone());
			Map<String,String> map =  new HashMap<>();
			map.put("phone", users1.getPhone());
			map.put("matchCode", matchCode);
			return map; 
		}
		
		return null;
	}

	@Override
	public VBill<shops> getInviteShops(long shopId, String name, int offset, int limit, long maxId) {
		VBill<shops> vBill = new VBill<>();
		ServiceResultModel<shops> serviceResultModel = netShopsService.getInviteShops(shopId, name, offset, limit, maxId);
		List<shops> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	@Override
	public int memberMessage(long userId, int check) {
		users users1 = new users();
		users1.setPushRule(check);
		users1.setId(userId);
		return netUsersService.updateByPrimaryKeySelective(users1);
	}

	@Override
	public int updateComment(long paymentsId, String comment) {
		payments payments1 = new payments();
		payments1.setId(paymentsId);
		payments1.setComment(comment);
		return netPaymentService.updateByPrimaryKeySelective(payments1);
	}

	/**
	 * Recomputes RFM scores for the given shops and returns the total number of rows inserted or
	 * updated. Progress is kept in a Mongo collection named shopAudit plus today's date. A shop is
	 * processed only if it has a document there whose isAudit is neither 1 nor 2. Shops without a
	 * document are skipped, and a second run on the same day skips shops already finished.
	 */
	@Override
	public int updateKezhuRfm(List<Long> shopIds) {
			int count =0;
			// The date in the name keeps each day's audit state separate; a run after midnight
			// reads a new collection.
			String collectionName = "shopAudit" + SimpleDateHandler.LocalDate2String(LocalDate.now(), "yyyy-MM-dd");
			for(int i=0;i<shopIds.size();i++) {
				Document document = MongoHandler.findOneMongo(collectionName, "shopId", shopIds.get(i));
				if(document==null)continue;
				Integer isAudit = document.getInteger("isAudit");
				// isAudit 1 marks a shop as scored and 2 marks a shop with no consumption data.
				if(isAudit!=null&&(isAudit==1||isAudit==2) )continue;
		
				// An empty or null list marks the shop with 2, so it is not retried that day.
				List<UserRFM>  userRFMs = netUsersService.getTwoYearConsumptionGuestValue(shopIds.get(i));
				if(userRFMs==null||userRFMs.isEmpty()) {
					MongoHandler.updateMongo(collectionName, "shopId",shopIds.get(i), "isAudit",2);
					continue;
				}
			
				// Recency is scored into the ones digit, frequency into the tens and monetary into
				// the hundreds. The R pass scores the list in the order the service returns it,
				// because no sort comes before this call.
				addGroupScores(userRFMs, 1);
				
				// Sorting ascending by F means the highest frequencies fall in group 5 of the next
				// pass; the M sort below works the same way.
				Collections.sort(userRFMs, (o1, o2) -> Integer.valueOf(o1.getF()).compareTo(Integer.valueOf(o2.getF())));
		       
		
		      
				addGroupScores(userRFMs, 10);
				
				Collections.sort(userRFMs, (o1, o2) -> Integer.valueOf(o1.getM()).compareTo(Integer.valueOf(o2.getM())));
		   
				addGroupScores(userRFMs, 100);
				
				
				for(UserRFM usr :userRFMs) {
				
					KzMemberRfm kzMemberRfm = new KzMemberRfm();
					kzMemberRfm.setShopId(shopIds.get(i));
					kzMemberRfm.setUserId(usr.getId());
					kzMemberRfm.setModifyTime(new Date());
					kzMemberRfm.setrValue(usr.getR());
					kzMemberRfm.setfValue(usr.getF());
					kzMemberRfm.setmValue(usr.getM());
					// Each digit is read back out. With an R score of 3, an F score of 5 and an M
					// score of 2 added on top of zero, the value is 253, which gives rIndex
					// 253%10=3, fIndex (253%100)/10=5 and mIndex (253%1000)/100=2.
					int rfm = usr.getRFM();
					kzMemberRfm.setrIndex(rfm%10);
					kzMemberRfm.setfIndex((rfm%100)/10);
					kzMemberRfm.setmIndex((rfm%1000)/100);
					// Upsert keyed by user and shop: the id of the first existing row is reused
					// for an update; otherwise a new row is inserted.
					KzMemberRfmExample example = new KzMemberRfmExample();
					KzMemberRfmExample.Criteria criteria = example.createCriteria();
					criteria.andUserIdEqualTo(usr.getId());
					criteria.andShopIdEqualTo(shopIds.get(i));
					List<KzMemberRfm> kzMemberRfms = netKzMemberRfmService.selectByExample(example);
					if(kzMemberRfms==null||kzMemberRfms.isEmpty()) {
					
						count += netKzMemberRfmService.insertSelective(kzMemberRfm);
					}else {
						kzMemberRfm.setId(kzMemberRfms.get(0).getId());
						count+= netKzMemberRfmService.updateByPrimaryKeySelective(kzMemberRfm);
					}
				}
			   // The shop is marked 1 only after all its member rows are written, so a shop whose
			   // loop throws midway stays unmarked and is redone on the next run that day.
			   MongoHandler.updateMongo(collectionName, "shopId",shopIds.get(i), "isAudit",1);
			}
			return count;
	}

	// Splits the ordered list into five groups and adds the group score (1-5) times intnum to each entry's RFM value
	private int addGroupScores(List<UserRFM> userRFMs,int intnum) {
		// Returns -1 for a null list and 1 otherwise.
		if(userRFMs==null) return -1;
		int size = userRFMs.size();
		// intsize is the base group size and intmod the remainder; the remainder entries go one
		// each to the top groups. With 7 entries, intsize is 1 and intmod is 2, so groups 5 and 4
		// take two entries each and positions 0 to 6 score 1,2,3,4,4,5,5.
		int intsize  = size/5;
		int intmod = size%5;
		
		// Groups are filled from 5 down. Group i's regular block starts at (i-1)*intsize+intmod,
		// and its extra entry sits just below that block. intmod drops by one after each extra, so
		// lower blocks shift down to meet them. For 8 entries (intsize 1, intmod 3), group 5 takes
		// positions 7 and 6, group 4 takes 5 and 4, group 3 takes 3 and 2, and groups 2 and 1 take
		// 1 and 0. With fewer than five entries only the extras are scored, so 3 entries get 3, 4
		// and 5.
		for(int i=5;i>0;i--) {
			for(int j=0;j<intsize;j++) {
				int inttmpline = j+(i-1)*intsize+intmod;
				int inttmpresult = userRFMs.get(inttmpline).getRFM()+i*intnum;
				userRFMs.get(inttmpline).setRFM(inttmpresult);
			}
			if(intmod>0) {
				int inttmpmodx = ((i-1)*intsize)+intmod-1;
				int inttmpresult = userRFMs.get(inttmpmodx).getRFM()+i*intnum;
				userRFMs.get(inttmpmodx).setRFM(inttmpresult);
				intmod--;
			}
		}
		
		
		return 1;
	}

	/**
	 * This statistics method and the ones below pass their date range, and the optional phone
	 * where present, straight to the payment service.
	 */
	@Override
	public ConsumeStatistics getConsumeStatisstics(long shopId, Date start, Date end,String phone) {
		return netPaymentService.getConsumeStatisstics(shopId, start, end,phone);
	}
	
	@Override
	public ConsumeStatistics getConsumeCarder(long shopId, Date start, Date end,String phone) {
		return netPaymentService.getConsumeCarder(shopId, start, end,phone);
	}

	@Override
	public int kezhuUserLogin(String userName, String password) {
		return netShopsService.kezhuUserLogin(userName, CoreMD5.strMD5Encode32(password));
	}

	@Override
	public List<ConsumeStatistics> getConsumeLineChart(long shopId, Date start, Date end, String phone) {
		return netPaymentService.getConsumeLineChart(shopId, start, end, phone);
	}

	@Override
	public ConsumeStatistics getRunTablePieChart(long shopId, Date start, Date end) {
		return netPaymentService.getRunTablePieChart(shopId, start, end);
	}

	@Override
	public ConsumeStatistics getRunTableRectangle(long shopId, Date start, Date end) {
		return netPaymentService.getRunTableRectangle(shopId, start, end);
	}

	/**
	 * export 1 fetches one page from the service. export 2 fetches the full list for a spreadsheet
	 * and reports count 0 and maxId 0, since there is no next page. Only these two values assign
	 * the result model read below.
	 */
	@Override
	public VBill<payments> getRunTableByType(long shopId, int type, Date start, Date end, int offset, int limit, long maxId,int export) {
		ServiceResultModel<payments> serviceResultModel = null;
		if(export==1) {
			serviceResultModel = netPaymentService.getRunTableByType(shopId, type, start, end,offset,limit,maxId);	
		}
		if(export==2) {
			serviceResultModel = new ServiceResultModel<>();
			List<payments> payments =netPaymentService.getRunTableExcelByType(shopId, type, start, end);
			serviceResultModel.setDate(payments);
			serviceResultModel.setCount(0);
			serviceResultModel.setMaxId(0L);
		}
		VBill<payments> vBill = new VBill<>();
		List<payments> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	@Override
	public VBill<shops> getUnExaminedShops(String keyword, int offset, int limit, long maxId) {
		ServiceResultModel<shops> serviceResultModel = netShopsService.getUnExaminedShops(keyword, offset, limit, maxId);
		VBill<shops> vBill = new VBill<>();
		List<shops> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Approves a shop by setting its status to union and creating its shop_main login, in one
	 * transaction. Returns -1 for an unknown shop, the status-update count when that update
	 * changed nothing, and -2 when a shop_main user already has the username; otherwise it returns
	 * the insert count.
	 */
	@Override
	@Transactional
	public int shopAccountApproval(long shopId, String mainAccount, String password) {
		shops shops1 = netShopsService.selectByPrimaryKey(shopId);
		if(shops1==null)return -1;
		shops s = new shops();
		s.setId(shopId);
		s.setStatus("union");
		int result = netShopsService.updateByPrimaryKeySelective(s);
		if(result>0) {
			usersExample example = new usersExample();
			usersExample.Criteria criteria = example.createCriteria();
			criteria.andUserTypeEqualTo("shop_main").andUsernameEqualTo(mainAccount);
			List<users> usersList = netUsersService.selectByExample(example);
			// Marking the transaction rollback-only undoes the status change made above, so a
			// username clash leaves the shop unapproved.
			if(usersList!=null&&!usersList.isEmpty()) {
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				return -2;
			}
			users users1 = new users();
			users1.setUserType("shop_main");
			users1.setUsername(mainAccount);
			users1.setPassword(CoreMD5.strMD5Encode32(password));
			users1.setNickname(mainAccount);
			users1.setCreateTime(new Date());
			users1.setShopId(shopId);
			int r =  netUsersService.insertSelective(users1);
			// A failed insert also rolls the status back, which keeps the status and the main
			// account in step.
			if(r<=0) {
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				return r;
				}
			return r;
		}
		return result;
		
	}

	/**
	 * Returns -1 for an unknown id; otherwise it returns the delete count.
	 */
	@Override
	public int shopAccountDelete(long shopId) {
		shops shops = netShopsService.selectByPrimaryKey(shopId);
		if(shops==null)return -1;
		return netShopsService.deleteByPrimaryKey(shopId);
	}

	@Override
	public VBill<shops> getAllShops(Integer classfiy, Integer type, Integer status, Integer frozened,
			Integer offset, Integer limit, Long maxId,String keyword,int sort) {
		// frozened 2 is sent as null, meaning no freeze filter; any other value is used as the
		// filter as given. sort and keyword are forwarded unchanged.
		ServiceResultModel<shops> serviceResultModel = netShopsService.getAllShops(classfiy, type, status, frozened==2?null:frozened, offset, limit, maxId,keyword,sort);
		VBill<shops> vBill = new VBill<>();
		List<shops> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Sets frozened to 1 on a new object that carries only the id and the flag, not on the loaded
	 * row. Returns -1 for an unknown shop. cancelFreeze mirrors this with 0.
	 */
	@Override
	public int shopFreeze(long shopId) {
		shops shops1 = netShopsService.selectByPrimaryKey(shopId);
		if(shops1==null)return -1;
		shops1 = new shops();
		shops1.setId(shopId);
		shops1.setFrozened(1);
		return netShopsService.updateByPrimaryKeySelective(shops1);
	}

	@Override
	public int cancelFreeze(long shopId) {
		shops shops1 = netShopsService.selectByPrimaryKey(shopId);
		if(shops1==null)return -1;
		shops1 = new shops();
		shops1.setId(shopId);
		shops1.setFrozened(0);
		return netShopsService.updateByPrimaryKeySelective(shops1);
	}

	/**
	 * Loads a shop and fills in display-only extras. Group and agent names come from their own
	 * shop rows when their ids are non-zero. The login user is the one matching the shop type:
	 * shop_main, group or agent. For any other type the user query filters on shop id only, and
	 * the first user found is used.
	 */
	@Override
	public shops getShopsInfo(long shopId) {
		shops shops1 = netShopsService.selectByPrimaryKey(shopId);
		Long groupId = shops1.getGroupId();
		if(groupId!=null&&groupId.intValue()!=0) {
			shops group = netShopsService.selectByPrimaryKey(groupId);
			shops1.setGroupName(group.getName());
		}
		Long agentId = shops1.getAgentId();
		if(agentId!=null&&agentId.intValue()!=0) {
			shops group = netShopsService.selectByPrimaryKey(agentId);
			shops1.setAgentName(group.getName());
		}
		String shopType = shops1.getShopType();
		usersExample example = new usersExample();
		usersExample.Criteria criteria = example.createCriteria();
		criteria.andShopIdEqualTo(shopId);
		if("shop".equals(shopType))criteria.andUserTypeEqualTo("shop_main");
		if("group".equals(shopType))criteria.andUserTypeEqualTo("group");
		if("agent".equals(shopType))criteria.andUserTypeEqualTo("agent");
		List<users> userList = netUsersService.selectByExample(example);
		if(userList!=null&&!userList.isEmpty()) {
			users users1 = userList.get(0);
			shops1.setUsername(users1.getUsername());
			shops1.setUserId(users1.getId());
		}
		return shops1;
	}

	/**
	 * This checkout list and the group and per-shop checkout lists further down wrap the operates
	 * service result the same way as listBill.
	 */
	@Override
	public VBill<Operates> getKezhuCheckout(int offset, int limit, long maxId, Date startTime,
			Date endTime) {
		ServiceResultModel<Operates> serviceResultModel = netOperatesService.getKezhuCheckout(offset, limit, maxId, startTime, endTime);
		VBill<Operates> vBill = new VBill<>();
		List<Operates> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	@Override
	public int checkOutKezhu(long shopId, double cashPaid, double kezhuCredit) {
		return netOperatesService.checkOutKezhu(shopId,cashPaid, kezhuCredit);
	}

	@Override
	public VBill<users> getUsersList(Integer offset, Integer limit, Long maxId,String phone,String name) {
		ServiceResultModel<users> serviceResultModel = netUsersService.getAllUsers(offset, limit,name,phone,maxId);
		VBill<users> vBill = new VBill<>();
		List<users> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Changes only the phone. The match-code lookups in the consume and store methods are keyed on
	 * phone, so the member's next transaction has to use the new number.
	 */
	@Override
	public int modifyPhone(long userId, String phone) {
		users users1 = new users();
		users1.setId(userId);
		users1.setPhone(phone);
		return netUsersService.updateByPrimaryKeySelective(users1);
	}
	
	@Override
	public VBill<Vipcardface> getAllVipcardface(int offset, int limit, long maxId,String shopName){
		ServiceResultModel<Vipcardface> serviceResultModel = netVipCardFaceService.getAllVipcardface(offset, limit, maxId,shopName);
		VBill<Vipcardface> vBill = new VBill<>();
		List<Vipcardface> list = serviceResultModel.getDate();
		if(list==null) list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Attaches a card face to the shop whose name and invite code both match. No match, or more
	 * than one, returns -1; otherwise the face is inserted with that shop's id.
	 */
	@Override
	public int addVipCardFace(Vipcardface vipcardface) {
				shops shops1 = null;
				String shopName = vipcardface.getShopName();
				String shopInviteCode = vipcardface.getShopInviteCode();
				shopsExample example = new shopsExample();
				shopsExample.Criteria criteria = example.createCriteria();
				criteria.andNameEqualTo(shopName);
				criteria.andInviteCodeEqualTo(shopInviteCode);	
				List<shops> shopsList = netShopsService.selectByExample(example);
				if(shopsList!=null&&!shopsList.isEmpty()&&shopsList.size()==1) {
					shops1 = shopsList.get(0);
				}
				if(shops1==null)return -1;
				vipcardface.setShopId(shops1.getId());
				return netVipCardFaceService.insertSelective(vipcardface);
	}

	@Override
	public int deleteVipCardFace(long vipCardFaceId) {
		return netVipCardFaceService.deleteByPrimaryKey(vipCardFaceId);
	}
	
	@Override
	public List<VipcardCode> getAllmemberCode(long vipCardFaceId){
		return netVipCardFaceService.getAllmemberCode(vipCardFaceId);
	}

	@Override
	public VBill<shops> getShopsByGroup(long shopId, String name, int offset, int limit, long maxId) {
		ServiceResultModel<shops> serviceResultModel = netShopsService.getShopsByGroup(shopId, name, offset, limit, maxId);
		VBill<shops> vBill = new VBill<>();
		List<shops> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	@Override
	public VBill<shops> reportShopsByGroup(long shopId, int offset, int limit, long maxId) {
		// Same as getShopsByGroup without a name filter.
		return getShopsByGroup(shopId, null, offset, limit, maxId);
	}

	@Override
	public VBill<Operates> getGroupCheckout(int offset, int limit, long maxId, Date start, Date end, long shopId) {
		ServiceResultModel<Operates> serviceResultModel = netOperatesService.getGroupCheckout(offset, limit, maxId, start, end, shopId);
		VBill<Operates> vBill = new VBill<>();
		List<Operates> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	@Override
	public int checkOutGroup(long shopId, double cashPaid, double groupCredit) {
		return netOperatesService.checkOutGroup(shopId, cashPaid, groupCredit);
	}

	@Override
	public int unionApplication(shops shops) {
		// Inserts the application as a new shop row; shopAccountApproval is the method that later
		// sets its status to union.
		return netShopsService.insertSelective(shops);
	}

	@Override
	public VBill<Operates> getCheckoutList(int offset, int limit, long maxId, Date start, Date end, long shopId) {
		ServiceResultModel<Operates> serviceResultModel = netOperatesService.getCheckoutList(offset, limit, maxId, start, end, shopId);
		VBill<Operates> vBill = new VBill<>();
		List<Operates> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		return vBill;
	}

	/**
	 * Upserts a product's long-text detail. It inserts a row when none exists; otherwise it
	 * updates the first row found and returns at once, leaving any further rows as they are.
	 */
	@Override
	public int saveProductDetail(long productId, String detail) {
		ProductDetailExample example = new ProductDetailExample();
		ProductDetailExample.Criteria criteria = example.createCriteria();
		criteria.andProductIdEqualTo(productId);
		List<ProductDetail> productDetails = productDetailService.selectByExampleWithBLOBs(example);
		if(productDetails==null||productDetails.isEmpty()) {
			ProductDetail productDetail = new ProductDetail();
			productDetail.setProductId(productId);
			productDetail.setDetail(detail);
			return productDetailService.insertSelective(productDetail);
		}else {
			for(ProductDetail pro : productDetails) {
				ProductDetail  duc = new ProductDetail();
				duc.setId(pro.getId());
				duc.setDetail(detail);
				duc.setProductId(pro.getProductId());
				return productDetailService.updateByPrimaryKeyWithBLOBs(duc);
				
			}
		}
		return 0;
	}

	@Override
	public ProductDetail getProductDetail(long productId) {
		ProductDetailExample example = new ProductDetailExample();
		ProductDetailExample.Criteria criteria = example.createCriteria();
		criteria.andProductIdEqualTo(productId);
		List<ProductDetail> productDetails = productDetailService.selectByExampleWithBLOBs(example);
		// Returns null when the product has no detail; otherwise the first row, with its text
		// column loaded by the WithBLOBs query.
		if(productDetails==null||productDetails.isEmpty()) {
			return null;
		}
		return productDetails.get(0);
	}

	@Override
	public List<PermissionRelation> getPermissionListByUserType(String userType) {
		PermissionRelationExample example = new PermissionRelationExample();
		PermissionRelationExample.Criteria criteria = example.createCriteria();
		criteria.andUserTypeEqualTo(userType);
		List<PermissionRelation> permissionRelations = netPermissionRelationService.selectByExample(example);
		// Never returns null: when nothing matches, a new empty list comes back.
		if(permissionRelations==null||permissionRelations.isEmpty()) {
			return new ArrayList<PermissionRelation>();
		}
		return permissionRelations;
	}

	@Override
	public VBill<payments> getKezhuRunTable(long maxId, int offset, int limit,Date start, Date end,String shopName,int recordType,long secondMaxId) {
		// Carries two cursors, maxId and secondMaxId, and hands both back for the next page.
		ServiceResultModel<payments> serviceResultModel = netPaymentService.getKezhuRunTable(maxId, offset, limit, start, end, shopName,recordType, secondMaxId);
		VBill<payments> vBill = new VBill<>();
		List<payments> list = serviceResultModel.getDate();
		if(list==null)list = new ArrayList<>();
		vBill.setCount(serviceResultModel.getCount());
		vBill.setData(list);
		vBill.setMaxId(serviceResultModel.getMaxId());
		vBill.setSecondMaxId(serviceResultModel.getSecondMaxId());
		return vBill;
	}

	/**
	 * Returns the shop's stored QR URL, creating one on the first call. A new code uses as its
	 * scene string the MD5 of KZ, the shop id and shop; shop 42 hashes KZ42shop, for example. The
	 * same shop therefore always gets the same sign, and getShopsByShopIdentity can map the sign
	 * back. Returns err when the QR API answers with a non-zero errcode; nothing is stored in that
	 * case, so the next call tries again.
	 */
	@Override
	public String getQrByShopId(long shopId) {
		ShopQrCodeExample  example = new ShopQrCodeExample();
		ShopQrCodeExample.Criteria  criteria = example.createCriteria();
		criteria.andShopIdEqualTo(shopId);
		List<ShopQrCode> sqcs = netShopQrService.selectByExample(example);
		
		if(sqcs==null||sqcs.isEmpty()) {
			String shopIdentity = CoreMD5.strMD5Encode32("KZ"+shopId+"shop");
          
          // An access token is fetched from a separate HTTP endpoint each time a code is created
          // and appended to the WeChat QR-creation URL. The request body asks for a
          // QR_LIMIT_STR_SCENE code carrying the sign as its scene string.
          String accessToken = ClsHttpVisit.GetByUrl("http://www.hotelapi.example/wxkzmember/netWechat/getKezhuMemberAccessToken");
          String url = "https://api.weixin.qq.com/cgi-bin/qrcode/create?access_token="+accessToken;
          String  data =  "{\"action_name\": \"QR_LIMIT_STR_SCENE\", \"action_info\": {\"scene\": {\"scene_str\": \""+shopIdentity+"\"}}}";
          String result = ClsHttpVisit.strPostJsonStr(url, data);
          JSONObject jsonObject = JSON.parseObject(result);
          // A reply without errcode counts as success; only an explicit non-zero code is treated
          // as an error.
          String errcode = jsonObject.getString("errcode");
          if(errcode!=null&&!"0".equals(errcode)) {
        	  return "err";
          }
          String qrurl = jsonObject.getString("url");
          ShopQrCode shopQrCode =  new ShopQrCode();
          
          shopQrCode.setCodeCreateTime(new Date());
          shopQrCode.setShopId(shopId);
          shopQrCode.setShopSign(shopIdentity);
          shopQrCode.setWechatUrl(qrurl);
          netShopQrService.insertSelective(shopQrCode);
        
          return qrurl;
          
		}else {
			// An existing row is reused, so the QR API is called only while the shop has no stored
			// row.
			return sqcs.get(0).getWechatUrl();
		}
		
		
	}

	@Override
	public Long getShopIdByWechatUrl(String wechatUrl) {
		ShopQrCodeExample example = new ShopQrCodeExample();
		ShopQrCodeExample.Criteria  criteria = example.createCriteria();
		criteria.andWechatUrlEqualTo(wechatUrl);
		List<ShopQrCode>  shopQrCodes = netShopQrService.selectByExample(example);
		if(shopQrCodes==null||shopQrCodes.isEmpty()) {
			// 0L, not null, means no shop owns the URL.
			return 0L;
		}
		return shopQrCodes.get(0).getShopId();
	}
	
	@Override
	public shops getShopsByShopIdentity(String shopIdentity) {
		// Reverses the sign created in getQrByShopId; returns null when no QR row carries it.
		ShopQrCodeExample example = new ShopQrCodeExample();
		ShopQrCodeExample.Criteria criteria = example.createCriteria();
		criteria.andShopSignEqualTo(shopIdentity);
		List<ShopQrCode> shopQrCodes = netShopQrService.selectByExample(example);
		if(shopQrCodes==null||shopQrCodes.isEmpty()) {
			return null;
		}
		long shopId = shopQrCodes.get(0).getShopId();
		return netShopsService.getShopById(shopId);
	}
}
