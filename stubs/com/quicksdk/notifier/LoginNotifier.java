// Stand-in for the QuickSDK channel SDK's LoginNotifier (the sign-in and billing service is not rebuilt).
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
	void onSuccess(UserInfo info);

	void onFailed(String message, String trace);

	void onCancel();
}
