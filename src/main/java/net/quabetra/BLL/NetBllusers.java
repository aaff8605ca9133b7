/*
 * Provides member-account logic for two channels, type 1 and type 2, covering registration, login,
 * password recovery, profile edits, phone verification codes and member listings; most reads pass
 * straight to IUsersService. Registration and recovery need a fixed order. First,
 * eaporSendPhoneValidateCode or eaporSendPhoneValidateCodeByGetBackPassword stores a four-digit
 * code for the phone. Later, eaporRegister or getBackPassword checks it with
 * checkPhoneVerification. Passwords are hashed with CoreMD5.strMD5Encode32 before they are stored
 * or compared. The registration, login and wechat-binding paths share one rule through
 * listUsersByUnionId and cleanUsers: other users holding the same unionId have it and both openids
 * blanked before the id is bound.
 */
package net.quabetra.BLL;

import com.PubJavadill.CoreMD5;
import com.PubJavadill.StrUtils;
import com.quabetra.pojo.EaporKezhuRelation;
import com.quabetra.pojo.EaporKezhuRelationExample;
import com.quabetra.pojo.hotel;
import com.quabetra.service.IEaporKezhuRelationService;
import com.quabetra.service.IGuestService;
import com.quabetra.service.IHotelService;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import net.quabetra.BLLI.NetIBllUsers;
import net.quabetra.model.City;
import net.quabetra.model.Faq;
import net.quabetra.model.MemberDetail;
import net.quabetra.model.PointsPaid;
import net.quabetra.model.PointsReturned;
import net.quabetra.model.Province;
import net.quabetra.model.UserStore;
import net.quabetra.model.UserStoreDetail;
import net.quabetra.per.VBill;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.users;
import net.quabetra.pojo.usersExample;
import net.quabetra.service.IShopsService;
import net.quabetra.service.IUsersService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("bllusernet")
public class NetBllusers implements NetIBllUsers
{
    @Resource
    private IUsersService netUsersService;
    @Resource
    private IHotelService hotelService;
    @Resource
    private IGuestService guestService;
    @Resource
    private IShopsService netShopsService;
    /**
     * Maps Kezhu user ids to Eapor users per hotel; listMemberPage reads it to fill in each
     * member's manager.
     */
    @Resource
    private IEaporKezhuRelationService eaporEkRelationService;
    /**
     * 根据id获取会员
     * @param id
     * @return
     */
    @Override
    public users getUsersById(Long id) {
      return netUsersService.getUsersById(id);
    }

    /*以下是 分帐单 逻辑*/
    /**
     * 获取用户的分帐单记录数
     * @param userId
     * @return
     */
    @Override
    public Integer getPointsReturnedCount(Integer userId){
        return netUsersService.getPointsReturnedCount(userId);
    }

    /**
     * 获取用户的分帐单列表
     * @param userId 用户ID
     * @param offset
     * @param limit
     * @return
     */
    @Override
    public List<PointsReturned> listPointsReturned(Integer userId,Integer offset,Integer limit){
        return netUsersService.listPointsReturned(userId,offset,limit);
    }

    /* 以下是 分成单 逻辑*/
    /**
     * 获取用户的分成单记录数
     * @param userId
     * @return
     */
    @Override
    public Integer getPointsPaidCount(Integer userId){
        return netUsersService.getPointsPaidCount(userId);
    }

    /**
     * 获取用户的分成单列表
     * @param userId
     * @param offset
     * @param limit
     * @return
     */
    @Override
    public List<PointsPaid> listPointsPaid(Integer userId,Integer offset,Integer limit){
        return netUsersService.listPointsPaid(userId,offset,limit);
    }

    /* 以下是 待评价 逻辑*/
    /**
     * 获取用户的待评价记录数
     * @param userId
     * @return
     */
    @Override
    public Integer getNoneEstimateCount(Integer userId){
        return netUsersService.getNoneEstimateCount(userId);
    }

    /**
     * 获取用户的待评价列表
     * @param userId
     * @param offset
     * @param limit
     * @return
     */
    @Override
    public List<PointsReturned> listNoneEstimatePage(Integer userId,Integer offset,Integer limit){
        return netUsersService.listNoneEstimatePage(userId,offset,limit);
    }

