/*
 * Tests message replies, activity pushes, the shop QR code and the WeChat server check. The first
 * three tests build their own shop and members with shop(...) and register(...); the signature
 * test uses only TokenService. Outgoing WeChat calls are read from WechatStandIn.requests. The
 * push test counts template sends there, and the QR test uses it to show that a second lookup
 * makes no new request.
 */
package net.quabetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.PubJavadill.CoreMD5;

import java.security.MessageDigest;
import java.util.HexFormat;

import net.quabetra.BLL.TokenService;
import net.quabetra.BLLI.NetIBllMessage;
import net.quabetra.model.CheckModel;
import net.quabetra.per.PerMessage;

import org.junit.Test;

import standin.WechatStandIn;

public class MessagePushTest extends TestBase {
	@Test
	public void aReplyAnswersTheMessage() {
		tea = shop("Tea", "INV1");
		ann = register("INV1", "13800000001");
		// Two unreplied messages from ann to recipient 0 are written straight into the table.
		jdbc.update("INSERT INTO v_messages (shop_id, from_id, to_id, type, message) VALUES (?, ?, 0, 'message', 'open late?'), "
				+ "(?, ?, 0, 'message', 'parking?')", tea, ann, tea, ann);
		assertEquals(2, kezhuShop.getUnreply(tea, "", 0, 10, 0).getCount());
		// The second argument filters by message text, and "park" matches only the parking
		// question.
		long parking = kezhuShop.getUnreply(tea, "park", 0, 10, 0).getData().get(0).getId();
		// The reply answers that message, so only "open late?" stays unreplied, and the reply's
		// parent id points back at it.
		assertEquals(1, kezhuShop.reply(parking, "behind the shop", tea, 1, ann));
		assertEquals("open late?", kezhuShop.getUnreply(tea, null, 0, 10, 0).getData().get(0).getMessage());
		assertEquals(1, kezhuShop.getUnreply(tea, null, 0, 10, 0).getCount());
		assertEquals(parking, kezhuShop.getReply(tea, "", 0, 10, 0).getData().get(0).getParentId().longValue());
	}

	@Test
	public void activityPushesReachTheirMembersOnceInFourteenDays() {
		tea = shop("Tea", "INV1");
		cashier = staff(tea, "cashier");
		ann = register("INV1", "13800000001");
		register("INV1", "13800000002");
		jdbc.update("UPDATE v_users SET wechat_openid = 'o' WHERE id > 0");
		// Only ann has a stored-value record at the shop; the push with type 2 reaches one member
		// and sends one template message.
		kezhuShop.store(cashier, "", "13800000001", member.getMatchCode(ann), 100, 100, "");
		WechatStandIn.requests.clear();
		assertEquals(1, kezhuShop.activityPush(tea, "Tea", cashier, 2, "Spring", "May 1", "Road 1", "tasting"));
		assertEquals(1, WechatStandIn.requests.stream().filter(p -> p.endsWith("/template/send")).count());
		// A second push inside the fourteen-day window returns -1; moving every message 15 days
		// back lets the same push through.
		assertEquals(-1, kezhuShop.activityPush(tea, "Tea", cashier, 3, "Summer", "Jun 1", "Road 1", "tasting"));
		jdbc.update("UPDATE v_messages SET create_time = NOW() - INTERVAL 15 DAY");
		assertEquals(1, kezhuShop.activityPush(tea, "Tea", cashier, 3, "Summer", "Jun 1", "Road 1", "more tasting"));
		// Both contents contain "tasting", so the push record counts two.
		assertEquals(2, kezhuShop.getPushRecord(tea, "tasting", 0, 10, 0).getCount());
		PerMessage newest = context.getBean(NetIBllMessage.class).listMessage(tea, "", 0, 10, 0).getData().get(0);
		assertEquals("more tasting", newest.getContent());
		assertEquals("push_all", newest.getPushType());
		// Type 3 is recorded as push_all and reaches both registered members; the push time is a
		// 19-character string.
		assertEquals(2, newest.getPushNumber().intValue());
		assertEquals(19, newest.getPushTime().length());
	}

	@Test
	public void qrCodeIsMadeFromTheShopIdentityOnce() {
		tea = shop("Tea", "INV1");
		// The expected identity is the MD5 of "KZ", the shop id and "shop", and the QR URL ends
		// with it.
		String identity = CoreMD5.strMD5Encode32("KZ" + tea + "shop");
		String url = kezhuShop.getQrByShopId(tea);
		assertEquals("http://weixin.qq.com/q/" + identity, url);
		// The request count taken before the second lookup stays the same, so the URL is served
		// without asking WeChat again.
		int asked = WechatStandIn.requests.size();
		assertEquals(url, kezhuShop.getQrByShopId(tea));
		assertEquals(asked, WechatStandIn.requests.size());
		assertEquals(tea, kezhuShop.getShopIdByWechatUrl(url).longValue());
		// An unknown URL maps to shop 0, and an unknown identity maps to null.
		assertEquals(0, kezhuShop.getShopIdByWechatUrl("http://weixin.qq.com/q/x").longValue());
		assertEquals("Tea", kezhuShop.getShopsByShopIdentity(identity).getName());
		assertNull(kezhuShop.getShopsByShopIdentity("x"));
	}

	@Test
	public void validateAcceptsOnlyWechatsSignature() throws Exception {
		// Sorted as strings, the three parts come in the order "1700000000", "3token", "42"; that
		// is the joined text digested below.
		CheckModel check = new CheckModel();
		check.setTimestamp(1700000000L);
		check.setNonce(42L);
		check.setEchostr("hello");
		// WeChat: SHA-1 over the sorted token, timestamp and nonce
		check.setSignature(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest("17000000003token42".getBytes())));
		TokenService tokens = context.getBean(TokenService.class);
		// validate returns the echostr when the signature matches and "error" otherwise. Changing
		// the nonce to 43 changes the digest it expects.
		assertEquals("hello", tokens.validate("3token", check));
		check.setNonce(43L);
		assertEquals("error", tokens.validate("3token", check));
	}
}
