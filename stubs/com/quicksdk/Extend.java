// Stand-in for the QuickSDK channel SDK's channel information (the sign-in service is not rebuilt).
package com.quicksdk;

public class Extend {
	private static final Extend INSTANCE = new Extend();
	/** The stand-in's own channel number. */
	private static final int CHANNEL_TYPE = 1;

	public static Extend getInstance() {
		return INSTANCE;
	}

	public int getChannelType() {
		return CHANNEL_TYPE;
	}
}