    @Override
    public Integer estimateConsume(Integer paymentId,Integer rank){
        return netUsersService.estimateConsume(paymentId,rank);
    }
    /* 以下是 存酒单 逻辑*/
    /**
     * 获取存酒单且剩余存酒数量大于0的记录数
     * @param userId
     * @return
     */
    @Override
    public Integer getUserStoreCount(Integer userId){
        return netUsersService.getUserStoreCount(userId);
    }

    /**
     * 获取存酒单且剩余存酒数量大于0的列表
     * @param userId
     * @param offset
     * @param limit
     * @return
     */
    @Override
    public List<UserStore> listUserStorePage(Integer userId,Integer offset,Integer limit){
        return netUsersService.listUserStorePage(userId,offset,limit);
    }

    /**
     * 获取存酒单详情记录数
     * @param storeId
     * @return
     */
    @Override
    public Integer getUserStoreDetailCount(Integer storeId){
        return netUsersService.getUserStoreDetailCount(storeId);
    }

    /**
     * 获取存酒单详情列表
     * @param storeId
     * @param offset
     * @param limit
     * @return
     */
    @Override
    public List<UserStoreDetail> listUserStoreDetailPage(Integer storeId,Integer offset,Integer limit){
        return netUsersService.listUserStoreDetailPage(storeId,offset,limit);
    }

    /* 以下是 常见问题 逻辑*/
    /**
     * 获取常见问题记录数
     * @return
     */
    @Override
    public Integer getFaqCount(){
        return netUsersService.getFaqCount();
    }

    /**
     * 获取常见问题列表
     * @param offset
     * @param limit
     * @return
     */
    @Override
    public List<Faq> listFaqPage(Integer offset,Integer limit){
        return netUsersService.listFaqPage(offset,limit);
    }

    @Override
    public String getMatchCode(String phone){
        // Returns the match code the service holds for the phone; NetBllShops.cardStore validates
        // such codes through checkMatchCode.
        return netUsersService.getMatchCode(phone);
    }


    /* 以下是 省市区 逻辑*/
    /**
     * 获取所有省的列表
     * @return
     */
    @Override
    public List<Province> listProvincePage(){
        return netUsersService.listProvincePage();
    }

    /**
     * 以省的编码获取城市列表
     * @param provincecode
     * @return
     */
    @Override
    public List<City> listCityPage(String provincecode){
        return netUsersService.listCityPage(provincecode);
    }

    /*以下是扫码获取手机*/
    @Override
    public String getMemberPhoneByVipcard(String vipcard){

        // Resolves a member card to its phone; NetBllShops.cardStore calls the same service method
        // to tie a card to the phone being topped up.
        return netUsersService.getMemberPhoneByVipcard(vipcard);
    }

    @Override
    public int getMemberCount(Long hotelId, String membername, String phone) {
        // The hotel is fetched by an int id, so hotelId is narrowed with intValue, and members are
        // counted under that hotel's Kezhu shop id rather than a shop id from the caller.
        hotel hotel1 = hotelService.getHotelById(hotelId.intValue());
        return netUsersService.getMemberCount(hotel1.getKezhuShopId(), membername, phone);
    }

    @Override
    public VBill<MemberDetail> listMemberPage(long hotelId, long shopId, String membername, String phone, int offset, int limit, long maxId) {
        // Unlike getMemberCount, this uses the shopId argument directly, and hotelId only scopes
        // the manager lookup. maxId is forwarded, and the service's returned maxId is copied into
        // the result.
        ServiceResultModel<MemberDetail> serviceResultModel = netUsersService.getHomeStoreUsers(shopId, membername, phone, offset, limit, maxId);
        VBill<MemberDetail> vBill = new VBill<>();
        vBill.setCount(serviceResultModel.getCount());
        vBill.setMaxId(serviceResultModel.getMaxId());
        List<MemberDetail> list = serviceResultModel.getDate();
        // A null or empty page is replaced by an empty list, so setData never receives null.
        if(list ==null || list.isEmpty()){
            list = new ArrayList<>();
        }
        // Each member costs one relation query, so a page of n members adds n lookups.
        list.forEach(mem -> {
            EaporKezhuRelationExample example = new EaporKezhuRelationExample();
            EaporKezhuRelationExample.Criteria criteria = example.createCriteria();
            criteria.andKezhuUserIdEqualTo(mem.getMemberId());
            criteria.andHotelIdEqualTo(hotelId);
            List<EaporKezhuRelation> eaporKezhuRelations = eaporEkRelationService.selectByExample(example);
            if (eaporKezhuRelations != null && !eaporKezhuRelations.isEmpty()) {
                // Only the first matching relation is used when several exist; members without one
                // get manager id 0 and an empty name.
                mem.setManagerId(eaporKezhuRelations.get(0).getEaporUserId());
                mem.setManangerName(eaporKezhuRelations.get(0).getEaporUserName());
            } else {
                mem.setManagerId(0L);
                mem.setManangerName("");
            }
        });
        vBill.setData(list);
        return vBill;
    }

