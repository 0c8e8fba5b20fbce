/*
 * Binds a list of Vedio records to list rows and gives each row's button a VedioClickListener
 * built from that row's record. A row view is inflated once and then recycled. Its child views are
 * looked up on inflation and cached in a ViewHolder stored as the view's tag.
 */
package com.evvavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvavo.loadinfo.Vedio;
import com.evvavo.tyyj89yogaexercise.R;

import java.util.List;

public final class VedioAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater = null;
	/**
	 * Raw list: getView casts every element to Vedio, so each entry must be one.
	 */
	private List vedios = null;

	public VedioAdapter(Context context, List vedios) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.vedios = vedios;
		this.context = context;
	}

	@Override
	public final int getCount() {
		return this.vedios.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.vedios.get(position);
	}

	@Override
	public final long getItemId(int position) {

		// Row ids are just positions, so an id does not follow a record if the list is reordered.
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder vh;
		// A null view means nothing to recycle. Inflate the row and cache its child lookups. A
		// reused view already carries its holder as its tag.
		if (view == null) {
			view = this.inflater.inflate(R.layout.listitem_yoga_video, null);
			vh = new ViewHolder(this);
			vh.icon = (ImageView) view.findViewById(R.id.listitem_yoga_base_vedio_left_img);
			vh.name = (TextView) view.findViewById(R.id.listitem_yoga_base_vedio_title);
			vh.introduction = (TextView) view.findViewById(R.id.listitem_yoga_base_vedio_content);
			vh.button = (ImageButton) view.findViewById(R.id.listitem_yoga_base_vedio_ibtn);
			vh.startText = (TextView) view.findViewById(R.id.listitem_yoga_base_vedio_ibtn_content);
			view.setTag(vh);
		} else {
			vh = (ViewHolder) view.getTag();
		}
		Vedio vedio = (Vedio) this.vedios.get(position);
		String vedioName = vedio.getName();
		String vedioIndexName = vedio.getIndexName();
		String vedioContent = vedio.getContent();
		String vedioNotice = vedio.getNotice();
		int vedioPreset = vedio.getPreset();
		// Turns the icon name stored with the record into a drawable id in the app package.
		// getIdentifier returns 0 when no drawable has that name.
		int identifier = this.context.getResources().getIdentifier(vedio.getIcon(), "drawable", "com.evvavo.tyyj89yogaexercise");
		vh.icon.setImageResource(identifier);
		vh.name.setText(vedioName);
		vh.introduction.setText(vedio.getIntroduce());
		vh.startText.setText("启动");
		// A new listener is set on every bind, so a recycled row's button acts on the record now
		// at this position and not on the one it was first built for.
		vh.button.setOnClickListener(new VedioClickListener(this, vedioPreset, vedioName, vedioIndexName, vedioContent, vedioNotice));
		return view;
	}
}
