/*
 * Exercises member-facing account features through the member and users services, and once through
 * IUsersService: registration with phone and invite codes, login and WeChat union ids, password
 * reset and change, profile edits, match codes, FAQ and region lookups, and the shop directory.
 * Several tests run the same step on both services and expect the same result codes.
 */
package net.quabetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.quabetra.pojo.shops;
import net.quabetra.pojo.users;
import net.quabetra.service.IUsersService;

import org.junit.Test;

public class MemberAccountTest extends TestBase {
	@Test
	public void registerWithTheStoredCodeThenLogIn() {
		tea = shop("Tea", "INV1");
		// An unknown invite code gives -4.
		assertEquals(-4, users.eaporSendPhoneValidateCode("NOPE", A));
		assertEquals(1, users.eaporSendPhoneValidateCode("INV1", A));
		String code = code(A);
		// Register results: -1 for a wrong phone code, -2 for an unknown invite code, 1 on success
		// and -3 once the phone is registered.
		assertEquals(-1, member.register(A, "secret", "Ann", "oa", null, "x" + code, "INV1"));
		assertEquals(-2, member.register(A, "secret", "Ann", "oa", null, code, "NOPE"));
		assertEquals(1, member.register(A, "secret", "Ann", "oa", null, code, "INV1"));
		assertEquals(-3, member.register(A, "secret", "Ann", "oa", null, code, "INV1"));
		// Asking for a code for a phone that already has an account gives -3.
		assertEquals(-3, users.eaporSendPhoneValidateCode("INV1", A));
		users ann = users.getUsersByPhone(A);
		assertEquals(tea, ann.getShopId().longValue());
		assertEquals("oa", ann.getWechatOpenid());
		// Login returns the member id, 0 for a wrong password and -4 for an unknown phone.
		assertEquals(ann.getId().intValue(), member.login(A, "secret", "ob", null));
		assertEquals(0, member.login(A, "wrong", null, null));
		assertEquals(-4, member.login("13899999999", "secret", null, null));
		// invited by a member's phone: the inviter's shop, the inviter as introducer
		bob = register(A, B);
		assertEquals(tea, users.getUsersById(bob).getShopId().longValue());
		assertEquals(ann.getId().intValue(), member.getMyInviter(bob));
		assertEquals(1, users.updateOpenId("oc", bob));
		assertEquals("oc", users.getUsersById(bob).getWechatOpenid());
	}

	@Test
	public void loginWithAUnionIdClearsItFromTheOtherAccount() {
		shop("Tea", "INV1");
		ann = register("INV1", A);
		bob = register("INV1", B);
		users.updateUsersByWechat(ann, "U1", "oa", 1);
		assertEquals(ann, member.login(A, "secret", null, "U1"));
		assertEquals("oa", users.getUsersById(ann).getWechatOpenid());
		assertEquals(ann, users.getUsersByUnionId("U1").getId().longValue());
		// Logging bob in with U1 moves the union id to him, sets his eb openid to ob, and leaves
		// ann's union id as empty text.
		assertEquals(bob, users.eaporLogin(B, "secret", "ob", "U1", 2));
		assertEquals("", users.getUsersById(ann).getWechatUnionid());
		users bobNow = users.getUsersByUnionId("U1");
		assertEquals(bob, bobNow.getId().longValue());
		assertEquals("ob", bobNow.getEbWechatOpenid());
		assertEquals(1, users.exit(bob));
		// After exit, no account holds U1.
		assertNull(users.getUsersByUnionId("U1"));
	}

	@Test
	public void resetPasswordWithTheCodeThenLogIn() {
		shop("Tea", "INV1");
		ann = register("INV1", A);
		// A reset code for an unregistered phone gives -3, and a wrong code at reset gives -5.
		assertEquals(-3, users.eaporSendPhoneValidateCodeByGetBackPassword("13899999999"));
		assertEquals(1, users.eaporSendPhoneValidateCodeByGetBackPassword(A));
		String code = code(A);
		assertEquals(-5, users.getBackPassword(A, "new1", "x"));
		assertEquals(1, users.getBackPassword(A, "new1", code));
		assertEquals(ann, member.login(A, "new1", null, null));
		assertEquals(-5, member.getBackPassword(A, "new2", "x"));
		assertEquals(1, member.getBackPassword(A, "new2", code));
		assertEquals(ann, member.login(A, "new2", null, null));
		// a code sent for a phone that has not registered yet
		users.eaporSendPhoneValidateCode("INV1", "13800000009");
		// The code is genuine but no account exists, so both services return -1.
		assertEquals(-1, users.getBackPassword("13800000009", "new", code("13800000009")));
		assertEquals(-1, member.getBackPassword("13800000009", "new", code("13800000009")));
	}

