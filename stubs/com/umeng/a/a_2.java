package com.umeng.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's session settings and online configuration. No configuration
 * server is reachable here: a key answers "" until {@link #setParam} (a test's own call) sets it.
 */
public final class a_2 {
	private static final Map<String, String> params = new HashMap<String, String>();

	/** Session settings; nothing to set without the service. */
	public static void a() {
	}

	/** Refresh of the online configuration; no server answers, so the values stay as they are. */
	public static void c(Context context) {
	}

	/** The online configuration value of key, or "" when none is set. */
	public static String a(Context context, String key) {
		String value = params.get(key);
		return value == null ? "" : value;
	}

	public static void setParam(String key, String value) {
		params.put(key, value);
	}
}
