/*
 * Builds a four-row about menu. Each row is a map whose leftimg, title and rightimg keys
 * SimpleAdapter binds to the three views of listitem_aboutapp, and row clicks go to
 * AboutAppItemListener.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.evvavo.widget.CornerListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutAppActivity extends Activity {

	private CornerListView listView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_app_layout);
		listView = (CornerListView) findViewById(R.id.listview_aboutapp);
		// The order rows are added here is the position order the click listener sees: author,
		// help, feedback, introduction.
		List<Map<String, Object>> aboutItems = new ArrayList<Map<String, Object>>();
		Map<String, Object> item = null;
		// Each row needs its own map; reusing one map would make every row show the same entries.
		item = new HashMap<String, Object>();
		item.put("leftimg", R.drawable.aboutapp_icon_1);
		item.put("title", "软件作者：");
		item.put("rightimg", R.drawable.aboutapp_right_icon);
		aboutItems.add(item);
		item = new HashMap<String, Object>();
		item.put("leftimg", R.drawable.aboutapp_icon_3);
		item.put("title", "软件帮助：");
		item.put("rightimg", R.drawable.aboutapp_right_icon);
		aboutItems.add(item);
		item = new HashMap<String, Object>();
		item.put("leftimg", R.drawable.aboutapp_icon_4);
		item.put("title", "反馈建议：");
		item.put("rightimg", R.drawable.aboutapp_right_icon);
		aboutItems.add(item);
		item = new HashMap<String, Object>();
		item.put("leftimg", R.drawable.aboutapp_icon_5);
		item.put("title", "查看介绍：");
		item.put("rightimg", R.drawable.aboutapp_right_icon);
		aboutItems.add(item);

		// from and to pair up by index, so the two arrays must keep the same length and order.
		String[] from = { "leftimg", "title", "rightimg" };
		int[] to = { R.id.listitem_left_img_aboutapp, R.id.listitem_title_aboutapp,
				R.id.listitem_right_img_aboutapp };
		SimpleAdapter mSimpleAdapter = new SimpleAdapter(this, aboutItems,
				R.layout.listitem_aboutapp, from, to);
		listView.setAdapter(mSimpleAdapter);
		listView.setOnItemClickListener(new AboutAppItemListener(this));

	}
}