    /**
     *
     * @param shopId
     * @param phone
     * @param password
     * @param nickName
     * @param userOpenId
     * @param unionId
     * @param inviter
     * @param type  客主为1   驿商为2
     * @return
     */
    private int addNewUsersByEaporRegister(long shopId, String phone, String password, String nickName, String userOpenId, String unionId, long inviter, int type) {
        // Builds a complete users row in which every points counter starts at zero and most text
        // fields are empty strings. Username and userNo are both the phone, and the password is
        // stored as its CoreMD5 hash.
        users record = new users();
        record.setCreateTime(new Date());
        record.setFailNum(0);
        // inviterId is set to 0 and the inviter argument goes into introducer instead;
        // getShopIdByUserId follows inviterId, not introducer.
        record.setInviterId(0L);
        record.setShopId(shopId);
        record.setPhone(phone);
        record.setNickname(nickName);
        record.setPassword(CoreMD5.strMD5Encode32(password));
        record.setUserNo(phone);
        record.setUserType("member_single");
        record.setUsername(phone);
        record.setSex("");
        record.setEmail("");
        record.setAddress("");
        record.setIdCard("");
        record.setPoints(0D);
        record.setPointsFrozened(0D);
        record.setPointsReturned(0D);
        record.setPointsConsumed(0D);
        record.setPointsInvite(0D);
        record.setMatchCode("");
        record.setMatchTime(new Date());
        record.setFrozened(0);
        record.setFrozenId(0L);
        record.setLastVisit(new Date());
        record.setPlatform("");
        record.setPushId("");
        record.setPushRule(0);

        record.setWechatUnionid(unionId);
        // type decides which openid column receives userOpenId: 1 fills wechatOpenid, 2 fills
        // ebWechatOpenid, and any other value stores no openid. unionId is stored in every case.
        if(type ==1){
            record.setWechatOpenid(userOpenId);
        }else if(type ==2){
            record.setEbWechatOpenid(userOpenId);
        }
        record.setIntroducer(inviter);
        // Returns insertSelective's result, which eaporRegister passes back unchanged.
        return netUsersService.insertSelective(record);
    }

    /**
     * 沿邀请人向上回溯获取店铺id
     * 店铺id不为null且不为0时返回，否则继续查邀请人
     * @param userId
     * @return
     */
    private long getShopIdByUserId(long userId) {
        // Each call costs one lookup, and a user that cannot be found ends the walk with 0.
        users users1 = netUsersService.getUsersById(userId);
        if(users1 == null){
            return 0L;
        }
        Long shopId = users1.getShopId();
        // For example, user A with shopId 0 whose inviter B has shopId 7 gives 7 after two
        // lookups; a null shopId is treated like 0.
        if(shopId == null || shopId.intValue() == 0){
            return  getShopIdByUserId(users1.getInviterId());
        }else{
            return shopId;
        }
    }

    /**
     * 更新用户的openId
     * @param stropenid
     * @param userId
     * @return
     */
    @Override
    public int updateOpenId(String stropenid, Long userId) {

        return netUsersService.updateOpenId(stropenid, userId);
    }

