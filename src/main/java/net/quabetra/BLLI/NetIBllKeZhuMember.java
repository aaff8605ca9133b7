package net.quabetra.BLLI;

import java.util.List;

import net.quabetra.model.City;
import net.quabetra.model.Faq;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.model.Province;
import net.quabetra.model.UserStore;
import net.quabetra.model.UserStoreDetail;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.users;

/**
 * Member-facing service contract. Most operations report their outcome as an int status code
 * instead of throwing, so callers must branch on the returned value. The paging methods take
 * offset and limit together, so a count method is paired with each list to size the pages.
 */
public interface NetIBllKeZhuMember {
    /**
     * APP_会员登陆
     * @param phone
     * @param password
     * @param openid
     * @param unionId
     * @return 1 登录成功 2用户刚从公众号回来，但该号码未注册  0 密码错误 -1 验证码错误 -11 未输入密码 -2 未输入手机号 -3 密码不存在  -4 无此账号
     */
    int login(String phone,String password,String openid,String unionId);

    /**
     *APP_会员注册
     */
    int register(String phone,String password,String nickName,String userOpenId,String unionId,String validateCode,String businessMatchCode);

    /**
     *找回密码
     */
    int getBackPassword(String phone,String newPassword,String validateCode);
    /**
     *需要验证码时，获取验证码，并发送验证码短信
     */
    String getMatchCode(long userId);
    /**
     * APP_修改密码
     */
    int updatePassword( long userId,String oldPassword,String newPassword);

    /*
    * APP_修改个人资料
    * 输入：用户信息(users)
    * 输出：修改结果(int)
    */
    int updateInfo( users user);


    /*
    * APP_获得常见问题总数
    * 输入：无
    * 输出：常见问题条数(int)
    */
    int getFaqCount();
    /*
    * APP_获得常见问题分页
    * 输入：页码(int offset)、页码大小(int limit)
    * 输出：常见问题列表
    */
    List<Faq> listFaq(int offset,int limit);
    /*
    * APP_获得会员的邀请人
    * 输入：用户编号(long userId)
    * 输出：邀请人编号(int)
    */
    int getMyInviter(long userId);

    /*
    * APP_会员小票列表分页
    * 输入：用户编号(long userId)、页码(int offset)、页码大小(int limit)
    * 输出：消费记录列表
    */
    List<PaymentsRecord> listConsumeReturned(long userId,int offset,int limit);
    /*
    * APP_会员积分记录列表分页
    * 输入：用户编号(long userId)、页码(int offset)、页码大小(int limit)
    * 输出：积分记录列表
    */
    List<PaymentsRecord> listPointsConsumed(long userId,int offset,int limit);

    /*
    * APP_会员店铺列表分页
    * 输入：用户编号(long userId)、页码(int offset)、页码大小(int limit)
    * 输出：会员店铺列表
    */
    List<UserStore> getStore(long userId, int offset, int limit);

    /*
    * APP_获得会员店铺详情
    * 输入：会员卡编号(long cardId)、页码(int offset)、页码大小(int limit)
    * 输出：会员店铺详情列表
    */
    List<UserStoreDetail> getStoreDetails(long cardId,int offset,int limit);
    /*
    * APP_获得附近商店
    * 输入：商店类型(Integer subtype)、店名(String name)、省(String province)、市(String city)、页码(int offset)、页码大小(int limit)
    * 输出：店铺列表
    */
    List<shops> listShopPage(Integer subtype, String name,String province,String city,int offset,int limit);

    /*
    * APP_会员评价列表分页
    * 输入：用户编号(long userId)、页码(int offset)、页码大小(int limit)
    * 输出：未评价的消费记录列表
    */
    List<PaymentsRecord> listNoEvaluated(long userId,int offset,int limit);
    /*
    * APP_评价本次服务
    * 输入：商店编号(long shopId)、评分(int score)、消费单编号(long paymentId)
    * 输出：评价结果(int)
    */
    int evaluatePayments(long shopId,int score,long paymentId);
    /*
    * APP_获取地区省过滤条件
    * 输入：无
    * 输出：省列表
    */
    List<Province> listProvince();
    /*
    * APP_获取地区市过滤条件
    * 输入：省编号(String provinceId)
    * 输出：市列表
    * */
    List<City> listCity(String provinceId);

}
