/*
 * Cancels the AlertDialog supplied at construction when the bound view is clicked; cancel also
 * triggers any OnCancelListener set on that dialog.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.AlertDialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final YogaMainActivity yogaMainActivity;

    DialogCancelListener(YogaMainActivity yogamainactivity, AlertDialog alertdialog) {
        yogaMainActivity = yogamainactivity;
        dialog = alertdialog;
    }

    public final void onClick(View view) {
        dialog.cancel();
    }
}
