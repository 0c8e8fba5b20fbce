package com.evvavo.tyyj89yogaexercise;

import android.os.Handler;
import android.view.View;

final class StandingPoseClickListener
    implements android.view.View.OnClickListener
{

    StandingPoseClickListener(PoseActivity poseactivity)
    {
        activity = poseactivity;
    }

    public final void onClick(View view)
    {
        // Starts the tap animation now and posts the screen launch 600 ms later on the main
        // looper.
        activity.standingPoseImage.startAnimation(activity.animation);
        Handler handler = new Handler();
        handler.postDelayed(new StandingPoseLaunchTask(this), 600L);
    }

    final PoseActivity activity;
}
