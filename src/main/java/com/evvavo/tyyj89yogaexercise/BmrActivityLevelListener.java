package com.evvavo.tyyj89yogaexercise;

import android.widget.RadioGroup;

final class BmrActivityLevelListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    BmrActivityLevelListener(BMRActivity bmractivity)
    {
        activity = bmractivity;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // The nested negated tests act as a lookup from id to factor. For example, checking
        // radioButton3 passes the first two tests, fails the third, and sets 0.4.
        if (checkedId != R.id.yoga_tool_bmr_radioButton1)
            if (checkedId != R.id.yoga_tool_bmr_radioButton2)
                if (checkedId != R.id.yoga_tool_bmr_radioButton3)
                {
                    if (checkedId == R.id.yoga_tool_bmr_radioButton4)
                        activity.activityFactor = 0.5D;
                } else
                {
                    activity.activityFactor = 0.4D;
                }
            else
            {
                activity.activityFactor = 0.3D;
            }
        else
        {
            activity.activityFactor = 0.2D;
        }
    }

    final BMRActivity activity;
}
