// Stand-in for the game engine's Java side (cocos2d-x, not rebuilt): it records what the platform
// layer hands to the game in the log.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.Arrays;

public class PlatformHelper {
	private static final String TAG = "PlatformHelper";

	public static void loginResult(int result, String userId, String userName, String token, String[] params) {
		Log.i(TAG, "loginResult " + result + " " + Arrays.toString(params));
	}

	public static void reLogin() {
		Log.i(TAG, "reLogin");
	}
}
