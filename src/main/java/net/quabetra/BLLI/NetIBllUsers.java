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
    Integer getPointsReturnedCount(Integer value);
    /*
    *
    * 获取积分回单列表
    * */
    List<PointsReturned> listPointsReturned(Integer id, Integer offset,Integer limit);

    /**
     * Returns the total count that sizes listPointsPaid paging for the same id.
     */
    Integer getPointsPaidCount(Integer id);

    /**
     * Paged with offset and limit. Pair it with getPointsPaidCount to know when the last page is
     * reached.
     */
    List<PointsPaid> listPointsPaid(Integer id, Integer offset,Integer limit);

    /**
     * Returns the total count that sizes listNoneEstimatePage paging.
     */
    Integer getNoneEstimateCount(Integer id);

    /**
     * Lists consumption records still awaiting an estimate. It uses the same offset and limit
     * paging as the other list methods.
     */
    List<PointsReturned> listNoneEstimatePage(Integer p_id, Integer offset,Integer limit);

    /**
     * Records a score for the consumption with this id. The returned Integer is the result code.
     */
    Integer estimateConsume(Integer id,Integer scope);

    /**
     * Returns the total count that sizes listUserStorePage paging for the same id.
     */
    Integer getUserStoreCount(Integer id);

    /**
     * Paged with offset and limit. Pair it with getUserStoreCount.
     */
    List<UserStore> listUserStorePage(Integer id, Integer offset,Integer limit);

    /**
     * Returns the total count that sizes listUserStoreDetailPage paging for the same id.
     */
    Integer getUserStoreDetailCount(Integer id);

    /**
     * Paged with offset and limit. Pair it with getUserStoreDetailCount.
     */
    List<UserStoreDetail> listUserStoreDetailPage(Integer id, Integer offset,Integer limit);

    /**
     * Returns the total count that sizes listFaqPage paging.
     */
    Integer getFaqCount();

    /**
     * Paged with offset and limit. Pair it with getFaqCount.
     */
    List<Faq> listFaqPage(Integer offset,Integer limit);

    /**
     * Takes a code and returns a string result.
     */
    String getMatchCode(String code);

    /**
     * Returns the whole province list with no paging arguments.
     */
    List<Province> listProvincePage();

    /**
     * Returns the cities under the given province id. The id is passed as a string.
     */
    List<City> listCityPage(String id);

    /**
     * Maps a vipcard string to the phone number of its member.
     */
    String getMemberPhoneByVipcard(String vipcard);

    //============================================================
    /**
     * 获取本店会员总数
     *
     * @param userId
     * @return
     */
    int getMemberCount(Long userId, String vipcard, String remark);

    /**
     * 分页获取会员
     *
     * @param offset
     * @param length
     * @param userid
     * @param keyward
     * @param orderBy
     * @param orderType
     * @param vipcard
     * @return
     */
    VBill<MemberDetail> listMemberPage(long offset, long length, String userid, String keyward, int orderBy,int orderType,long vipcard);

    /**
     * 更新用户微信openid
     * @param openid
     * @param userId
     * @return
     */
    int updateOpenId(String openid,Long userId);



    /**
     * EA注册
     * @param phone
     * @param password
     * @param name
     * @param address
     * @param remark
     * @param wechat_id
     * @param wechat_token
     * @param addr
     * @return
     */
     int eaporRegister( String phone, String password, String name, String address, String remark, String wechat_id, String wechat_token, int addr);

    /**
     * EA登录
     * @param user
     * @param pass
     * @param lang
     * @param mark
     * @param reg
     * @return
     */
     int eaporLogin( String user, String pass, String lang, String mark, int reg);

    /**
     * APP_找回密码
     * 输入：手机号(String phone)、验证码(String vipCode)、输入密码(String password)
     * 输出：1成功 -1错误
     */
    int getBackPassword(String phone, String vipCode, String password);

    /**
     * 发送短信验证码
     * @param phone
     * @param content
     * @return
     */
    int eaporSendPhoneValidateCode(String phone,String content);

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
     * @param nickname
     * @param phone
     * @param email
     * @param address
     * @return
     */
     int updateUserInfo(long userId,  String nickname, String phone, String email, String address);

    /**
     * 修改密码
     * @param id
     * @param oldPassword
     * @param newPassword
     * @return
     */
     int updatePassword(long id,String oldPassword,String newPassword);

    /**
     * 获取用户信息
     * @param unionId
     * @return
     */
     users getUsersByUnionId(String unionId);
     /**
      * Updates the WeChat link of a user. It returns nothing, so callers get no result code. The
      * type argument selects how value is applied.
      */
     void updateUsersByWechat(long id,String unionid,String value,int type);

    /**
     * APP_注销
     * 输入：用户编号(long userId)
     * 输出：结果(int)
     */
    int exit(long userId);

}
