/*
 * Broadcast receiver that starts PushService whenever it receives any broadcast it is registered
 * for, so the push service can be launched without the game UI.
 */
package com.ml.xzxy.quick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushRegistrationReceiver extends BroadcastReceiver {

	@Override
    public void onReceive(Context context, Intent intent) {


                  Intent startServiceIntent = new Intent(context, PushService.class);
                  context.startService(startServiceIntent);
    }

	
}
