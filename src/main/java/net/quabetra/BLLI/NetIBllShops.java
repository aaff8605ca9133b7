package net.quabetra.BLLI;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import net.quabetra.model.MemberInviteDailyReport;
import net.quabetra.model.MemberInviteDailySummary;
import net.quabetra.model.Memberinvitereport;
import net.quabetra.model.Memberstoredailyreport;
import net.quabetra.model.Memberstoresummaryreport;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.shops;

/**
 * Shop service contract for card top-ups, login and member daily and summary reports. The report
 * queries take one day or a date range.
 */
public interface NetIBllShops {
    /**
     * The shop id is the boxed Long, so callers may pass null. The interface does not fix what is
     * returned in that case.
     */
    shops getShopById(Long shopId);

    /*
        根据卡号卡密储值
     */
    int cardStore(String cardNo, String phone,  String matchCode, Long actual, Long recharge, String remark, long shopUserId, long hotelId, long createUserId,  String createUserName);

    /**
     * 企业客户日报
     */
    List<Memberstoredailyreport> getMemberstoredailyreport(Long shopId, Date date);
    /*
        汇总数据
     */
    List<Memberstoresummaryreport> getMemberstoresummaryreport(Long shopId, Long managerId, Date startDate, Date stopDate);
    /*
        店铺端登录
     */
    Integer shopUserLogin(String username,String pswdMD);

    /**
     * Fetches the card a member holds at one shop. The shop id and member id together select it.
     */
    cards getUserCard(Long shopId,Long customId);


    /**
     * 普通客户邀请日报
     */
    List<MemberInviteDailyReport> getMemberInviteDailyReport(Long shopId, Date date);
    /*
        普通汇总数据
     */
    List<Memberinvitereport> getMemberInvitereport(Long shopId,String phoneNum, LocalDate startDate, LocalDate endDate);

    /*
        邀请报告汇总
     */
    List<MemberInviteDailySummary> getMemberInviteDailySummary(long shopId, Date start, Date end);
    /*
        查看店铺会员消费记录
     */
    List<PaymentReord> listPayments(long shopId, long operaterId);
    /*
        APP_会员充值明细分页
     */
    List<PaymentReord> listRecharge(long shopId, long operaterId);

}
