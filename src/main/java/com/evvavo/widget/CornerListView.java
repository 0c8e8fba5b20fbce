/*
 * Adds nothing to ListView; its only constructor is the one that layout inflation calls.
 */
package com.evvavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The About screen's list.
 */
public class CornerListView extends ListView {
	public CornerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
