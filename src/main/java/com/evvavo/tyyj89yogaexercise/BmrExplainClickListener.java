package com.evvavo.tyyj89yogaexercise;

import android.view.View;

final class BmrExplainClickListener
    implements android.view.View.OnClickListener
{

    BmrExplainClickListener(BMRActivity bmractivity)
    {
        activity = bmractivity;
    }

    public final void onClick(View view)
    {
        // Title, icon resource and message are passed in that order. Nothing is computed or
        // stored, so every click opens the same dialog.
        activity.showTipDialog("\u76F8\u5173\u8BF4\u660E", R.drawable.common_dialog_title_icon_help, "\u57FA\u7840\u4EE3\u8C22\u7387\uFF08BMR\uFF09\u662F\u6307\u4EBA\u4F53\u5728\u6E05\u9192\u800C\u53C8\u6781\u7AEF\u5B89\u9759\u7684\u72B6\u6001\u4E0B\uFF0C\u4E0D\u53D7\u808C\u8089\u6D3B\u52A8\u3001\u73AF\u5883\u6E29\u5EA6\u3001\u98DF\u7269\u53CA\u7CBE\u795E\u7D27\u5F20\u7B49\u5F71\u54CD\u65F6\u7684\u80FD\u91CF\u4EE3\u8C22\u7387\u3002\u65E5\u70ED\u91CF\u9700\u6C42\u662F\u6307\u4F60\u6BCF\u65E5\u9700\u8981\u7684\u70ED\u91CF\uFF0C\u5C31\u662F\u63D0\u4F9B\u7ED9\u4F60\u8EAB\u4F53\u6BCF\u65E5\u6D88\u8017\u7684\u80FD\u91CF\uFF0C\u6BCF\u65E5\u7684\u6D3B\u52A8\u5F3A\u5EA6\u4E0D\u540C\u4F1A\u5F71\u54CD\u672C\u503C\uFF0C\u6D3B\u52A8\u5F3A\u5EA6\u8D8A\u5927\uFF0C\u672C\u503C\u4E5F\u8D8A\u5927\u3002");
    }

    final BMRActivity activity;
}
