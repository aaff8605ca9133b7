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
 * statistics and shop administration. Most paged queries return a VBill of the row type and take an
 * offset, a limit and a maxId. Mutations return an int result code.
 */
public interface NetIBllKezhuShop {
    /**
     *  APP_商户登陆
     */
    int login(String username,String password);
    /**
     *APP_商户消费
     */
    int storeConsume(long operatorId, long shopId, String vipcard, String phone, String matchCode, double price, String comment);
    /**
     *  积分消费
     */
    int pointConsume(long operatorId, long shopId, String vipcard, String phone, String matchCode, double price, String comment);
    /**
     *  现金消费
     */
    int cashConsume(long operatorId, long shopId, String vipcard, String phone, String matchCode, double price, String comment);
    /**
     *  APP_会员小票列表分页
     *  1 到店消费 2线上消费 0充值
     */
    List<PaymentReord> listPayments(long shopId, long operatorId);
    /**
     *  APP_商户充值
     */
    int store(long  operatorId,String vipcard,String phone,String matchCode,double access,double recharge,String comment);
    /**
     *  APP_会员充值明细分页
     */
    List<PaymentReord> listRecharge(long shopId, long operatorId);
    /**
     *  APP_商户账单流水分页
     */
    VBill<PaymentReord> listBill(long shopId,int offset, int limit,String keyword ,long maxId);
    /**
     *  APP_商户会员查询
     */
    VBill<users> getHomeGroupStoreUsers(long shopId,int offset, int limit,String nickname,String phone,long maxId,int isGroup);
    /**
     *  APP_会员管理查询
     */
    VBill<users> findMemeber(long shopId,int offset, int limit,String nickname,String phone,long maxId);
    /**
     *  APP_会员接待记录
     */
    VBill<PaymentReord> receptionRecords(long shopId, int offset, int limit, long memberId, long maxId);
    /**
     *  APP_商家自制卡
     */
    int makeCard(long memberId,String vipcard,String vipcardface);
    /**
     *  APP_登出
     */
    int logout(long memberId);
    /**
     *  修改用户信息
     */
    int modify(users member);
    /**
     *  更改商家信息
     */
    int updateShopInfo(shops shops);
    /**
     *APP_商品管理
     *  新增商品
     */
    int addProduct(Products products);
    /**
     *  更新商品
     */
    int updateProduct(Products products);
    /**
     *  删除商品
     */
    int deleteProduct(long productId);
    /**
     * 商家商品列表分页
     */
    VBill<Products> listProducts(long shopId, int offset,int limit,long maxId, String productsName, int isVisible);
    /**
     * 获得商家未回复信息
     * 用户消息分页
     */
    VBill<Messages> getUnreply(long shopId, String keyword, int offset, int limit, long maxId);
    /**
     * APP_店铺发消息
     * 回复信息
     */
    int reply(long parentId,String message,long shopId ,long fromId,long toId);
    /**
     * 获得商家历史消息
     * 商家历史消息分页
     */
    VBill<Messages> getReply(long shopId, String keyword, int offset, int limit, long maxId);
    /**
     *APP_商家自有公众号发布——将信息存进消息表和推送会见关联表
     */
    int activityPush(long shopId, String shopName, long operatorId, int type, String theme, String time, String address, String detail);
    /**
     *APP_商家自有公众号发布记录分页
     */
    VBill<Messages> getPushRecord(long shopId, String condition,int offset,int limit,long maxId);
    /**
     *APP_商家运行表——获取商家流水订单
     * dealWithCode 处理码 -1 无 0 无需退单 1需立即退单 2已退单 3货到付款
     */
    VBill<payments> getPaymentsByType(Long shopId, Integer type, Date start, Date end, String phone,Integer offset,Integer limit,Long maxId);
    /**
     *  获取店铺信息
     */
    shops getShopTable(long shopId);
    /**
     *客主管理_商家会员-分页
     */
    VBill<users> memberStore(long shopId, int offset, int limit, long maxId);
    /**
     * 客主管理_RFM分析-分页
     */
    VBill<users> rfmAnalysis(long shopId, int offset, int limit, long maxId);
    /**
     * 客主管理_插入用户
     * shopId 店铺编号
     * userName  用户名
     * password   登陆密码
     * userType 用户类型
     */
    int addUsers(long shopId, String userName, String password, String userType);
    /**
     * 客主管理_查看用户
     * 客主管理_查看用户-分页
     */
    VBill<users> getHomeManageUsers(long shopId, int userType, String name, int offset, int limit, long maxId);
    /**
     * 客主管理_重置密码
     */
    int resetPassword(long userId, String password);
    /**
     * 客主管理_修改密码
     */
    int changePassword(long userId, String oldPassword, String newPassword);
    /**
     * 客主管理_删除用户
     */
    int deleteUser(long userId);
    /**
     * 客主管理_会员管理-分页
     * 会员管理表
     */
    VBill<users> getHomeUsersByPage(long shopId, int offset, int limit, String managerName, String name, String phone, long maxId);
    /**
     * 客主管理_店长修改
     */
    int modifyClientManager(long userId, long clientManagerId, String clientManagerName);
    /**
     *客主管理_获取会员会员卡信息
     */
    Map<String, String> getUsersByVipCard(String vipCard);
    /**
     * 客主管理_查看与批量处理-分页
     * 查看与批量处理
     */
    VBill<shops> getInviteShops(long shopId, String name, int offset, int limit, long maxId);
    /**
     *客主管理_会员消息状态
     */
    int memberMessage(long userId,int check);
    /**
     * 客主管理_更新店铺签名
     */
    int updateComment(long paymentsId, String comment);
    /**
     * 更新商家会员RFM值
     */
    int updateKezhuRfm(List<Long> shopIds);
    /**
     * 客主管理_消费统计——消费会员详情（左）
     */
    ConsumeStatistics getConsumeStatisstics(long shopId, Date start, Date end,String phone);
    /**
     * 客主管理_消费统计——消费会员详情（右）
     * */
    ConsumeStatistics getConsumeCarder(long shopId, Date start, Date end,String phone);
    /**
     * 获取商家会员编号
     *APP_商家登陆
     */
    int kezhuUserLogin(String userName, String password);
    /**
     * 客主管理_消费统计——指定时间内每天的处理码
     */
    List<ConsumeStatistics> getConsumeLineChart(long shopId, Date start, Date end, String phone);
    /**
     *客主运行表_指定时间内根据处理状态查询订单数占比（饼图）
     */
    ConsumeStatistics getRunTablePieChart(long shopId, Date start, Date end);
    /**
     * 客主运行表_指定时间内的订单数 退单订单数 订单总额
     * 矩形
     */
    ConsumeStatistics getRunTableRectangle(long shopId, Date start, Date end);
    /**
     *客主运行表_根据条件获取订单流水列表
     *获取商家流水订单
     */
    VBill<payments> getRunTableByType(long shopId, int type, Date start, Date end, int offset, int limit,long maxId,int export);
    /**
     * 客主管理_获取待审核店铺申请
     */
    VBill<shops> getUnExaminedShops(String keyword, int offset, int limit, long maxId);

