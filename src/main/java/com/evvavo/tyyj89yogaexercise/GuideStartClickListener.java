package com.evvavo.tyyj89yogaexercise;

import android.content.Intent;
import android.view.View;

final class GuideStartClickListener
    implements android.view.View.OnClickListener
{

    GuideStartClickListener(GuideActivity.MyPagerAdapter mypageradapter)
    {
        adapter = mypageradapter;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, YogaMainActivity.class);
        adapter.activity.startActivity(intent);
        // Finishing right after starting the main screen keeps the guide off the back stack, so
        // Back never returns to it.
        adapter.activity.finish();
    }

    final GuideActivity.MyPagerAdapter adapter;
}