	@Test
	public void changePasswordOnlyWithTheOldOne() {
		shop("Tea", "INV1");
		ann = register("INV1", A);
		// Without the right old password, both services refuse the change with -1.
		assertEquals(-1, users.updatePassword(ann, "wrong", "p1"));
		assertEquals(1, users.updatePassword(ann, "secret", "p1"));
		assertEquals(ann, member.login(A, "p1", null, null));
		assertEquals(-1, member.updatePassword(ann, "wrong", "p2"));
		assertEquals(1, member.updatePassword(ann, "p1", "p2"));
		assertEquals(ann, member.login(A, "p2", null, null));
	}

	@Test
	public void profileEdits() {
		shop("Tea", "INV1");
		ann = register("INV1", A);
		bob = register("INV1", B);
		users edit = new users();
		edit.setId(ann);
		edit.setNickname("Ann,B");
		// A nickname containing a comma is rejected with -1.
		assertEquals(-1, member.updateInfo(edit));
		edit.setNickname("Annie");
		assertEquals(1, member.updateInfo(edit));
		assertEquals("Annie", users.getUsersById(ann).getNickname());
		// A username equal to another member's phone is rejected, and bob still owns that phone
		// afterwards.
		assertEquals(-1, users.updateUserInfo(ann, "f", B, "a@b.c", "Road 1"));
		assertEquals(1, users.updateUserInfo(ann, "f", "ann", "a@b.c", "Road 1"));
		assertEquals("Road 1", users.getUsersById(ann).getAddress());
		assertEquals(bob, users.getUsersByPhone(B).getId().longValue());
	}

	@Test
	public void matchCodeIsChecked() {
		shop("Tea", "INV1");
		ann = register("INV1", A);
		IUsersService service = context.getBean(IUsersService.class);
		// An empty candidate never passes.
		assertFalse(service.checkMatchCode(A, ""));
		String code = member.getMatchCode(ann);
		// The match code is four digits and both services report the same one; appending a digit
		// makes the check fail.
		assertTrue(code.matches("\\d{4}"));
		assertEquals(code, users.getMatchCode(A));
		assertTrue(service.checkMatchCode(A, code));
		assertFalse(service.checkMatchCode(A, code + "1"));
	}

	@Test
	public void faqRegionsAndShopDirectory() {
		for (int i = 1; i <= 3; i++) {
			jdbc.update("INSERT INTO v_faq (question, answer) VALUES (?, 'a')", "q" + i);
		}
		jdbc.update("INSERT INTO v_province VALUES ('44', 'Guangdong'), ('45', 'Guangxi')");
		jdbc.update("INSERT INTO v_city VALUES ('4401', 'Guangzhou', '44'), ('4403', 'Shenzhen', '44'), ('4501', 'Nanning', '45')");
		assertEquals(3, member.getFaqCount());
		assertEquals(3, users.getFaqCount().intValue());
		assertEquals("q1", member.listFaq(0, 2).get(0).getQuestion());
		// Offset 2 with limit 2 over three FAQs leaves only q3.
		assertEquals("q3", users.listFaqPage(2, 2).get(0).getQuestion());
		assertEquals(2, member.listProvince().size());
		// Cities come ordered by code, so Shenzhen, 4403, follows Guangzhou, 4401.
		assertEquals("Shenzhen", users.listCityPage("44").get(1).getName());
		assertEquals(1, member.listCity("45").size());

		jdbc.update("INSERT INTO v_shops (name, subtype, province, city, status, frozened) VALUES "
				+ "('Tea One', 1, '44', '4401', 'union', 0), ('Tea Two', 2, '44', '4403', 'union', 0), "
				+ "('Bar', 1, '45', '4501', 'union', 0), ('Tea Cold', 1, '44', '4401', 'union', 1), "
				+ "('Tea New', 1, '44', '4401', 'apply', 0)");
		// Of the five shops, the frozen Tea Cold and the still-applying Tea New are left out, as
		// the two Tea matches below confirm, leaving three.
		assertEquals(3, member.listShopPage(null, "", null, null, 0, 10).size());
		// Subtype 1, the name Tea, province 44 and city 4401 together narrow the list to Tea One.
		List<shops> found = member.listShopPage(1, "Tea", "44", "4401", 0, 10);
		assertEquals(1, found.size());
		assertEquals("Tea One", found.get(0).getName());
		assertEquals(2, member.listShopPage(null, "Tea", null, null, 0, 10).size());
		assertEquals(1, member.listShopPage(null, null, "45", null, 0, 10).size());
		// Offset 1 and limit 1 return one of the three listed shops.
		assertEquals(1, member.listShopPage(null, null, null, null, 1, 1).size());
	}
}