    /**
     * 驿商注册，
     * @param phone
     * @param password
     * @param nickName
     * @param userOpenId
     * @param unionId
     * @param validateCode
     * @param businessMatchCode
     * @param type  判断来自客主还是驿商？
     * @return -1:验证码错误或不存在
     * -2:驿商邀请码跟厅管设置的邀请码不一致
     * -3:手机号已存在
     */
    @Override
    public int eaporRegister(String phone, String password, String nickName, String userOpenId, String unionId, String validateCode, String businessMatchCode, int type) {
        //首先判断验证码是否正确
        boolean checkPhoneValidate = netUsersService.checkPhoneVerification(phone, validateCode);
        // The code check comes first, so every later failure implies a valid verification code.
        if (!checkPhoneValidate) {
            return -1;
        }
        //把驿商数据放入v_users表
        //判断业务匹配码是否是11位的手机号
        long shopId  = 0L;
        long inviter = 0L;
        // A match code of exactly 11 characters is taken as the inviting member's phone, and any
        // other length as a shop invite code; only the length is tested.
        if(businessMatchCode.length() == 11){
            //是手机号
            users users1 = netUsersService.getUserByPhone(businessMatchCode);
            if(users1 == null){
                return -2;
            }
            // The inviting member's id becomes the new user's introducer. The shop comes from
            // climbing that member's inviter chain, where 0 counts as no shop and gives -2.
            inviter = users1.getId();
            //回溯推荐人上级账号所在的店铺ID
            shopId = getShopIdByUserId(users1.getId());
            if(shopId == 0L){
                return -2;
            }
        }else{
            //该邀请码是厅馆邀请码
            Long shopId2 = netShopsService.getShopIdByInviterCode(businessMatchCode);
            // A shop invite code leaves inviter at 0.
            if(shopId2 == null){
                return -2;
            }
            shopId = shopId2;
        }
        //表示自己没有注册过
        users users1 = netUsersService.getUserByPhone(phone);
        // The phone-exists check follows the invite checks, so a registered phone with a bad
        // invite code gets -2 rather than -3.
        if(users1 != null){
            return -3;
        }

        //清空已绑定该unionId的旧账号
        if(!StrUtils.isBlankOrNull(unionId)){
            List<users> usersList = listUsersByUnionId(unionId);
            if(usersList !=null && !usersList.isEmpty()){
                cleanUsers(usersList);
            }
        }
        return addNewUsersByEaporRegister(shopId, phone, password, nickName, userOpenId, unionId, inviter, type);
    }

    /**
     * 清空用户的信息，unionId、公众号和小店
     * @param usersList
     */
    private void cleanUsers(List<users> usersList) {
        // Each update object carries only the id and the three blanked fields, so no other column
        // values are set on what is passed to updateByPrimaryKeySelective.
        for(users u :usersList){
            users us = new users();
            us.setId(u.getId());
            us.setWechatOpenid("");
            us.setWechatUnionid("");
            us.setEbWechatOpenid("");
            netUsersService.updateByPrimaryKeySelective(us);
        }
    }

    /**
     * 根据 unionid 获得列表  list
     * @param unionId
     * @return
     */
    private List<users> listUsersByUnionId(String unionId) {
        // Matches on exact unionId equality with no other filter, so any number of rows may come
        // back.
        usersExample example = new usersExample();
        usersExample.Criteria criteria = example.createCriteria();
        criteria.andWechatUnionidEqualTo(unionId);
        return netUsersService.selectByExample(example);
    }

