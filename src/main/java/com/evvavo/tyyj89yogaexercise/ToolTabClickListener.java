package com.evvavo.tyyj89yogaexercise;

import android.view.View;

final class ToolTabClickListener implements View.OnClickListener {
    final YogaMainActivity yogaMainActivity;

    ToolTabClickListener(YogaMainActivity yogamainactivity) {
        yogaMainActivity = yogamainactivity;
    }

    public final void onClick(View view) {
        // Must equal the tag the tool tab was registered with on tabHost.
        yogaMainActivity.tabHost.setCurrentTabByTag("tool");
    }
}
