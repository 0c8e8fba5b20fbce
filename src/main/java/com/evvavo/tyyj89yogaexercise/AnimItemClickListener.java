package com.evvavo.tyyj89yogaexercise;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps a reference to AnimActivity. Item clicks on its list change no state here.
 */
final class AnimItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    AnimItemClickListener(AnimActivity animactivity)
    {
        activity = animactivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
    }

    final AnimActivity activity;
}
