package net.quabetra.BLLI;

import java.util.Date;
import java.util.List;
import java.util.Map;

import net.quabetra.model.ConsumeStatistics;
import net.quabetra.model.VipcardCode;
import net.quabetra.per.VBill;
import net.quabetra.pojo.Messages;
import net.quabetra.pojo.Operates;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.PermissionRelation;
import net.quabetra.pojo.ProductDetail;
import net.quabetra.pojo.Products;
import net.quabetra.pojo.Vipcardface;
import net.quabetra.pojo.payments;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.users;

/**
 * Shop-side service contract covering consumption, recharge, members, products, messages,
 * statistics and shop administration. Most paged queries return a VBill of the row type and take a
 * page index or offset plus a page size. Mutations return an int result code.
 */
public interface NetIBllKezhuShop {
    /**
     *  APP_商户登陆
     */
    int login(String phone,String password);
    /**
     *APP_商户消费
     */
    int storeConsume(long shopId, long memberId, String detailedname, String array, String content, double Storeconsumption2, String mark);
    /**
     *  积分消费
     */
    int pointConsume(long shopId, long memberId, String Pointstype, String Pointstime, String Pointexplain, double Pointsnumber, String opensystem);
    /**
     *  现金消费
     */
    int cashConsume(long shopId, long memberId, String CashID, String detailedname, String array, double CashNumber, String Accountnumber);
    /**
     *  APP_会员小票列表分页
     *  1 到店消费 2线上消费 0充值
     */
    List<PaymentReord> listPayments(long userId, long shopId);
    /**
     *  APP_商户充值
     */
    int store(long  shopId,String payName,String payType,String remark,double amount,double giveAmount,String operator);
    /**
     *  APP_会员充值明细分页
     */
    List<PaymentReord> listRecharge(long userId, long shopId);
    /**
     *  APP_商户账单流水分页
     */
    VBill<PaymentReord> listBill(long shopId,int pageIndex, int pageSize,String keyword ,long memberId);
    /**
     *  APP_商户会员查询
     */
    VBill<users> getHomeGroupStoreUsers(long shopId,int pageIndex, int pageSize,String keyword,String order,long groupId,int shopList);
    /**
     *  APP_会员管理查询
     */
    VBill<users> findMemeber(long shopId,int pageIndex, int pageSize,String keyword,String order,long groupId);
    /**
     *  APP_会员接待记录
     */
    VBill<PaymentReord> receptionRecords(long shopId, int pageIndex, int pageSize, long userId, long memberId);
    /**
     *  APP_商家自制卡
     */
    int makeCard(long shopId,String address,String array);
    /**
     *  APP_登出
     */
    int logout(long shopId);
    /**
     *  修改用户信息
     */
    int modify(users shops);
    /**
     *  更改商家信息
     */
    int updateShopInfo(shops shops);
    /**
     *APP_商品管理
     *  新增商品
     */
    int addProduct(Products o);
    /**
     *  更新商品
     */
    int updateProduct(Products o);
    /**
     *  删除商品
     */
    int deleteProduct(long id);
    /**
     * 商家商品列表分页
     */
    VBill<Products> listProducts(long shopId, int pageIndex,int pageSize,long groupId, String keyword, int mark);
    /**
     * 获得商家未回复信息
     * 用户消息分页
     */
    VBill<Messages> getUnreply(long shopId, String detailedname, int pageIndex, int pageSize, long userId);
    /**
     * APP_店铺发消息
     * 回复信息
     */
    int reply(long reportType,String text,long id ,long map,long memberId);
    /**
     * 获得商家历史消息
     * 商家历史消息分页
     */
    VBill<Messages> getReply(long shopId, String detailedname, int pageIndex, int pageSize, long userId);
    /**
     *APP_商家自有公众号发布——将信息存进消息表和推送会见关联表
     */
    int activityPush(long shopId, String detailedname, long groupId, int type, String pathetic, String addaress, String Browsingvolume, String Favoritevolume);
    /**
     *APP_商家自有公众号发布记录分页
     */
    VBill<Messages> getPushRecord(long shopId, String detailedname,int pageIndex,int pageSize,long memberId);
    /**
     *APP_商家运行表——获取商家流水订单
     * dealWithCode 处理码 -1 无 0 无需退单 1需立即退单 2已退单 3货到付款
     */
    VBill<payments> getPaymentsByType(Long shopId, Integer type, Date startDate, Date endDate, String num,Integer imgWord,Integer anInt,Long players);
    /**
     *  获取店铺信息
     */
    shops getShopTable(long shopId);
    /**
     *客主管理_商家会员-分页
     */
    VBill<users> memberStore(long shopId, int pageIndex, int pageSize, long userId);
    /**
     * 客主管理_RFM分析-分页
     */
    VBill<users> rfmAnalysis(long shopId, int pageIndex, int pageSize, long userId);
    /**
     * 客主管理_插入用户
     * id 店铺编号
     * Telephone 电话
     * VipName  会员名（用户名）
     * Password   登陆密码
     */
    int addUsers(long id, String Telephone, String VipName, String Password);
    /**
     * 客主管理_查看用户
     * 客主管理_查看用户-分页
     */
    VBill<users> getHomeManageUsers(long userId, int pageIndex, String Sex, int pageSize, int hasGroup, long groupId);
    /**
     * 客主管理_重置密码
     */
    int resetPassword(long id, String Password);
    /**
     * 客主管理_修改密码
     */
    int changePassword(long id, String Password, String Password1);
    /**
     * 客主管理_删除用户
     */
    int deleteUser(long userId);
    /**
     * 客主管理_会员管理-分页
     * 会员管理表
     */
    VBill<users> getHomeUsersByPage(long shopId, int pageIndex, int pageSize, String keyword, String order, String shopName, long groupId);
    /**
     * 客主管理_店长修改
     */
    int modifyClientManager(long shopId, long groupId, String mark);
    /**
     *客主管理_获取会员会员卡信息
     */
    Map<String, String> getUsersByVipCard(String number);
    /**
     * 客主管理_查看与批量处理-分页
     * 查看与批量处理
     */
    VBill<shops> getInviteShops(long shopId, String keyword, int pageIndex, int pageSize, long id);
    /**
     *客主管理_会员消息状态
     */
    int memberMessage(long shopId,int status);
    /**
     * 客主管理_更新店铺签名
     */
    int updateComment(long shopId, String comment);
    /**
     * 更新商家会员RFM值
     */
    int updateKezhuRfm(List<Long> userIdArray);
    /**
     * 客主管理_消费统计——消费会员详情（左）
     */
    ConsumeStatistics getConsumeStatisstics(long shopId, Date startDate, Date endDate,String nickname);
    /**
     * 客主管理_消费统计——消费会员详情（右）
     * */
    ConsumeStatistics getConsumeCarder(long id, Date starTime, Date endTime,String Wechatid);
    /**
     * 获取商家会员编号
     *APP_商家登陆
     */
    int kezhuUserLogin(String phone, String password);
    /**
     * 客主管理_消费统计——指定时间内每天的处理码
     */
    List<ConsumeStatistics> getConsumeLineChart(long shopId, Date startDate, Date endDate, String DealWithCode);
    /**
     *客主运行表_指定时间内根据处理状态查询订单数占比（饼图）
     */
    ConsumeStatistics getRunTablePieChart(long shopId, Date startDate, Date endDate);
    /**
     * 客主运行表_指定时间内的订单数 退单订单数 订单总额
     * 矩形
     */
    ConsumeStatistics getRunTableRectangle(long shopId, Date startDate, Date endDate);
    /**
     *客主运行表_根据条件获取订单流水列表
     *获取商家流水订单
     */
    VBill<payments> getRunTableByType(long shopId, int type, Date startDate, Date endDate, int paymentType, int dealWithCode,long shopUserId,int groupId);
    /**
     * 客主管理_获取待审核店铺申请
     */
    VBill<shops> getUnExaminedShops(String reportType, int offSet, int length, long userId);

