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
 * queries take a date range, with date and reportDate as its bounds.
 */
public interface NetIBllShops {
    /**
     * The id is the boxed Long, so callers may pass null. The interface does not fix what is
     * returned in that case.
     */
    shops getShopById(Long id);

    /*
        根据卡号卡密储值
     */
    int cardStore(String cardNo, String cardPassword,  String remark, Long userId, Long shopUserId, String address, long tab, long longitude, long latitude,  String content);

    /**
     * 企业客户日报
     */
    List<Memberstoredailyreport> getMemberstoredailyreport(Long shopId, Date reportDate);
    /*
        汇总数据
     */
    List<Memberstoresummaryreport> getMemberstoresummaryreport(Long shopId, Long classType, Date date, Date reportDate);
    /*
        店铺端登录
     */
    Integer shopUserLogin(String shopPhone,String shopPassword);

    /**
     * Fetches the card a member holds at one shop. The member id and shop id together select it.
     */
    cards getUserCard(Long memberId,Long shopId);


    /**
     * 普通客户邀请日报
     */
    List<MemberInviteDailyReport> getMemberInviteDailyReport(Long shopId, Date reportDate);
    /*
        普通汇总数据
     */
    List<Memberinvitereport> getMemberInvitereport(Long shopId,String phone, LocalDate date, LocalDate reportDate);

    /*
        邀请报告汇总
     */
    List<MemberInviteDailySummary> getMemberInviteDailySummary(long ExpectedType, Date date, Date reportDate);
    /*
        查看店铺会员消费记录
     */
    List<PaymentReord> listPayments(long type, long iType);
    /*
        APP_会员充值明细分页
     */
    List<PaymentReord> listRecharge(long shopId, long paymentType);

}
