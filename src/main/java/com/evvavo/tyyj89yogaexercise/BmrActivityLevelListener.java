package com.evvavo.tyyj89yogaexercise;

import android.widget.RadioGroup;

final class BmrActivityLevelListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    BmrActivityLevelListener(BMRActivity bmractivity)
    {
        activity = bmractivity;
    }

    public final void onCheckedChanged(RadioGroup radiogroup, int i)
    {
        // Four checked ids map to factors 0.2, 0.3, 0.4 and 0.5. Any other id keeps the previous
        // factor.
        if (i != 0x7f0a001e)
            if (i != 0x7f0a001f)
                if (i != 0x7f0a0020)
                {
                    if (i == 0x7f0a0021)
                        activity.activityFactor = 0.5D;
                } else
                {
                    // The long literals are the doubles nearest 0.4, and likewise 0.3 and 0.2
                    // below.
                    activity.activityFactor = 0.40000000000000002D;
                }
            else
            {
                activity.activityFactor = 0.29999999999999999D;
            }
        else
        {
            activity.activityFactor = 0.20000000000000001D;
        }
    }

    final BMRActivity activity;
}
