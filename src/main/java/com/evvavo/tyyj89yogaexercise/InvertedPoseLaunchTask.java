package com.evvavo.tyyj89yogaexercise;

final class InvertedPoseLaunchTask implements Runnable {
    final PoseFinalClickListener owner;

    InvertedPoseLaunchTask(PoseFinalClickListener poseFinalClickListener) {
        owner = poseFinalClickListener;
    }

    /**
     * Reuses the activity's shared intent, so this extra replaces whatever table name an earlier
     * launch left.
     */
    public final void run() {
        owner.activity.intent.putExtra("db_table_name", "inverted_and_balance_pose");
        owner.activity.intent.setClass(owner.activity, com.evvavo.tyyj89yogaexercise.AnimActivity.class);
        owner.activity.startActivity(owner.activity.intent);
    }
}