    /*
    * APP_客主管理_申请通过
    * 输入：店铺编号(long shopId)、电话(String Telephone)、场景编号(String SceneId)
    * 输出：结果(int)
    */
    int shopAccountApproval(long shopId, String Telephone, String SceneId);
    /**
     * 客主管理_账号删除
     */
    int shopAccountDelete(long shopId);
    /*
    * APP_客主管理_商铺管理
    * 输入：省(Integer provinceId)、市(Integer cityId)、区(Integer districtCode)、商铺类型(Integer shopType)、商铺状态(Integer status)、
    * 等级(Integer level)、团队编号(Long groupId)、关键字(String keyWord)、分页(int offSet)
    * 输出：商店(shops分页)
    */
    VBill<shops> getAllShops(Integer provinceId, Integer cityId,Integer districtCode,Integer shopType,Integer status,Integer level,Long groupId,String keyWord,int offSet);
    /*
    * APP_客主管理_商铺冻结
    * 输入：店铺编号(long id)
    * 输出：结果(int)
    */
    int shopFreeze(long id);
    /*
    * APP_客主管理_商铺结算
    * 输入：用户编号(long id)、入账(double cimsIn)、出账(double cimsOut)
    * 输出：结果(int)
    */
    int checkOutKezhu(long id, double cimsIn, double cimsOut);
    /*
    * APP_获取店铺信息
    * 输入：用户编号(long id)
    * 输出：店铺(shops)
    */
    shops getShopsInfo(long id);
    /*
    * APP_客主管理_结算记录查询
    * 输入：页码(int offSet)、页码大小(int length)、用户编号(long id)、开始时间(Date startDate)、结束时间(Date endDate)
    * 输出：结算记录(Operates分页)
    */
    VBill<Operates> getKezhuCheckout(int offSet, int length, long id, Date startDate, Date endDate);
    /*
    * APP_客主管理_提现人员信息
    * 输入：页码(Integer offSet)、页码大小(Integer length)、账号(Long cash)、卡号(String cardNumber)、银行卡(String bankCard)
    * 输出：用户(users分页)
    */
    VBill<users> getUsersList(Integer offSet, Integer length, Long cash, String cardNumber, String bankCard);
    /*
    * APP_修改签约人手机号
    * 输入：用户编号(long id)、新的手机号(String phone)
    * 输出：结果(int)
    */
    int modifyPhone(long id, String phone);

