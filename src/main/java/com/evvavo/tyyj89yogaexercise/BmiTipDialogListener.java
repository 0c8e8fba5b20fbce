package com.evvavo.tyyj89yogaexercise;

import android.content.DialogInterface;

final class BmiTipDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    BmiTipDialogListener(BmiCalculateClickListener bmicalculateclicklistener)
    {
        owner = bmicalculateclicklistener;
    }

    /**
     * AlertDialog dismisses itself after a button listener returns, so this button only closes the
     * tip.
     */
    public final void onClick(DialogInterface dialog, int which)
    {
    }

    final BmiCalculateClickListener owner;
}
