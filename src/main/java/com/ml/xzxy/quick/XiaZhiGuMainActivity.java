/*
 * The main activity ties the game to the SDK: a normal launch builds QuickPlatformSdk, and Back
 * goes to Sdk.exit rather than finishing. The tests show that exit path relaunching this activity
 * with "exit" true before the process ends with status 0.
 */
package com.ml.xzxy.quick;

import android.app.Activity;
import android.os.Bundle;

import com.quicksdk.Sdk;

/**
 * Hosts the game and creates its platform layer; started with "exit" true, it only finishes.
 */
public class XiaZhiGuMainActivity extends Activity {

	/** The platform layer that the game engine calls. */
	public QuickPlatformSdk platformSdk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getBooleanExtra defaults to false, so an ordinary launch proceeds. Returning early on
		// the exit relaunch leaves platformSdk null and never builds a second platform layer.
		if (getIntent().getBooleanExtra("exit", false)) {
			finish();
			return;
		}
		platformSdk = new QuickPlatformSdk(this);
	}

	@Override
	public void onBackPressed() {
		// 退出交给SDK，ExitNotifier结束进程
		Sdk.getInstance().exit(this);
	}
}
