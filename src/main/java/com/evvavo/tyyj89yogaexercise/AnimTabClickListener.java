/*
 * Switches the main activity's TabHost to the tab tagged "anim" on click; setCurrentTabByTag
 * leaves the current tab unchanged if no tab carries that tag.
 */
package com.evvavo.tyyj89yogaexercise;

import android.view.View;

final class AnimTabClickListener implements View.OnClickListener {
    final YogaMainActivity yogaMainActivity;

    AnimTabClickListener(YogaMainActivity yogamainactivity) {
        yogaMainActivity = yogamainactivity;
    }

    public final void onClick(View view) {
        yogaMainActivity.tabHost.setCurrentTabByTag("anim");
    }
}
