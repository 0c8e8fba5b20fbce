package com.umeng.b;

import android.content.Context;

/**
 * Stand-in for the SDK's update check. No update server is reachable here, so no update is found.
 */
public final class b {
	public static void a(Context context) {
	}
}