    /*
    * APP_客主管理_申请通过
    * 输入：店铺编号(long shopId)、主账号(String mainAccount)、登陆密码(String password)
    * 输出：结果(int)
    */
    int shopAccountApproval(long shopId, String mainAccount, String password);
    /**
     * 客主管理_账号删除
     */
    int shopAccountDelete(long shopId);
    /*
    * APP_客主管理_商铺管理
    * 输入：商店类型(Integer classfiy)、商铺类型(Integer type)、商铺状态(Integer status)、冻结(Integer frozened)、
    * 页码(Integer offset)、页码大小(Integer limit)、最大编号(Long maxId)、关键字(String keyword)、排序(int sort)
    * 输出：商店(shops分页)
    */
    VBill<shops> getAllShops(Integer classfiy, Integer type,Integer status,Integer frozened,Integer offset,Integer limit,Long maxId,String keyword,int sort);
    /*
    * APP_客主管理_商铺冻结
    * 输入：店铺编号(long shopId)
    * 输出：结果(int)
    */
    int shopFreeze(long shopId);
    /*
    * APP_客主管理_商铺结算
    * 输入：店铺编号(long shopId)、入账(double cashPaid)、出账(double kezhuCredit)
    * 输出：结果(int)
    */
    int checkOutKezhu(long shopId, double cashPaid, double kezhuCredit);
    /*
    * APP_获取店铺信息
    * 输入：店铺编号(long shopId)
    * 输出：店铺(shops)
    */
    shops getShopsInfo(long shopId);
    /*
    * APP_客主管理_结算记录查询
    * 输入：页码(int offset)、页码大小(int limit)、最大编号(long maxId)、开始时间(Date startTime)、结束时间(Date endTime)
    * 输出：结算记录(Operates分页)
    */
    VBill<Operates> getKezhuCheckout(int offset, int limit, long maxId, Date startTime, Date endTime);
    /*
    * APP_客主管理_提现人员信息
    * 输入：页码(Integer offset)、页码大小(Integer limit)、最大编号(Long maxId)、手机号(String phone)、姓名(String name)
    * 输出：用户(users分页)
    */
    VBill<users> getUsersList(Integer offset, Integer limit, Long maxId, String phone, String name);
    /*
    * APP_修改签约人手机号
    * 输入：用户编号(long userId)、新的手机号(String phone)
    * 输出：结果(int)
    */
    int modifyPhone(long userId, String phone);

