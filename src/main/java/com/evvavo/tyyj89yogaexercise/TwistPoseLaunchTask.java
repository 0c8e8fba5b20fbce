package com.evvavo.tyyj89yogaexercise;

final class TwistPoseLaunchTask
    implements Runnable
{

    TwistPoseLaunchTask(TwistPoseClickListener twistposeclicklistener)
    {
        clickListener = twistposeclicklistener;
    }

    public final void run()
    {
        // Writes into the activity's shared intent, replacing any table name left by an earlier
        // tap.
        clickListener.activity.intent.putExtra("db_table_name", "twist_pose");
        clickListener.activity.intent.setClass(clickListener.activity, AnimActivity.class);
        clickListener.activity.startActivity(clickListener.activity.intent);
    }

    final TwistPoseClickListener clickListener;
}
