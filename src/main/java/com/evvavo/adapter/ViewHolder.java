/*
 * Holds one list row's child views so VedioAdapter.getView can reuse a row without calling
 * findViewById again.
 */
package com.evvavo.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	final VedioAdapter adapter;
	public ImageButton button;
	public ImageView icon;
	public TextView introduction;
	public TextView name;
	public TextView startText;

	ViewHolder(VedioAdapter adapter) {
		this.adapter = adapter;
	}
}