    /**
     * 验证用户登录信息
     * @param phone 用户名
     * @param password 密码
     * @param openid 公众号用户openid
     * @param unionId 微信开放平台账号
     * @param type 类型 1:客主 2:驿商
     * @return >0: 表示登录成功 <=0: 表示登录失败
     */
    @Override
    @Transactional
    public int eaporLogin(String phone, String password, String openid, String unionId,int type) {
        // The plain password is hashed before memberlogin, and a positive loginResult is then used
        // as the logged-in user's id.
        password = CoreMD5.strMD5Encode32(password);
        int loginResult = netUsersService.memberlogin(phone,  password);
        if(loginResult > 0){
            //登录成功
            //加入openid 实现内部身份互认在<--->之间无缝切换
            try{
                // Binding runs only after a positive login with a non-empty unionId; otherwise the
                // login result is returned with bindings untouched.
                if(unionId != null && !"".equals(unionId)){
                    List<users> usersList = listUsersByUnionId(unionId);
                    // The (long) cast makes the boxed value a Long, so equals compares it with
                    // getId() by value; an Integer would never equal a Long, and the user would
                    // blank itself too.
                    if(usersList !=null && !usersList.isEmpty()){
                        //只清空除自己以外绑定该unionId的用户
                        usersList = usersList.stream().filter(u -> !u.getId().equals((long) loginResult)).collect(Collectors.toList());
                        // After the others are blanked, updateUnionId with isAuto 2 also blanks
                        // this user's other-channel openid, so only the openid of the given type
                        // stays set.
                        cleanUsers(usersList);
                    }
                    //把unionId和openid绑定到当前登录用户
                    updateUnionId(loginResult, unionId, openid, type,2);

                }
            }catch (RuntimeException e){
                // A runtime failure while rebinding marks the Spring transaction rollback-only and
                // returns 0, which callers read as a failed login even though the password
                // matched.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return 0;
            }
        }
        return loginResult;
    }

    /**
     * 根据 unionId 找到 user信息
     * @param unionId
     * @return
     */
    @Override
    public users getUsersByUnionId(String unionId) {
        usersExample example = new usersExample();
        usersExample.Criteria criteria = example.createCriteria();
        criteria.andWechatUnionidEqualTo(unionId);
        List<users> usersList = netUsersService.selectByExample(example);
        if(usersList != null && !usersList.isEmpty()){
            // Rows after the first are blanked, so later calls find at most one holder; which row
            // survives depends on the order selectByExample returns.
            if(usersList.size() >1){
                cleanUsers(usersList.subList(1, usersList.size()));
            }
            return usersList.get(0);
        }
        return null;
    }

    /**
     * 跟客主的公众号互认身份
     * @param userId
     * @param unionId
     * @param openId
     * @param type
     */
    @Override
    public void updateUsersByWechat(long userId, String unionId, String openId, int type) {
        List<users> usersList = listUsersByUnionId(unionId);
        // userId is boxed to Long for equals, so only the user's own row is kept out of the
        // blanking.
        if(usersList !=null && !usersList.isEmpty()){
            //只清空除自己以外绑定该unionId的用户
            usersList = usersList.stream().filter(u -> !u.getId().equals(userId)).collect(Collectors.toList());
            cleanUsers(usersList);
        }
        // isAuto 1 sets only the given type's openid and leaves the other channel's openid unset
        // on the update object.
        updateUnionId(userId, unionId, openId, type,1);
    }

    /**
     * 更新用户的 unionId type == 1 客主 type ==2 驿商
     * @param userId 用户id
     * @param unionId unionId
     * @param openid openid
     * @param type 1代表客主 2代表驿商
     * @param isAuto 1代表客主自动跟进    2代表驿商自动跟进
     */
    private void updateUnionId(long userId, String unionId, String openid, int type, int isAuto) {
        // With isAuto 2 the other channel's openid is set to an empty string, and with isAuto 1 it
        // is left unset. A type other than 1 or 2 sets only unionId.
        users users1 = new users();
        users1.setId(userId);
        users1.setWechatUnionid(unionId);
        if(type == 1){
            users1.setWechatOpenid(openid);
            if(isAuto == 2){
                users1.setEbWechatOpenid("");
            }
        }
        if(type == 2){
            users1.setEbWechatOpenid(openid);
            if(isAuto == 2){
                users1.setWechatOpenid("");
            }
        }

        netUsersService.updateByPrimaryKeySelective(users1);
    }

    /**
     *
     * @param phone
     * @param newPassword
     * @param validateCode
     * @return -1: 该手机号未注册
     *         -5:验证码错误
     *          1:成功
     */
    @Override
    public int getBackPassword(String phone, String newPassword, String validateCode) {
        //判断验证码是否正确
        boolean verified = netUsersService.checkPhoneVerification(phone,validateCode);
        // The code is checked before the phone lookup, so an unregistered phone with a wrong code
        // gets -5, not -1.
        if(!verified){
            return -5;
        }
        users users1 = netUsersService.getUserByPhone(phone);
        if(users1 == null){
            return -1;
        }
        // The new password is hashed the same way as at login, and resetPassword's value is
        // returned.
        return netUsersService.resetPassword(users1.getId(),CoreMD5.strMD5Encode32(newPassword));
    }

