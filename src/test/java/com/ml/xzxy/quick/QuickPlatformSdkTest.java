/*
 * Drives QuickPlatformSdk through the com.quicksdk classes and reads outcomes from Logcat tags:
 * PlatformHelper for what reaches the game, and User and Payment for what reaches the SDK. Every
 * test starts from a created main activity and one login, so each PlatformHelper count below
 * already includes that first loginResult.
 */
package com.ml.xzxy.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quicksdk.QuickSDK;

import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Jobs 3 to 9, through QuickPlatformSdk as XiaZhiGuMainActivity creates it. */
@RunWith(RobolectricTestRunner.class)
public class QuickPlatformSdkTest {
	private XiaZhiGuMainActivity main;
	private QuickPlatformSdk sdk;

	@Before
	public void startAndLogin() {
		main = Robolectric.buildActivity(XiaZhiGuMainActivity.class).setup().get();
		sdk = main.platformSdk;
		sdk._QdopenLogin();
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private void report(int level) {
		// The last argument "1500000000_3" shows up as createTime=1500000000 in the role reports,
		// so the part before the underscore is taken as the role's creation time.
		sdk._QdsetUserInfo(1, 2, 3, "u", "n", "s2", "hero", level, "1500000000_3");
	}

	@Test
	public void loginHandsTheUserToTheGame() {
		String result = logs("PlatformHelper").get(0);
		// The pattern pins result 1 and a params array alternating key and value; channelId 1
		// matches what Extend.getChannelType returns.
		assertTrue(result, result.matches("loginResult 1 \\[uid, .+, username, .+, token, .+, channelId, 1\\]"));
	}

	@Test
	public void gameLogoutSignsOutOnceWithoutReLogin() {
		sdk._Qdlogout("hero");
		sdk._Qdlogout("hero");
		// Although User.logout fires the logout notifier, a sign-out the game asked for adds no
		// reLogin, and the second game logout reaches the SDK not at all.
		assertEquals(1, logs("User").stream().filter(m -> m.startsWith("logout")).count());
		assertEquals(1, logs("PlatformHelper").size());
	}

	@Test
	public void sdkLogoutOrSwitchReLogsInOnceUntilNextLogin() {
		QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(null);
		// The logout and the switch together give one reLogin, not two. Further SDK sign-outs are
		// ignored until _QdopenLogin runs again and re-arms the reLogin.
		assertEquals(1, logs("PlatformHelper").stream().filter("reLogin"::equals).count());
		sdk._QdopenLogin();
		QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(null);
		assertEquals(2, logs("PlatformHelper").stream().filter("reLogin"::equals).count());
	}

	@Test
	public void roleReportFlagsNewRoleOnlyOnFirstReportAfterLogoutAtLevelOne() {
		sdk._Qdlogout("hero");
		// Trace: the first level-1 report after a game logout gives isCreate=true and the repeat
		// gives false. After a new login and logout, a level-2 report gives false, so only a
		// level-1 first report counts as a new role.
		report(1);
		report(1);
		sdk._QdopenLogin();
		sdk._Qdlogout("hero");
		report(2);
		List<String> reports = logs("User").stream().filter(m -> m.startsWith("setGameRoleInfo"))
				.collect(Collectors.toList());
		assertEquals("setGameRoleInfo role id=3 name=hero level=1 server=2/s2 createTime=1500000000 isCreate=true",
				reports.get(0));
		assertTrue(reports.get(1).endsWith("isCreate=false"));
		assertTrue(reports.get(2).endsWith("level=2 server=2/s2 createTime=1500000000 isCreate=false"));
	}

	@Test
	public void payHandsOrderAndLastRoleLevelToBilling() {
		report(7);
		// The order carries chargeId 3 with moneyName gold, amount 60 as its count and price 6 as
		// its amount. The role carries level 7 from the report just before, but createTime is
		// null.
		sdk._QdopenPay(3, 60, 6, 1, 2, 3, "u", "n", "s2", "gold", 10f, "hero", "order-1", "", "", "");
		assertEquals("pay order cpOrderID=order-1 goods=3/gold count=60 amount=6.0 extras= for role id=3 name=hero"
				+ " level=7 server=2/s2 createTime=null: unpaid", logs("Payment").get(0));
	}

	@Test
	public void backExitsThroughSdkAndRestartsMainWithExit() {
		// The security manager turns System.exit into a SecurityException so the test survives and
		// can check status 0; it is cleared in finally so later code can exit normally.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			main.onBackPressed();
			fail("the process did not exit");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		Intent restart = shadowOf(main).getNextStartedActivity();
		assertTrue(restart.getBooleanExtra("exit", false));
		assertTrue(Robolectric.buildActivity(XiaZhiGuMainActivity.class, restart).setup().get().isFinishing());
	}

	@Test
	public void productNames() {
		// Charge ids 9 and 10 give fixed package names whatever the count and currency. Others are
		// built from count, currency name and price in yuan, e.g. 1, 60, gold, 6 gives
		// "60gold(6元)".
		assertEquals("豪华套餐(50元)", sdk.getProductName(9, 1, "gold", 50));
		assertEquals("至尊套餐(500元)", sdk.getProductName(10, 1, "gold", 500));
		assertEquals("60gold(6元)", sdk.getProductName(1, 60, "gold", 6));
	}
}
