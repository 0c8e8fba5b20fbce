package com.umeng.fb;

import android.content.Context;

/**
 * Stand-in for the feedback SDK's entry points. Opening feedback hands on to the app's own
 * com.umeng.fb.c.a_2; no feedback server is reachable here, so replies are never polled.
 */
public final class c_2 {
	public static void a(Context context) {
		com.umeng.fb.c.a_2.a(context);
	}

	/** Reply notifications; no server sends replies here. */
	public static void a(Context context, a_2 level) {
	}
}
