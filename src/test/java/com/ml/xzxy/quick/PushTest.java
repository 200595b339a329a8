/*
 * Robolectric tests of the push side: a boot broadcast must start PushService, and two messages
 * with the same notifyId must leave one notification with the app icon, the latest title and text,
 * and a tap intent to XiaZhiGuMainActivity.
 */
package com.ml.xzxy.quick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	@Test
	public void bootBroadcastStartsPushService() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Broadcast delivery is queued on the main looper, so the looper must be idled before the
		// started service can be read.
		ShadowLooper.idleMainLooper();
		assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	private static void push(String title) {
		Intent message = new Intent().putExtra("notifyId", 7).putExtra("title", title).putExtra("text", "text of " + title);
		// Each call builds a fresh service and runs one start command with startId 1. Both
		// instances post through the application's NotificationManager, which is why the second
		// post under id 7 replaces the first and size() stays 1.
		Robolectric.buildService(PushService.class, message).create().startCommand(0, 1);
	}

	@Test
	public void messageShowsNotificationThatOpensTheGameAndSameIdReplacesIt() {
		push("first");
		push("second");
		NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getNotification(7);
		assertEquals(R.drawable.icon, notification.icon);
		assertEquals("second", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("text of second", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(XiaZhiGuMainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
