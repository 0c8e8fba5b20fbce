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
		setContentView(R.layout.aboutmain);
		listView = (CornerListView) findViewById(R.id.rightSide);
		List<Map<String, Object>> aboutItems = new ArrayList<Map<String, Object>>();
		Map<String, Object> item = null;
		item = new HashMap<String, Object>();
		item.put("leftimg", R.drawable.about_list_author);
		item.put("title", "软件作者：");
		item.put("rightimg", R.drawable.about_list_arrow);
		aboutItems.add(item);
		item = new HashMap<String, Object>();
		item.put("leftimg", R.drawable.about_list_help);
		item.put("title", "软件帮助：");
		item.put("rightimg", R.drawable.about_list_arrow);
		aboutItems.add(item);
		item = new HashMap<String, Object>();
		item.put("leftimg", R.drawable.about_list_feedback);
		item.put("title", "反馈建议：");
		item.put("rightimg", R.drawable.about_list_arrow);
		aboutItems.add(item);
		item = new HashMap<String, Object>();
		item.put("leftimg", R.drawable.about_list_intro);
		item.put("title", "查看介绍：");
		item.put("rightimg", R.drawable.about_list_arrow);
		aboutItems.add(item);

		String[] from = { "leftimg", "title", "rightimg" };
		int[] to = { R.id.ABOUT_LIST_LEFT_IMG, R.id.ABOUT_LIST_TITLE,
				R.id.ABOUT_LIST_RIGHT_IMG };
		SimpleAdapter mSimpleAdapter = new SimpleAdapter(this, aboutItems,
				R.layout.about_list_item, from, to);
		listView.setAdapter(mSimpleAdapter);
		listView.setOnItemClickListener(new AboutAppItemListener(this));

	}
}
