package com.evvavo.tyyj89yogaexercise;

import android.widget.RadioGroup;

final class BmrSexCheckListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    BmrSexCheckListener(BMRActivity bmractivity)
    {
        activity = bmractivity;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Any other checked id leaves isMale at its previous value.
        if (checkedId == R.id.yoga_tool_bmr_radioButton_m)
            activity.isMale = true;
        else if (checkedId == R.id.yoga_tool_bmr_radioButton_w)
            activity.isMale = false;
    }

    final BMRActivity activity;
}
