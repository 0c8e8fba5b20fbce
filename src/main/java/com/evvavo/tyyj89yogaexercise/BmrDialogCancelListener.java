package com.evvavo.tyyj89yogaexercise;

import android.app.AlertDialog;
import android.view.View;

/**
 * Button handler that cancels the dialog it was built with, firing any cancel listener on it.
 */
final class BmrDialogCancelListener
    implements android.view.View.OnClickListener
{

    BmrDialogCancelListener(BMRActivity bmractivity, AlertDialog alertdialog)
    {
        activity = bmractivity;
        dialog = alertdialog;
    }

    public final void onClick(View view)
    {
        dialog.cancel();
    }

    final BMRActivity activity;
    private final AlertDialog dialog;
}
