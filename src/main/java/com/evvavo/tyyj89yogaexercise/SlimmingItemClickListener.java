/*
 * Holds the SlimmingActivity it was built for. Its onItemClick has an empty body, so tapping any
 * row of that list triggers nothing from here.
 */
package com.evvavo.tyyj89yogaexercise;

import android.view.View;
import android.widget.AdapterView;

final class SlimmingItemClickListener implements AdapterView.OnItemClickListener {
    final SlimmingActivity slimmingActivity;

    SlimmingItemClickListener(SlimmingActivity slimmingactivity) {
        slimmingActivity = slimmingactivity;
    }

    public final void onItemClick(AdapterView adapter, View view, int position, long id) {
    }
}
