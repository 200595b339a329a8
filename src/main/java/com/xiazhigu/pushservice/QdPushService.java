/*
 * Sticky base service that forwards each start command carrying a "title" extra to the subclass's
 * popNotificationNow; getNotificationManager gives subclasses the system manager to post through.
 */
package com.xiazhigu.pushservice;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps running once started; a start that carries a message (extras notifyId, title, text)
 * shows it through popNotificationNow.
 */
public abstract class QdPushService extends Service {

	protected abstract void popNotificationNow(int notifyId, String title, String text);

	protected NotificationManager getNotificationManager() {
		return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A sticky restart can deliver a null intent, hence the check. Only "title" gates the
		// call, so a missing notifyId reads as 0 and a missing text as null.
		if (intent != null && intent.hasExtra("title")) {
			popNotificationNow(intent.getIntExtra("notifyId", 0), intent.getStringExtra("title"),
					intent.getStringExtra("text"));
		}
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