    /**
     * 发送驿商手机号的验证码
     * @param inviteCode
     * @param phone
     * @return
     */
    @Override
    public int eaporSendPhoneValidateCode(String inviteCode, String phone) {

        //如果用户已经存在
        users users = netUsersService.getUserByPhone(phone);
        // Returns -3 for an already registered phone and -4 for a missing or unknown invite. The
        // invite uses the same 11-character rule as eaporRegister, but here a shop id of 0 also
        // counts as missing.
        if(users != null){
            return -3;
        }
        //判断驿商邀请码是否有对应的邀请人身份
        if(inviteCode == null || "".equals(inviteCode)){
            return -4;
        }
        if(inviteCode.length() == 11){
            //邀请码就是邀请人的手机号 到netusers表里找一下有没有
            users = netUsersService.getUserByPhone(inviteCode);
            if(users == null){
                return -4;
            }
        }else{
            Long shopId = netShopsService.getShopIdByInviterCode(inviteCode);
            if(shopId == null || shopId.intValue() == 0){
                return -4;
            }
        }
        //已经有邀请人身份了且手机是没注册的
        //生成验证码插入v_phone_validate
        SecureRandom rand =new SecureRandom();
        // nextInt(8999) gives 0 to 8998, so the code runs from 1000 to 9998 and always has four
        // digits.
        int i = rand.nextInt(8999) +1000;
        return netUsersService.createPhoneVerification(phone,String.valueOf(i));
    }

    /**
     * 根据手机号获取用户信息
     * @param phone
     * @return
     */
    @Override
    public users getUsersByPhone(String phone) {
        return netUsersService.getUserByPhone(phone);
    }

    /**
     * 更新用户信息
     * @param userId
     * @param sex
     * @param username
     * @param email
     * @param address
     *
     */
    @Override
    public int updateUserInfo(long userId, String sex, String username, String email, String address) {
        //新昵称是否重复了
        usersExample example = new usersExample();
        // Any other user with the same username blocks the edit with -1; the caller's own row does
        // not count as a duplicate.
        example.createCriteria().andUsernameEqualTo(username);
        List<users> users1 = netUsersService.selectByExample(example);
        for(users u :users1){
            if(u.getId().intValue() != userId){
                return -1;
            }
        }
        return netUsersService.memberEdit(userId,sex,username,email,address);
    }

    /**
     * 更新用户登录密码
     * @param userId
     * @param oldPassword
     * @param newPassword
     * @return
     */
    @Override
    public int updatePassword(long userId, String oldPassword, String newPassword) {
        // Both passwords are hashed, so editPassword receives the same hash form that registration
        // stored.
        oldPassword = CoreMD5.strMD5Encode32(oldPassword);
        newPassword = CoreMD5.strMD5Encode32(newPassword);
        return netUsersService.editPassword(userId,oldPassword,newPassword);
    }

    /**
     * 发送找回密码验证码
     * @param phone
     * @return
     */
    @Override
    public int eaporSendPhoneValidateCodeByGetBackPassword(String phone) {
        users users = netUsersService.getUserByPhone(phone);
        if(users == null){
            return -3;
        }
        SecureRandom rand =new SecureRandom();
        // Uses the same four-digit range as eaporSendPhoneValidateCode; a code is created only for
        // an existing phone, otherwise -3 is returned.
        String strCode=String.valueOf(rand.nextInt(8999) +1000);
        return netUsersService.createPhoneVerification(phone,strCode);
    }

    /**
     * 退出清空 openid unionId  id不为空的时候可以调这个
     * @param userId
     * @return
     */
    @Override
    public int exit(long userId) {
        // Blanks unionId and both openids but keeps the row, so the phone and password still work
        // for a later eaporLogin.
        users us = new users();
        us.setId(userId);
        us.setWechatOpenid("");
        us.setWechatUnionid("");
        us.setEbWechatOpenid("");
        return netUsersService.updateByPrimaryKeySelective(us);
    }

}
