package com.evvavo.tyyj89yogaexercise;

import android.os.Handler;
import android.view.View;

final class WarmUpPoseClickListener
    implements android.view.View.OnClickListener
{

    WarmUpPoseClickListener(PoseActivity poseactivity)
    {
        activity = poseactivity;
    }

    public final void onClick(View view)
    {
        // Click events arrive on the main thread, so this Handler posts to the main looper. The
        // launch waits 600 ms after the animation starts.
        activity.warmUpPoseImage.startAnimation(activity.animation);
        Handler handler = new Handler();
        handler.postDelayed(new WarmUpPoseLaunchTask(this), 600L);
    }

    final PoseActivity activity;
}
