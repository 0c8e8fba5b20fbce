/*
 * Starts AnimActivity with "db_table_name" set to "inverted_and_balance_pose". It reuses the
 * shared intent on the activity held by InvertedPoseClickListener, overwriting whatever an earlier
 * tap stored there.
 */
package com.evvavo.tyyj89yogaexercise;

final class InvertedPoseLaunchTask implements Runnable {
    final InvertedPoseClickListener clickListener;

    InvertedPoseLaunchTask(InvertedPoseClickListener invertedPoseClickListener) {
        clickListener = invertedPoseClickListener;
    }

    public final void run() {
        clickListener.activity.intent.putExtra("db_table_name", "inverted_and_balance_pose");
        clickListener.activity.intent.setClass(clickListener.activity, AnimActivity.class);
        clickListener.activity.startActivity(clickListener.activity.intent);
    }
}
