package com.evvavo.tyyj89yogaexercise;

final class SeatedPoseLaunchTask
    implements Runnable
{

    SeatedPoseLaunchTask(SeatedPoseClickListener seatedposeclicklistener)
    {
        clickListener = seatedposeclicklistener;
    }

    public final void run()
    {
        // Overwrites the table name on the activity's shared intent, and setClass retargets that
        // same intent.
        clickListener.activity.intent.putExtra("db_table_name", "seated_pose");
        clickListener.activity.intent.setClass(clickListener.activity, AnimActivity.class);
        clickListener.activity.startActivity(clickListener.activity.intent);
    }

    final SeatedPoseClickListener clickListener;
}
