// Stand-in for the QuickSDK channel SDK's sign-in (the sign-in service is not rebuilt): a guest
// account with a fresh token on each login.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
	private static final User INSTANCE = new User();

	/** The guest account that every login of this run signs in. */
	private final String guestUid = UUID.randomUUID().toString();
	private UserInfo current;

	public static User getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity) {
		if (!Sdk.getInstance().initialized) {
			QuickSDK.getInstance().getLoginNotifier().onFailed("sdk is not initialized", "");
			return;
		}
		current = new UserInfo(guestUid, "guest_" + guestUid.substring(0, 8), UUID.randomUUID().toString());
		Log.i("User", "login " + current.getUID());
		QuickSDK.getInstance().getLoginNotifier().onSuccess(current);
	}

	public void logout(Activity activity) {
		Log.i("User", "logout " + (current == null ? "" : current.getUID()));
		current = null;
		QuickSDK.getInstance().getLogoutNotifier().onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
		Log.i("User", "setGameRoleInfo " + role + " isCreate=" + isCreate);
	}
}
