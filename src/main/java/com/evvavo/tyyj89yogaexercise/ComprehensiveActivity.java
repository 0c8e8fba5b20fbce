/*
 * Shows a grid of five topic tiles, each an icon and a caption, and passes taps to
 * ComprehensiveItemClickListener, which is given the activity. The tiles come from a list of maps
 * that a SimpleAdapter binds into each cell. Each tile's index in that list is the position a grid
 * click reports.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ComprehensiveActivity extends Activity {
	/**
	 * This field is not assigned anywhere in this class.
	 */
	Intent launchIntent;
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_yoga_comprehensive);
	    
	    GridView gridView = (GridView) findViewById(R.id.yoga_comprehensive_gridview);  
		
		
		// List order fixes grid positions 0 to 4: rules, precautions, diet, clothing and common
		// misconceptions.
		ArrayList<HashMap<String, Object>> imageItems = new ArrayList<HashMap<String, Object>>();
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.comprehensive_icon1);
		map.put("ItemText", "项目规则");
		imageItems.add(map);
		// A fresh map is needed for each tile; reusing one would add the same object five times,
		// and every tile would show the last values.
		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.comprehensive_icon2);
		map.put("ItemText", "注意事项");
		imageItems.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.comprehensive_icon3);
		map.put("ItemText", "瑜伽饮食");
		imageItems.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.comprehensive_icon4);
		map.put("ItemText", "瑜伽服");
		imageItems.add(map);
		
		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.comprehensive_icon5);
		map.put("ItemText", "常见误区");
		imageItems.add(map);
		
		// Keys and view IDs pair up by index: ItemImage, a drawable resource ID, goes to
		// ItemImage_yoga_comprehensive, and ItemText goes to ItemText_yoga_comprehensive.
		SimpleAdapter saImageItems = new SimpleAdapter(this,
				imageItems, //Data Source
				R.layout.nine_item_yoga_comprehensive, //child element layout file id
				new String[] {"ItemImage","ItemText"},
				new int[] {R.id.ItemImage_yoga_comprehensive,R.id.ItemText_yoga_comprehensive});
		gridView.setAdapter(saImageItems);  
		gridView.setOnItemClickListener(new ComprehensiveItemClickListener(this));  
	}
	@Override
	public void onResume() {
	    super.onResume();
	    // The analytics resume call here is paired with the pause call in onPause.
	    com.umeng.analytics.MobclickAgent.onResume(this);  

	}
	@Override
	public void onPause() {
	    super.onPause();
	    com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
