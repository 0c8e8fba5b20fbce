/*
 * Shows one fixed line of text.
 */
package com.android.tyyj89.wp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the SDK's offer wall. No offer server is reachable here, so it lists no offers.
 */
public class OffersActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("暂无积分任务");
		setContentView(text);
	}
}
