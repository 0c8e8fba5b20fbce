package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's session reporting. No analytics service is reachable here, so
 * the calls the app makes on resume and pause report nothing.
 */
public final class MobclickAgent {
	/**
	 * The SDK's own onResume starts a session for usage statistics; this stub records none.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
