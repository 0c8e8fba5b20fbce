/*
 * Routes taps on the about screen's list to other screens. Each of the first four row positions
 * maps to one action on the owning AboutAppActivity, and any other position is ignored.
 */
package com.evvavo.tyyj89yogaexercise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.fb.c_2;

final class AboutAppItemListener implements AdapterView.OnItemClickListener {
    final AboutAppActivity aboutAppActivity;

    AboutAppItemListener(AboutAppActivity aboutappactivity) {
        aboutAppActivity = aboutappactivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent;
        // Rows are matched only by position, so reordering the list's items changes which action a
        // row triggers. Position 2 passes the activity to c_2.a instead of starting an activity
        // here.
        switch (position) {
            case 0:
                intent = new Intent(aboutAppActivity, AboutAuthorActivity.class);
                aboutAppActivity.startActivity(intent);
                break;

            case 1:
                intent = new Intent(aboutAppActivity, AboutHelpActivity.class);
                aboutAppActivity.startActivity(intent);
                break;

            case 2:
                c_2.a(aboutAppActivity);
                break;

            case 3:
                intent = new Intent(aboutAppActivity, GuideActivity.class);
                aboutAppActivity.startActivity(intent);
                break;

            default:
                break;
        }
    }
}
