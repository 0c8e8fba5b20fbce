/*
 * Cancels the AlertDialog handed in at construction whenever the clicked view is pressed; the
 * activity reference is stored but not read in onClick.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.AlertDialog;
import android.view.View;

final class AdKillerCancelClickListener
    implements android.view.View.OnClickListener
{

    AdKillerCancelClickListener(AdKillerActivity adkilleractivity, AlertDialog alertdialog)
    {
        activity = adkilleractivity;
        dialog = alertdialog;
    }

    public final void onClick(View view)
    {
        dialog.cancel();
    }

    final AdKillerActivity activity;
    private final AlertDialog dialog;
}
