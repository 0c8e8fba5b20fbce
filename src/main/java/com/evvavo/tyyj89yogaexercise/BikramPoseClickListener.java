/*
 * Plays PoseActivity's shared animation on the Bikram pose image. It then posts
 * BikramPoseLaunchTask on a Handler bound to the calling thread's looper, to start AnimActivity
 * 600 ms later.
 */
package com.evvavo.tyyj89yogaexercise;

import android.os.Handler;
import android.view.View;

final class BikramPoseClickListener implements View.OnClickListener {
    final PoseActivity poseActivity;

    BikramPoseClickListener(PoseActivity poseactivity) {
        poseActivity = poseactivity;
    }

    public final void onClick(View view) {
        poseActivity.bikramPoseImage.startAnimation(poseActivity.animation);
        Handler handler = new Handler();
        handler.postDelayed(new BikramPoseLaunchTask(this), 600L);
    }
}