    /*
    * APP_客主管理VIP卡面查询
    * 输入：页码(int offSet)、页码大小(int length)、店铺编号(long shopId)、关键字(String keyword)
    * 输出：VIP卡面(Vipcardface分页)
    */
    VBill<Vipcardface> getAllVipcardface(int offSet, int length, long shopId, String keyword);
    /*
    * APP_客主管理VIP卡面添加
    * 输入：VIP卡面(Vipcardface)
    * 输出：结果(int)
    */
    int addVipCardFace(Vipcardface cardFace);


    /*
    * APP_客主管理_删除VIP卡面
    * 输入：卡面编号(long id)
    * 输出：结果(int)
    */
    int deleteVipCardFace(long id);

    /*
    * APP_获取所有二维码
    * 输入：系统账号(long cash)
    * 输出：二维码
    */
    List<VipcardCode> getAllmemberCode(long cash);

    /*
    * APP_客主管理_取消冻结
    * 输入：店铺编号(long shopId)
    * 输出：结果(int)
    */
    int cancelFreeze(long shopId);

    /*
    * APP_客主管理_获取团队店铺列表
    * 输入：团队编号(long HomeGroup)、查询条件(String reportType)、页码(int offSet)、页码大小(int length)、用户编号(long id)
    * 输出：商店(shops分页)
    */
    VBill<shops> getShopsByGroup(long HomeGroup, String reportType, int offSet, int length, long id);

    /*
    * APP_客主管理_团队商铺报表
    * 输入：团队编号(long HomeGroup)、页码(int offSet)、页码大小(int length)、用户编号(long id)
    * 输出：商店(shops分页)
    */
    VBill<shops> reportShopsByGroup(long HomeGroup, int offSet, int length, long id);

    /*
    * APP_客主管理_团队结算记录查询
    * 输入：页码(int offSet)、页码大小(int length)、用户编号(long id)、开始日期(Date startDate)、结束日期(Date endDate)、团队编号(long groupId)
    * 输出：结算记录(Operates分页)
    */
    VBill<Operates> getGroupCheckout(int offSet, int length, long id, Date startDate, Date endDate, long groupId);

    /*
    * APP_添加团队结算记录
    * 输入：团队编号(long groupId)、入账(double productValue)、出账(double developmentCosts)
    * 输出：结果(int)
    */
    int checkOutGroup(long groupId, double productValue, double developmentCosts);

    /*
    * APP_客主管理_申请联盟
    * 输入：申请店铺信息(shops)
    * 输出：成功与否(int)
    */
    int unionApplication(shops shops);
    /*
    * APP_获取账户结算记录查询
    * 输入：页码(int offSet)、页码大小(int length)、用户编号(long id)、开始日期(Date startDate)、
    * 结束日期(Date endDate)、团队编号(long groupId)
    * 输出：结算记录(Operates分页)
    */
    VBill<Operates> getCheckoutList(int offSet, int length, long id, Date startDate, Date endDate, long groupId);


    /**
     *  APP_商品管理
     *产品介绍新增
     *
     */
    int saveProductDetail(long id, String introduce);

    /**
     *  APP_商品管理
     *产品介绍查询
     */
    ProductDetail getProductDetail(long id);
    /**
     *  APP_商家后台
     * 根据用户类型获取权限
     * @param user
     *
     */
    List<PermissionRelation> getPermissionListByUserType(String user);

    /*
    * APP_商家运行表
    * 输入：编号(long productid)、页码(int offSet)、页码大小(int length)、开始日期(Date starTime)、
    * 结束日期(Date endTime)、消费类型(String paymentsId)、处理码(int dealWithCode)、操作人(long players)
    * 输出：订单流水(payments分页)
    */
    VBill<payments> getKezhuRunTable(long productid,int offSet,int length,Date starTime,Date endTime,String paymentsId,int dealWithCode,long players);

    /*
        APP_获取商家二维码
     */
    String getQrByShopId(long shopId);

    /**
     * Resolves a shop id from a WeChat URL. The return type is the boxed Long, so callers must
     * allow for null.
     */
    Long getShopIdByWechatUrl(String url);

    /**
     * Looks up a shop by its identity string rather than by its numeric id.
     */
    shops getShopsByShopIdentity(String identity);
}
