// Stand-in for the QuickSDK channel SDK's billing (the billing service is not rebuilt): it records
// the order and answers unpaid.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
	private static final Payment INSTANCE = new Payment();

	public static Payment getInstance() {
		return INSTANCE;
	}

	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		Log.i("Payment", "pay " + order + " for " + role + ": unpaid");
		QuickSDK.getInstance().getPayNotifier().onFailed(order.getCpOrderID(), "unpaid: no billing service", "");
	}
}
