/*
 * Runs after the backbends tap animation. It reuses PoseActivity's shared intent, sets
 * "db_table_name" to "backbends", points the intent at AnimActivity and starts it. Because the
 * intent is shared, this overwrites any table name an earlier tap stored.
 */
package com.evvavo.tyyj89yogaexercise;

final class BackbendsLaunchTask implements Runnable {
    final BackbendsClickListener clickListener;

    BackbendsLaunchTask(BackbendsClickListener backbendsclicklistener) {
        clickListener = backbendsclicklistener;
    }

    public final void run() {
        clickListener.poseActivity.intent.putExtra("db_table_name", "backbends");
        clickListener.poseActivity.intent.setClass(clickListener.poseActivity, AnimActivity.class);
        clickListener.poseActivity.startActivity(clickListener.poseActivity.intent);
    }
}
