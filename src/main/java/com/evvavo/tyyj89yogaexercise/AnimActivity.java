/*
 * Lists videos from the database table named by the launching intent's db_table_name extra. The
 * table object is created once in onCreate. On every onResume the list is reloaded and a new
 * VedioAdapter and AnimItemClickListener are attached, so changes made elsewhere show when the
 * user returns.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.evvavo.adapter.VedioAdapter;
import com.evvavo.data.VedioDao;

import java.util.List;

public class AnimActivity extends Activity {
	/**
	 * @uml.property name="table"
	 * @uml.associationEnd
	 */
	private VedioDao table = null;
	/**
	 * @uml.property name="listView"
	 * @uml.associationEnd
	 */
	private ListView listView = null;
	/**
	 * @uml.property name="items"
	 * @uml.associationEnd
	 */
	private List items = null;
	/**
	 * @uml.property name="context"
	 * @uml.associationEnd
	 */
	private Context context;
	/**
	 * @uml.property name="adapter"
	 * @uml.associationEnd
	 */
	private VedioAdapter adapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yoga_list);
		context = this;
		Intent intent = getIntent();
		Bundle intentBundle = intent.getExtras();
		// The launching intent must carry db_table_name; it selects the table VedioDao reads.
		String dbTableName = intentBundle.getString("db_table_name");
		table = new VedioDao(dbTableName);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		items = table.loadVedios(context);
		listView = (ListView) findViewById(R.id.yoga_base_video_listview);
		adapter = new VedioAdapter(context, items);
		listView.setAdapter(adapter);
		// A new listener is attached with each reload and replaces the previous one.
		listView.setOnItemClickListener(new AnimItemClickListener(this));
		MobclickAgent.onResume(this);
	}

}
