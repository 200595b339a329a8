// Stand-in for the QuickSDK channel SDK's ExitNotifier (the sign-in and billing service is not rebuilt).
package com.quicksdk.notifier;

public interface ExitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
