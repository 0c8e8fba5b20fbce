/*
 * Starts AnimActivity with "db_table_name" set to "finishing_pose". It uses PoseActivity's shared
 * intent, so it overwrites the table name and target class left there by any earlier pose tap.
 */
package com.evvavo.tyyj89yogaexercise;

final class FinishingPoseLaunchTask implements Runnable {
    final FinishingPoseClickListener clickListener;

    FinishingPoseLaunchTask(FinishingPoseClickListener finishingposeclicklistener) {
        clickListener = finishingposeclicklistener;
    }

    public final void run() {
        clickListener.poseActivity.intent.putExtra("db_table_name", "finishing_pose");
        clickListener.poseActivity.intent.setClass(clickListener.poseActivity, AnimActivity.class);
        clickListener.poseActivity.startActivity(clickListener.poseActivity.intent);
    }
}
