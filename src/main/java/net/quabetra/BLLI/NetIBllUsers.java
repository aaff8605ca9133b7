package net.quabetra.BLLI;

import java.util.List;

import net.quabetra.model.City;
import net.quabetra.model.Faq;
import net.quabetra.model.MemberDetail;
import net.quabetra.model.PointsPaid;
import net.quabetra.model.PointsReturned;
import net.quabetra.model.Province;
import net.quabetra.model.UserStore;
import net.quabetra.model.UserStoreDetail;
import net.quabetra.per.VBill;
import net.quabetra.pojo.users;

/**
 * User service contract. It mixes count and page methods, which use boxed Integer ids, with
 * account operations, which use long ids. Callers therefore convert between the two.
 */
public interface NetIBllUsers {
     //获取用户实体类
     users getUsersById(Long id);

    /*
    *
    *获取返利总人数
    * */
    Integer getPointsReturnedCount(Integer userId);
    /*
    *
    * 获取积分回单列表
    * */
    List<PointsReturned> listPointsReturned(Integer userId, Integer offset,Integer limit);

    /**
     * Returns the total count that sizes listPointsPaid paging for the same id.
     */
    Integer getPointsPaidCount(Integer userId);

    /**
     * Paged with offset and limit. Pair it with getPointsPaidCount to know when the last page is
     * reached.
     */
    List<PointsPaid> listPointsPaid(Integer userId, Integer offset,Integer limit);

    /**
     * Returns the total count that sizes listNoneEstimatePage paging.
     */
    Integer getNoneEstimateCount(Integer userId);

    /**
     * Lists consumption records still awaiting an estimate. It uses the same offset and limit
     * paging as the other list methods.
     */
    List<PointsReturned> listNoneEstimatePage(Integer userId, Integer offset,Integer limit);

    /**
     * Records a rank for the consumption with this payment id. The returned Integer is the result code.
     */
    Integer estimateConsume(Integer paymentId,Integer rank);

    /**
     * Returns the total count that sizes listUserStorePage paging for the same id.
     */
    Integer getUserStoreCount(Integer userId);

    /**
     * Paged with offset and limit. Pair it with getUserStoreCount.
     */
    List<UserStore> listUserStorePage(Integer userId, Integer offset,Integer limit);

    /**
     * Returns the total count that sizes listUserStoreDetailPage paging for the same id.
     */
    Integer getUserStoreDetailCount(Integer storeId);

    /**
     * Paged with offset and limit. Pair it with getUserStoreDetailCount.
     */
    List<UserStoreDetail> listUserStoreDetailPage(Integer storeId, Integer offset,Integer limit);

    /**
     * Returns the total count that sizes listFaqPage paging.
     */
    Integer getFaqCount();

    /**
     * Paged with offset and limit. Pair it with getFaqCount.
     */
    List<Faq> listFaqPage(Integer offset,Integer limit);

    /**
     * Returns the match code of the member with this phone.
     */
    String getMatchCode(String phone);

    /**
     * Returns the whole province list with no paging arguments.
     */
    List<Province> listProvincePage();

    /**
     * Returns the cities under the given province code. The code is passed as a string.
     */
    List<City> listCityPage(String provincecode);

    /**
     * Maps a vipcard string to the phone number of its member.
     */
    String getMemberPhoneByVipcard(String vipcard);

    //============================================================
    /**
     * 获取本店会员总数
     *
     * @param hotelId
     * @param membername
     * @param phone
     * @return
     */
    int getMemberCount(Long hotelId, String membername, String phone);

    /**
     * 分页获取会员
     *
     * @param hotelId
     * @param shopId
     * @param membername
     * @param phone
     * @param offset
     * @param limit
     * @param maxId
     * @return
     */
    VBill<MemberDetail> listMemberPage(long hotelId, long shopId, String membername, String phone, int offset,int limit,long maxId);

    /**
     * 更新用户微信openid
     * @param stropenid
     * @param userId
     * @return
     */
    int updateOpenId(String stropenid,Long userId);



    /**
     * EA注册
     * @param phone
     * @param password
     * @param nickName
     * @param userOpenId
     * @param unionId
     * @param validateCode
     * @param businessMatchCode
     * @param type
     * @return
     */
     int eaporRegister( String phone, String password, String nickName, String userOpenId, String unionId, String validateCode, String businessMatchCode, int type);

    /**
     * EA登录
     * @param phone
     * @param password
     * @param openid
     * @param unionId
     * @param type
     * @return
     */
     int eaporLogin( String phone, String password, String openid, String unionId, int type);

    /**
     * APP_找回密码
     * 输入：手机号(String phone)、输入密码(String newPassword)、验证码(String validateCode)
     * 输出：1成功 -1错误
     */
    int getBackPassword(String phone, String newPassword, String validateCode);

    /**
     * 发送短信验证码
     * @param inviteCode
     * @param phone
     * @return
     */
    int eaporSendPhoneValidateCode(String inviteCode,String phone);

    /**
     * 忘记密码发送短信验证码
     * @param phone
     *
     * @return
     */
    int eaporSendPhoneValidateCodeByGetBackPassword(String phone);

    /**
     * 找回密码通过手机号获取用户信息
     * @param phone
     * @return
     */
    users getUsersByPhone(String phone);

    /**
     * 修改用户基本信息
     * @param userId
     * @param sex
     * @param username
     * @param email
     * @param address
     * @return
     */
     int updateUserInfo(long userId,  String sex, String username, String email, String address);

    /**
     * 修改密码
     * @param userId
     * @param oldPassword
     * @param newPassword
     * @return
     */
     int updatePassword(long userId,String oldPassword,String newPassword);

    /**
     * 获取用户信息
     * @param unionId
     * @return
     */
     users getUsersByUnionId(String unionId);
     /**
      * Updates the WeChat link of a user. It returns nothing, so callers get no result code. The
      * type argument selects how openId is applied.
      */
     void updateUsersByWechat(long userId,String unionId,String openId,int type);

    /**
     * APP_注销
     * 输入：用户编号(long userId)
     * 输出：结果(int)
     */
    int exit(long userId);

}
