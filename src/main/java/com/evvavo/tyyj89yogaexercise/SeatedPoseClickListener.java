package com.evvavo.tyyj89yogaexercise;

import android.os.Handler;
import android.view.View;

final class SeatedPoseClickListener
    implements android.view.View.OnClickListener
{

    SeatedPoseClickListener(PoseActivity poseactivity)
    {
        activity = poseactivity;
    }

    public final void onClick(View view)
    {
        // The animation starts first. The launch task runs 600 ms later on the main thread's
        // looper.
        activity.seatedPoseImage.startAnimation(activity.animation);
        Handler handler = new Handler();
        handler.postDelayed(new SeatedPoseLaunchTask(this), 600L);
    }

    final PoseActivity activity;
}
