package com.evvavo.tyyj89yogaexercise;

import android.os.Handler;
import android.view.View;

final class BackbendsClickListener implements View.OnClickListener {
    final PoseActivity poseActivity;

    BackbendsClickListener(PoseActivity poseactivity) {
        poseActivity = poseactivity;
    }

    public final void onClick(View view) {
        poseActivity.backbendsImage.startAnimation(poseActivity.animation);
        Handler handler = new Handler();
        // The launch waits 600 ms so the tap animation on backbendsImage is seen before AnimActivity
        // opens.
        handler.postDelayed(new BackbendsLaunchTask(this), 600L);
    }
}
