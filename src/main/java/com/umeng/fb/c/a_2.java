/*
 * Static helpers that open the feedback screens: SendFeedback, FeedbackConversations or
 * FeedbackConversation. Each sets FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing
 * instance of the activity forward instead of stacking a new one. The static field a keeps the
 * first context passed to any entry point except a(Context, g).
 */
package com.umeng.fb.c;

import android.content.Context;
import android.content.Intent;

import com.umeng.fb.g;
import com.umeng.fb.h;
import com.umeng.fb.ui.FeedbackConversation;
import com.umeng.fb.ui.FeedbackConversations;
import com.umeng.fb.ui.SendFeedback;

import java.util.Map;

public final class a_2 {
    public static Context a = null;
    public static Context b = null;
    public static Map c = null;
    public static Map d = null;
    public static boolean e = false;

    /**
     * The first call stores the context in a. Later calls store it in b only when it is a
     * FeedbackConversations activity. Either way the send screen opens with no feedback.
     */
    public static void a(Context context) {
        if (a == null) {
            a = context;
        } else if (context instanceof FeedbackConversations) {
            b = context;
        }
        a(context, null);
    }

    public static void a(Context context, g feedback) {
        Intent intent = new Intent(context, SendFeedback.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The feedback_id extra is added only when feedback.b is h.PureFail. A null feedback opens
        // the send screen without it.
        if (feedback != null && feedback.b == h.PureFail) {
            intent.putExtra("feedback_id", feedback.c);
        }
        context.startActivity(intent);
    }

    public static void b(Context context) {
        if (a == null) {
            a = context;
        }
        Intent intent = new Intent(context, FeedbackConversations.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    public static void b(Context context, g feedback) {
        if (a == null) {
            a = context;
        }
        // FeedbackConversation.a(context) runs before the activity is started.
        FeedbackConversation.a(context);
        Intent intent = new Intent(context, FeedbackConversation.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // feedback.c is read without a null check here, so this overload needs a non-null
        // feedback.
        intent.putExtra("feedback_id", feedback.c);
        context.startActivity(intent);
    }
}
