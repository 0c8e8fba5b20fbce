/*
 * Lists the videos of one database table, named by the launching intent's "db_table_name" extra,
 * under a fixed title. onCreate only creates the VedioDao. onResume loads the list, builds a fresh
 * VedioAdapter and sets the item click listener, so the list is read again each time the screen
 * returns.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.evvavo.adapter.VedioAdapter;
import com.evvavo.data.VedioDao;

import java.util.List;

/**
 * 瑜伽进阶教学
 */
public class SlimmingActivity extends Activity {
	
	private Context context;
	private VedioDao dataHelper = null;
	private ListView listView = null;
	private VedioAdapter adapter;
	private List items = null;
	
    @Override
    protected void onDestroy() {
           super.onDestroy();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yoga_list);
		
		TextView title = (TextView) findViewById(R.id.tv_title);
    	title.setText("瑜伽进阶教学");
    	
		context = SlimmingActivity.this;
		
		// 接受启动参数
		Bundle data = getIntent().getExtras();
		dataHelper = new VedioDao(data.getString("db_table_name"));
	}


	@Override
	public void onPause() {
		super.onPause();
		
		MobclickAgent.onPause(this); 
	}



	@Override
	protected void onResume() {
		super.onResume();

		// Loading here and not in onCreate means the list reflects any change made while another
		// screen was open.
		items = dataHelper.loadVedios(context);
		listView = (ListView)findViewById(R.id.yoga_base_video_listview);
		adapter = new VedioAdapter(context, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SlimmingItemClickListener(this));
		
		MobclickAgent.onResume(this);
	}


}
