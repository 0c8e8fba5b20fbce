package com.evvavo.tyyj89yogaexercise;

final class StandingPoseLaunchTask
    implements Runnable
{

    StandingPoseLaunchTask(StandingPoseClickListener standingposeclicklistener)
    {
        clickListener = standingposeclicklistener;
    }

    public final void run()
    {
        // The shared intent is reused, so this value replaces whatever table name an earlier tap
        // stored.
        clickListener.activity.intent.putExtra("db_table_name", "standing_pose");
        clickListener.activity.intent.setClass(clickListener.activity, AnimActivity.class);
        clickListener.activity.startActivity(clickListener.activity.intent);
    }

    final StandingPoseClickListener clickListener;
}
