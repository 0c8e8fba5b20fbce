/*
 * Switches the main activity's TabHost to the tab tagged "more" on click; nothing changes if no
 * tab carries that tag.
 */
package com.evvavo.tyyj89yogaexercise;

import android.view.View;

final class MoreTabClickListener implements View.OnClickListener {
    final YogaMainActivity yogaMainActivity;

    MoreTabClickListener(YogaMainActivity yogamainactivity) {
        yogaMainActivity = yogamainactivity;
    }

    public final void onClick(View view) {
        yogaMainActivity.tabHost.setCurrentTabByTag("more");
    }
}
