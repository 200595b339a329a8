// Stand-in for the QuickSDK channel SDK's PayNotifier (the sign-in and billing service is not rebuilt).
package com.quicksdk.notifier;

public interface PayNotifier {
	void onSuccess(String orderId, String cpOrderID, String extrasParams);

	void onFailed(String cpOrderID, String message, String trace);

	void onCancel(String cpOrderID);
}
