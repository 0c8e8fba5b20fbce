package com.evvavo.tyyj89yogaexercise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ComprehensiveItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    ComprehensiveItemClickListener(ComprehensiveActivity comprehensiveactivity)
    {
        activity = comprehensiveactivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        switch (position)
        {
        // The position is the row index in the adapter; for example, a tap on the third row gives
        // 2 and starts YogaFoodActivity.
        case 0:
            activity.launchIntent = new Intent(activity, YogaRuleActivity.class);
            activity.startActivity(activity.launchIntent);
            return;

        case 1:
            activity.launchIntent = new Intent(activity, YogaNoticeActivity.class);
            activity.startActivity(activity.launchIntent);
            return;

        case 2:
            activity.launchIntent = new Intent(activity, YogaFoodActivity.class);
            activity.startActivity(activity.launchIntent);
            return;

        case 3:
            activity.launchIntent = new Intent(activity, YogaClothesActivity.class);
            activity.startActivity(activity.launchIntent);
            return;

        case 4:
            activity.launchIntent = new Intent(activity, YogaMisunderstandingActivity.class);
            activity.startActivity(activity.launchIntent);
            return;

        // Any position other than 0 to 4 starts nothing and leaves launchIntent as it was.
        default:
            return;
        }
    }

    final ComprehensiveActivity activity;
}
