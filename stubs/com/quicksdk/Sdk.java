// Stand-in for the QuickSDK channel SDK's entry (the sign-in and billing service is not rebuilt):
// init checks that the product code and key are given; exit confirms at once.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

public class Sdk {
	private static final Sdk INSTANCE = new Sdk();

	/** Set by a successful init; User.login refuses without it. */
	boolean initialized;

	public static Sdk getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String productCode, String productKey) {
		initialized = productCode != null && !productCode.isEmpty() && productKey != null
				&& !productKey.isEmpty();
		Log.i("Sdk", "init " + (initialized ? "succeeded" : "failed") + " for product " + productCode);
		if (initialized) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		} else {
			QuickSDK.getInstance().getInitNotifier().onFailed("product_code or product_key is empty", "");
		}
	}

	public void exit(Activity activity) {
		QuickSDK.getInstance().getExitNotifier().onSuccess();
	}
}
