package com.evvavo.tyyj89yogaexercise;

import android.view.View;

final class BmrCalculateClickListener
    implements android.view.View.OnClickListener
{

    BmrCalculateClickListener(BMRActivity bmractivity)
    {
        activity = bmractivity;
    }

    public final void onClick(View view)
    {
        // Any empty field stops here, before parsing, so none of the stored defaults change.
        if ("".equals(activity.heightEdit.getText().toString()) || "".equals(activity.weightEdit.getText().toString()) || "".equals(activity.ageEdit.getText().toString()))
        {
            activity.showTipDialog("\u6E29\u99A8\u63D0\u793A", R.drawable.common_dialog_title_icon_info, "\u8F93\u5165\u4E0D\u5408\u6CD5\uFF0C\u8EAB\u9AD8\u3001\u4F53\u91CD\u3001\u5E74\u9F84\u4E2D\u81F3\u5C11\u6709\u4E00\u9879\u4E3A\u7A7A\uFF0C\u8BF7\u8FD4\u56DE\u4FEE\u6539\uFF01");
            return;
        }
        activity.defaultHeight = Integer.parseInt(activity.heightEdit.getText().toString(), 10);
        activity.defaultWeight = Integer.parseInt(activity.weightEdit.getText().toString(), 10);
        activity.defaultAge = Integer.parseInt(activity.ageEdit.getText().toString(), 10);
        // Accepted ranges are height 1 to 300, weight 1 to 600 and age 1 to 150. For example, 170,
        // 65 and 30 pass, while an age of 0 or 151 shows the second tip. Height is range-checked
        // but is not passed on to calculateBmr.
        if (activity.defaultHeight > 0 && activity.defaultHeight <= 300 && activity.defaultWeight > 0 && activity.defaultWeight <= 600 && activity.defaultAge > 0 && activity.defaultAge <= 150)
        {
            BMRActivity.calculateBmr(activity, activity.defaultWeight, activity.defaultAge);
            return;
        } else
        {
            activity.showTipDialog("\u6E29\u99A8\u63D0\u793A", R.drawable.common_dialog_title_icon_info, "\u8F93\u5165\u4E0D\u5408\u6CD5\uFF0C\u8EAB\u9AD8\u3001\u4F53\u91CD\u3001\u5E74\u9F84\u4E2D\u81F3\u5C11\u6709\u4E00\u9879\u4E3A0\uFF0C\u8BF7\u8FD4\u56DE\u4FEE\u6539\uFF01\u6216\u8005\u60A8\u7684\u8FD9\u4E09\u9879\u6307\u6807\u5DF2\u8D85\u51FA\u4EBA\u7C7B\u8303\u56F4\uFF0C\u672C\u8F6F\u4EF6\u65E0\u6CD5\u8BA1\u7B97\uFF01");
        }
    }

    final BMRActivity activity;
}
