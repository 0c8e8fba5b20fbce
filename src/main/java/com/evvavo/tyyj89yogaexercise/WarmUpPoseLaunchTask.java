package com.evvavo.tyyj89yogaexercise;

final class WarmUpPoseLaunchTask
    implements Runnable
{

    WarmUpPoseLaunchTask(WarmUpPoseClickListener warmupposeclicklistener)
    {
        clickListener = warmupposeclicklistener;
    }

    public final void run()
    {
        // Reuses the activity's shared intent. This key overwrites any earlier value, but other
        // extras stay on the intent.
        clickListener.activity.intent.putExtra("db_table_name", "warm_up_pose");
        clickListener.activity.intent.setClass(clickListener.activity, AnimActivity.class);
        clickListener.activity.startActivity(clickListener.activity.intent);
    }

    final WarmUpPoseClickListener clickListener;
}
