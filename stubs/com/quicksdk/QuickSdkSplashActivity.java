// Stand-in for the QuickSDK channel SDK's splash: a plain view in the game's colour for a short
// while, then onSplashStop().
package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

public abstract class QuickSdkSplashActivity extends Activity {
	private static final long SPLASH_MILLIS = 1500;

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new View(this);
		view.setBackgroundColor(getBackgroundColor());
		setContentView(view);
		new Handler(getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.i("QuickSdkSplashActivity", "splash stop");
				onSplashStop();
			}
		}, SPLASH_MILLIS);
	}
}
