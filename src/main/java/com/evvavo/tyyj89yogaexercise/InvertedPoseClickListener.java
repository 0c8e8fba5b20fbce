/*
 * When clicked, plays PoseActivity's shared animation on its inverted-pose image, then schedules
 * InvertedPoseLaunchTask, built with this listener, after a fixed delay.
 */
package com.evvavo.tyyj89yogaexercise;

import android.os.Handler;
import android.view.View;

final class InvertedPoseClickListener
    implements android.view.View.OnClickListener
{

    InvertedPoseClickListener(PoseActivity poseactivity)
    {
        activity = poseactivity;
    }

    public final void onClick(View view)
    {
        activity.invertedPoseImage.startAnimation(activity.animation);
        Handler handler = new Handler();
        // InvertedPoseLaunchTask runs 600 ms after the animation starts, on the main thread's
        // looper.
        handler.postDelayed(new InvertedPoseLaunchTask(this), 600L);
    }

    /**
     * Package-visible so that the task, which receives this listener, can reach the activity.
     */
    final PoseActivity activity;
}
