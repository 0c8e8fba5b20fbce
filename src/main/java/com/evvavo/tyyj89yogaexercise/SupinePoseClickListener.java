package com.evvavo.tyyj89yogaexercise;

import android.os.Handler;
import android.view.View;

final class SupinePoseClickListener
    implements android.view.View.OnClickListener
{

    SupinePoseClickListener(PoseActivity poseactivity)
    {
        activity = poseactivity;
    }

    public final void onClick(View view)
    {
        // Starts the animation at once and delays the screen launch by 600 ms on the main looper.
        activity.supinePoseImage.startAnimation(activity.animation);
        Handler handler = new Handler();
        handler.postDelayed(new SupinePoseLaunchTask(this), 600L);
    }

    final PoseActivity activity;
}
