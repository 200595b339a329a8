/*
 * Checks startup from the launcher: the application is GameApplication and the launch target is
 * SplashActivity, whose white splash hands over to XiaZhiGuMainActivity. That activity runs the
 * SDK init with the product code and key taken from the package's metadata.
 */
package com.ml.xzxy.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Job 1 and 2: the launcher's splash, then the main activity and the SDK's init. */
	@Test
	public void launcherSplashStartsMainActivityAndInitsSdk() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof GameApplication);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		// Idling five seconds of main-looper time passes the splash's delayed handoff, which
		// QuickSdkSplashActivity posts for 1500 ms. After that the main activity must be the next
		// one started and the splash must be finishing.
		shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(XiaZhiGuMainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		XiaZhiGuMainActivity main = Robolectric.buildActivity(XiaZhiGuMainActivity.class, next).setup().get();
		assertTrue(main.platformSdk != null);
		assertEquals("1001", QuickPlatformSdk.product_code);
		assertEquals("init succeeded for product 1001", ShadowLog.getLogsForTag("Sdk").get(0).msg);
	}

	/** Job 2 and 3: a missing key reads as "" and the SDK's init fails; login then reports nothing. */
	@Test
	public void missingProductKeyFailsInitAndLogin() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The metadata edit must come before buildActivity, because the key is read while the
		// activity creates its platform layer.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.remove("product_key");

		XiaZhiGuMainActivity main = Robolectric.buildActivity(XiaZhiGuMainActivity.class).setup().get();
		assertEquals("", QuickPlatformSdk.product_key);
		assertEquals("init failed for product 1001", ShadowLog.getLogsForTag("Sdk").get(0).msg);
		main.platformSdk._QdopenLogin();
		// Because init left Sdk's initialized flag false, User.login answered through onFailed,
		// and no result reached PlatformHelper.
		assertTrue(ShadowLog.getLogsForTag("PlatformHelper").isEmpty());
	}
}