    /*
    * APP_客主管理VIP卡面查询
    * 输入：页码(int offset)、页码大小(int limit)、最大编号(long maxId)、店铺名(String shopName)
    * 输出：VIP卡面(Vipcardface分页)
    */
    VBill<Vipcardface> getAllVipcardface(int offset, int limit, long maxId, String shopName);
    /*
    * APP_客主管理VIP卡面添加
    * 输入：VIP卡面(Vipcardface)
    * 输出：结果(int)
    */
    int addVipCardFace(Vipcardface vipcardface);


    /*
    * APP_客主管理_删除VIP卡面
    * 输入：卡面编号(long vipCardFaceId)
    * 输出：结果(int)
    */
    int deleteVipCardFace(long vipCardFaceId);

    /*
    * APP_获取所有二维码
    * 输入：卡面编号(long vipCardFaceId)
    * 输出：二维码
    */
    List<VipcardCode> getAllmemberCode(long vipCardFaceId);

    /*
    * APP_客主管理_取消冻结
    * 输入：店铺编号(long shopId)
    * 输出：结果(int)
    */
    int cancelFreeze(long shopId);

    /*
    * APP_客主管理_获取团队店铺列表
    * 输入：团队编号(long shopId)、店铺名(String name)、页码(int offset)、页码大小(int limit)、最大编号(long maxId)
    * 输出：商店(shops分页)
    */
    VBill<shops> getShopsByGroup(long shopId, String name, int offset, int limit, long maxId);

    /*
    * APP_客主管理_团队商铺报表
    * 输入：团队编号(long shopId)、页码(int offset)、页码大小(int limit)、最大编号(long maxId)
    * 输出：商店(shops分页)
    */
    VBill<shops> reportShopsByGroup(long shopId, int offset, int limit, long maxId);

    /*
    * APP_客主管理_团队结算记录查询
    * 输入：页码(int offset)、页码大小(int limit)、最大编号(long maxId)、开始日期(Date start)、结束日期(Date end)、团队编号(long shopId)
    * 输出：结算记录(Operates分页)
    */
    VBill<Operates> getGroupCheckout(int offset, int limit, long maxId, Date start, Date end, long shopId);

    /*
    * APP_添加团队结算记录
    * 输入：团队编号(long shopId)、入账(double cashPaid)、出账(double groupCredit)
    * 输出：结果(int)
    */
    int checkOutGroup(long shopId, double cashPaid, double groupCredit);

    /*
    * APP_客主管理_申请联盟
    * 输入：申请店铺信息(shops)
    * 输出：成功与否(int)
    */
    int unionApplication(shops shops);
    /*
    * APP_获取账户结算记录查询
    * 输入：页码(int offset)、页码大小(int limit)、最大编号(long maxId)、开始日期(Date start)、
    * 结束日期(Date end)、店铺编号(long shopId)
    * 输出：结算记录(Operates分页)
    */
    VBill<Operates> getCheckoutList(int offset, int limit, long maxId, Date start, Date end, long shopId);


    /**
     *  APP_商品管理
     *产品介绍新增
     *
     */
    int saveProductDetail(long productId, String detail);

    /**
     *  APP_商品管理
     *产品介绍查询
     */
    ProductDetail getProductDetail(long productId);
    /**
     *  APP_商家后台
     * 根据用户类型获取权限
     * @param userType
     *
     */
    List<PermissionRelation> getPermissionListByUserType(String userType);

    /*
    * APP_商家运行表
    * 输入：消费最大编号(long maxId)、页码(int offset)、页码大小(int limit)、开始日期(Date start)、
    * 结束日期(Date end)、店铺名(String shopName)、记录类型(int recordType)、充值最大编号(long secondMaxId)
    * 输出：订单流水(payments分页)
    */
    VBill<payments> getKezhuRunTable(long maxId,int offset,int limit,Date start,Date end,String shopName,int recordType,long secondMaxId);

    /*
        APP_获取商家二维码
     */
    String getQrByShopId(long shopId);

    /**
     * Resolves a shop id from a WeChat URL. The return type is the boxed Long, so callers must
     * allow for null.
     */
    Long getShopIdByWechatUrl(String wechatUrl);

    /**
     * Looks up a shop by its identity string rather than by its numeric id.
     */
    shops getShopsByShopIdentity(String shopIdentity);
}
