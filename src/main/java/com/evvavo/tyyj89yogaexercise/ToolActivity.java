/*
 * Shows a grid of four tools: body mass index, metabolic rate, office yoga and ad removal, each an
 * icon and a label bound through SimpleAdapter. Taps go to ToolItemClickListener, built with this
 * activity. onCreate also reads the device id, falling back to "empty" on failure, and creates an
 * AdDao and an Md5Helper. These fields are package visible, so classes in the package can reach
 * them.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 瑜伽工具处理类
 */
public class ToolActivity extends Activity {
	
	Intent intent;
	Context context;
	com.evvavo.data.AdDao dbHelper;
	com.evvavo.digest.Md5Helper deviceHelper ;	
	String deviceId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yoga_tool);
		GridView toolGridView = (GridView) findViewById(R.id.yoga_tool_gridview); 
		context = this;
		
		dbHelper = new com.evvavo.data.AdDao(context);
		deviceHelper = new com.evvavo.digest.Md5Helper();
		deviceId = null;
		
		TelephonyManager tm = (TelephonyManager)this.getWindow().getContext().getSystemService(Context.TELEPHONY_SERVICE);
		try {
			deviceId = tm.getDeviceId();  
		} catch (Exception e) {
			Log.i("error", e.getMessage());
			deviceId = "empty";
		}
		
		//生成动态数组，加入数据
		ArrayList<HashMap<String, Object>> toolList = new ArrayList<HashMap<String, Object>>();  
		// Each map is one grid cell. Its keys must match the from array given to SimpleAdapter,
		// and the order of the adds sets the grid positions 0 to 3.
		HashMap<String, Object> map = new HashMap<String, Object>(); 
		map.put("ItemImage", R.drawable.bmi_icon);//添加图像资源的ID  
		map.put("ItemText", "体质指数");
		toolList.add(map);  
		map = new HashMap<String, Object>();  
		map.put("ItemImage", R.drawable.bmr_icon);
		map.put("ItemText", "代谢率");  
		toolList.add(map);  
		
		map = new HashMap<String, Object>();  
		map.put("ItemImage", R.drawable.office_icon);
		map.put("ItemText", "办公瑜伽");  
		toolList.add(map);  
		
		map = new HashMap<String, Object>();  
		map.put("ItemImage", R.drawable.ad_killer_icon);
		map.put("ItemText", "去除广告");  
		toolList.add(map);  
		
		//生成适配器，数组===》ImageItem 动态数组中的元素必须对应item中的id 
		//SimpleAdapter：有5个参数  
		//① this表示当前内容的引用 context  
		//② toolList表示数据的来源list<? extends Map<String, ?>>  
		//③ R.layout.nine_item_yoga_tool布局的引用 @layout  
		//④map是从数据中取值使用的键,与第二个参数相联系  
		//⑤new int [] {R.id.ItemImage_yoga_tool,R.id.ItemText_yoga_tool }其中R.id.ItemImage_yoga_tool布局中控件的引用
		SimpleAdapter saImageItems = new SimpleAdapter(this, 
				  toolList, 
				  R.layout.nine_item_yoga_tool,  
				  new String[] {"ItemImage","ItemText"},   
				  new int[] {R.id.ItemImage_yoga_tool,R.id.ItemText_yoga_tool}
		);  

		//添加并且显示 
		toolGridView.setAdapter(saImageItems); 

		// Item clicks report the grid position, which follows the order the maps were added, so
		// moving an entry above changes its position.
		toolGridView.setOnItemClickListener(new ToolItemClickListener(this));
	}


	@Override
	public void onPause() {
		super.onPause();
		
		// Paired with the MobclickAgent.onResume call in onResume for Umeng analytics.
		MobclickAgent.onPause(this); 
		
	}


	@Override
	public void onResume() {
		super.onResume();
		
		MobclickAgent.onResume(this); 
	}

}
