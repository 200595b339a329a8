// Stand-in for the QuickSDK channel SDK's LogoutNotifier (the sign-in and billing service is not rebuilt).
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
