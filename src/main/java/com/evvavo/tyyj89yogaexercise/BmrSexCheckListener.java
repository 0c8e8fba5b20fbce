package com.evvavo.tyyj89yogaexercise;

import android.widget.RadioGroup;

final class BmrSexCheckListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    BmrSexCheckListener(BMRActivity bmractivity)
    {
        activity = bmractivity;
    }

    public final void onCheckedChanged(RadioGroup radiogroup, int i)
    {
        // Any other checked id leaves isMale at its previous value.
        if (i == 0x7f0a0017)
            activity.isMale = true;
        else if (i == 0x7f0a0018)
            activity.isMale = false;
    }

    final BMRActivity activity;
}
