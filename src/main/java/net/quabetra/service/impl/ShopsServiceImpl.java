package net.quabetra.service.impl;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.quabetra.model.MemberInviteDailyReport;
import net.quabetra.model.Memberinvitereport;
import net.quabetra.model.Memberstoredailyreport;
import net.quabetra.model.Memberstoresummaryreport;
import net.quabetra.model.ShopUser;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.shopsExample;
import net.quabetra.service.IShopsService;

import org.springframework.stereotype.Service;

@Service
public class ShopsServiceImpl extends BaseService<shops, shopsExample> implements IShopsService {
	public ShopsServiceImpl() {
		super(shops.class, "v_shops");
	}

	@Override
	public shops getShopById(Long id) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public shops getShopTable(long shopId) {
		throw new UnsupportedOperationException("issue D");
	}

	@Override
	public Long getShopIdByInviterCode(String inviteCode) {
		return first(jdbcTemplate.queryForList("SELECT id FROM v_shops WHERE invite_code = ? ORDER BY id", Long.class, inviteCode));
	}

	@Override
	public List<shops> listShopPage(Integer subtype, String name, String province, String city, int offset, int limit) {
		Sql sql = new Sql("SELECT * FROM v_shops WHERE status = 'union' AND frozened = 0").and("subtype = ?", subtype)
				.contains("name", name).and("province = ?", province).and("city = ?", city);
		return list(shops.class, sql.add(" ORDER BY id LIMIT ?, ?", offset, limit));
	}

	@Override
	public int shopUserLogin(String username, String password) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public int kezhuUserLogin(String username, String password) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public int storeConsume(ShopUser shopUser, String phone, double price, String comment) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public Map<String, Double> pointConsume(ShopUser shopUser, String phone, double price, String comment) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public Map<String, Double> cashConsume(ShopUser shopUser, String phone, double price, String comment) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public int cardStore(long operatorId, String phone, double access, double recharge, String comment) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public cards getUserCard(Long shopId, Long memberId) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public List<Memberstoredailyreport> getMemberstoredailyreport(Long shopId, Date day) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public List<Memberstoresummaryreport> getMemberstoresummaryreport(Long shopId, Long managerId, LocalDate start, LocalDate end) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public List<MemberInviteDailyReport> getMemberInviteDailyReport(Long shopId, LocalDate day) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public List<Memberinvitereport> getMemberInvitereport(Long shopId, String phone, LocalDate start, LocalDate end) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public ServiceResultModel<shops> getUnExaminedShops(String keyword, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue H");
	}

	@Override
	public ServiceResultModel<shops> getAllShops(Integer classfiy, Integer type, Integer status, Integer frozened, Integer offset, Integer limit, Long maxId, String keyword, int sort) {
		throw new UnsupportedOperationException("issue H");
	}

	@Override
	public ServiceResultModel<shops> getInviteShops(long shopId, String name, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue H");
	}

	@Override
	public ServiceResultModel<shops> getShopsByGroup(long shopId, String name, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue H");
	}
}
