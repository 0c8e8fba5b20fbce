package com.evvavo.tyyj89yogaexercise;

import android.app.AlertDialog;
import android.view.View;

final class BmiCalculateClickListener
    implements android.view.View.OnClickListener
{

    BmiCalculateClickListener(BMIActivity bmiactivity)
    {
        activity = bmiactivity;
    }

    public final void onClick(View view)
    {
        // The builder is set up before any check so that both failure branches can show the same
        // dialog. It is only created and shown when the input is rejected.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("\u6E29\u99A8\u63D0\u793A").setIcon(R.drawable.one_button_custom_dialog_title_image).setMessage("\u4F60\u7684\u8EAB\u9AD8\u4F53\u91CD\u4E0D\u7B26\u5408\u4EBA\u7C7B\u8303\u56F4\uFF0C\u672C\u8F6F\u4EF6\u65E0\u6CD5\u6D4B\u7B97\uFF0C\u8BF7\u8FD4\u56DE\u5982\u5B9E\u586B\u5199\u6216\u8005\u60A8\u7684\u8F93\u5165\u6709\u8BEF\uFF0C\u8F93\u5165\u4E0D\u5408\u6CD5\uFF01").setPositiveButton("\u77E5\u9053\u4E86", new BmiTipDialogListener(this));
        // Both fields must be non-empty before parsing. If either is empty, the warning appears
        // and the values stored on the activity stay as they were.
        if (!"".equals(activity.heightEdit.getText().toString()) && !"".equals(activity.weightEdit.getText().toString()))
        {
            activity.defaultHeight = Integer.parseInt(activity.heightEdit.getText().toString(), 10);
            activity.defaultWeight = Integer.parseInt(activity.weightEdit.getText().toString(), 10);
            // Accepts height 1 to 300 and weight 1 to 600. For example, 170 and 65 pass.
            if (activity.defaultHeight > 0 && activity.defaultHeight <= 300 && activity.defaultWeight > 0 && activity.defaultWeight <= 600)
            {
                BMIActivity.showBmiResult(activity, activity.defaultHeight, activity.defaultWeight);
                return;
            } else
            {
                builder.create().show();
                return;
            }
        } else
        {
            builder.create().show();
            return;
        }
    }

    final BMIActivity activity;
}
