/*
 * Plays PoseActivity's shared animation on the finishing pose image. It then posts
 * FinishingPoseLaunchTask on a Handler bound to the calling thread's looper, so AnimActivity
 * starts 600 ms later.
 */
package com.evvavo.tyyj89yogaexercise;

import android.os.Handler;
import android.view.View;

final class FinishingPoseClickListener implements View.OnClickListener {
    final PoseActivity poseActivity;

    FinishingPoseClickListener(PoseActivity poseactivity) {
        poseActivity = poseactivity;
    }

    public final void onClick(View view) {
        poseActivity.finishingPoseImage.startAnimation(poseActivity.animation);
        Handler handler = new Handler();
        handler.postDelayed(new FinishingPoseLaunchTask(this), 600L);
    }
}
