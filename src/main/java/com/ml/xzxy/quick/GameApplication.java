/*
 * Application class that only runs the QuickSDK base application setup when the app is created.
 */
package com.ml.xzxy.quick;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {
	/**
	 * 在此方法添加快接入需要的第三方sdk初始化※※※※※※※
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
