package com.umeng.fb.ui;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the feedback SDK's conversation screen; without a server there are no replies.
 */
public class FeedbackConversation extends Activity {
	/** Prepares the screen for a context; nothing to prepare without a server. */
	public static void a(Context context) {
	}
}
