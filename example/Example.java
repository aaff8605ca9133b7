/*
 * Drives one shop through the join flow from outside the business layer. It starts MongoStandIn
 * and WechatStandIn, builds the Spring context from AppConfig and takes the NetIBllKezhuShop bean.
 * It then calls unionApplication, shopAccountApproval and getShopsInfo in that order, printing
 * each result.
 */
import net.quabetra.AppConfig;
import net.quabetra.BLLI.NetIBllKezhuShop;
import net.quabetra.pojo.shops;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import standin.MongoStandIn;
import standin.WechatStandIn;

// A caller of the business layer: a shop applies to join, the platform approves it with a main account, and the
// shop is read back.
public class Example {
	public static void main(String[] args) throws Exception {
		MongoStandIn.start();
		// AppConfig.setting prefers a system property over kezhu.properties, so a lookup of
		// http.redirect through it returns the string that WechatStandIn.start() gave.
		System.setProperty("http.redirect", WechatStandIn.start());
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(AppConfig.class)) {
			NetIBllKezhuShop kezhuShop = context.getBean(NetIBllKezhuShop.class);

			shops shop = new shops();
			shop.setName("Example Tea House");
			shop.setShopType("shop");
			// The code keeps the last five digits of the millisecond clock, e.g. 1700000012345 %
			// 100000 = 12345 gives TEA12345; leading zeros drop, so ...00042 gives TEA42.
			shop.setInviteCode("TEA" + System.currentTimeMillis() % 100000);
			// The concatenation runs left to right, so unionApplication runs before shop.getId()
			// is read.
			System.out.println("unionApplication: " + kezhuShop.unionApplication(shop) + " (shop id " + shop.getId() + ")");
			// The username is tea plus the shop id, e.g. id 7 gives tea7.
			System.out.println("shopAccountApproval: " + kezhuShop.shopAccountApproval(shop.getId(), "tea" + shop.getId(), "secret"));

			shops approved = kezhuShop.getShopsInfo(shop.getId());
			System.out.println("getShopsInfo: " + approved.getName() + ", status " + approved.getStatus()
					+ ", main account " + approved.getUsername() + " (user id " + approved.getUserId() + ")");
		}
		// System.exit ends the JVM even if non-daemon threads are still alive.
		System.exit(0);
	}
}
