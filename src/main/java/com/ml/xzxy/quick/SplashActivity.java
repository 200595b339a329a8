/*
 * QuickSDK splash screen with a white background that, once the splash stops, opens the main game
 * activity and closes itself.
 */
package com.ml.xzxy.quick;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	@Override
	public void onSplashStop() {
        Intent splashIntent = new Intent(this, XiaZhiGuMainActivity.class);
        startActivity(splashIntent);
        finish();
	}
}
