/*
 * Starts AnimActivity with "db_table_name" set to "bikram_yoga_pose". It uses PoseActivity's
 * shared intent, so it overwrites the table name and target class left there by any earlier pose
 * tap.
 */
package com.evvavo.tyyj89yogaexercise;

final class BikramPoseLaunchTask implements Runnable {
    final BikramPoseClickListener clickListener;

    BikramPoseLaunchTask(BikramPoseClickListener bikramposeclicklistener) {
        clickListener = bikramposeclicklistener;
    }

    public final void run() {
        clickListener.poseActivity.intent.putExtra("db_table_name", "bikram_yoga_pose");
        clickListener.poseActivity.intent.setClass(clickListener.poseActivity, AnimActivity.class);
        clickListener.poseActivity.startActivity(clickListener.poseActivity.intent);
    }
}
