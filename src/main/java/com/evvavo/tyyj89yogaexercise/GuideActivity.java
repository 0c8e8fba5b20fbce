/*
 * Shows four inflated guide pages in a ViewPager through the inner MyPagerAdapter, which adds and
 * removes page views as the pager asks. When the pager requests position 3, the last page, the
 * adapter finds the start button in the activity by its ID. It then gives that button a
 * GuideStartClickListener built with the adapter.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
	private ViewPager viewPager; // android-support-v4中的滑动组件
	/**
	 * This raw list holds the page Views, which are cast back on each get.
	 */
	private List pageViews; // 引导页面列表

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_layout);

		viewPager = (ViewPager) findViewById(R.id.fitness_guide_vPager);

		// 初始化引导页面列表
		pageViews = new ArrayList();
        LayoutInflater mLi = this.getLayoutInflater(); 		
		pageViews.add(mLi.inflate(R.layout.guide_1_layout, null));
		pageViews.add(mLi.inflate(R.layout.guide_2_layout, null));
		pageViews.add(mLi.inflate(R.layout.guide_3_layout, null));
		pageViews.add(mLi.inflate(R.layout.guide_4_layout, null));

		// 设置数据
		viewPager.setAdapter(new MyPagerAdapter(pageViews));
		viewPager.setCurrentItem(0);
	}

	// 指引页面数据适配器
	class MyPagerAdapter extends PagerAdapter {
		public List pageViews;
		/**
		 * This field keeps a reference to the outer activity on the adapter, which is the object
		 * GuideStartClickListener is built with.
		 */
		final GuideActivity activity = GuideActivity.this;

		public MyPagerAdapter(List pageViews) {
			this.pageViews = pageViews;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) pageViews.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// While the list holds four pages, positions run from 0 to 3, so the check passes and
			// position%4 equals position. Inserting at child index 0 does not set page order,
			// because the pager lays pages out by position.
			if(position < 4)((ViewPager) container).addView((View)pageViews.get(position%4), 0); //在第0个位置加入子View
			// 最后一页上的开始按钮
			if (position == 3){
				// The activity's findViewById searches the window's view tree, which contains the
				// last page only after the addView above. That is why this lookup follows the add.
				Button mButtonStart = (Button) (GuideActivity.this.findViewById(R.id.guide_button));
                mButtonStart.setOnClickListener(new GuideStartClickListener(this));
			}
			return pageViews.get(position%4);//返回该位置对应的页面
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so identity comparison is
			// enough.
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means no pager state is kept across recreation.
			return null;
		}

		@Override
		public void startUpdate(View container) {			
		}
	}
}
