package com.umeng.fb.ui;

import android.app.Activity;

/**
 * Stand-in for the feedback SDK's list of conversations; without a server there are none.
 */
public class FeedbackConversations extends Activity {
}
