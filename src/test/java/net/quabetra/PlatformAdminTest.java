package net.quabetra;

import static org.junit.Assert.assertEquals;

import net.quabetra.pojo.shops;

import org.junit.Test;

public class PlatformAdminTest extends TestBase {
	@Test
	public void applicationIsApprovedWithItsMainAccount() {
		shops shop = new shops();
		shop.setName("Tea House");
		shop.setShopType("shop");
		assertEquals(1, kezhuShop.unionApplication(shop));
		assertEquals(1, kezhuShop.shopAccountApproval(shop.getId(), "tea", "secret"));
		shops approved = kezhuShop.getShopsInfo(shop.getId());
		assertEquals("union", approved.getStatus());
		assertEquals("tea", approved.getUsername());
	}
}
