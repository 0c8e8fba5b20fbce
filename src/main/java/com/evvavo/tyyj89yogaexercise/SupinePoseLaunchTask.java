package com.evvavo.tyyj89yogaexercise;

final class SupinePoseLaunchTask
    implements Runnable
{

    SupinePoseLaunchTask(SupinePoseClickListener supineposeclicklistener)
    {
        clickListener = supineposeclicklistener;
    }

    public final void run()
    {
        // Reuses the shared intent, so this table name replaces the previous one while other
        // extras remain.
        clickListener.activity.intent.putExtra("db_table_name", "supine_pose");
        clickListener.activity.intent.setClass(clickListener.activity, AnimActivity.class);
        clickListener.activity.startActivity(clickListener.activity.intent);
    }

    final SupinePoseClickListener clickListener;
}
