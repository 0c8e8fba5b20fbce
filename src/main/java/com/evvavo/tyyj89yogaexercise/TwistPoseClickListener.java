package com.evvavo.tyyj89yogaexercise;

import android.os.Handler;
import android.view.View;

final class TwistPoseClickListener
    implements android.view.View.OnClickListener
{

    TwistPoseClickListener(PoseActivity poseactivity)
    {
        activity = poseactivity;
    }

    public final void onClick(View view)
    {
        // Starts the animation now and posts the launch 600 ms later on the main looper.
        activity.twistPoseImage.startAnimation(activity.animation);
        Handler handler = new Handler();
        handler.postDelayed(new TwistPoseLaunchTask(this), 600L);
    }

    final PoseActivity activity;
}
