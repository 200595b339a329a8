/*
 * Push service that turns each notification request from its QdPushService base into a system
 * notification; tapping the notification opens the main game activity. The base class decides when
 * popNotificationNow runs, and this class only builds and posts the notification.
 */
package com.ml.xzxy.quick;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.xiazhigu.pushservice.QdPushService;

public class PushService extends QdPushService {

	@Override
	protected void popNotificationNow(int notifyId, String title, String text) {
        Notification notification = new Notification();
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // 设置为默认的声音\闪光灯\振动等 
        notification.defaults = Notification.DEFAULT_ALL; 
        notification.icon = R.drawable.icon;
        notification.when = System.currentTimeMillis();
        //这个activity是打开应用程序是所打开的，换成自己的
        Intent intent = new Intent(this, XiaZhiGuMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); // 只弹出一次这个intent
        PendingIntent requestIntent = PendingIntent.getActivity(
        		this, 0, intent, 0);

        notification.setLatestEventInfo(this, title, text, requestIntent);
        // Posting under the same notifyId replaces an earlier notification with that id instead of
        // adding a second one.
        getNotificationManager().notify(notifyId, notification);
	}

}
