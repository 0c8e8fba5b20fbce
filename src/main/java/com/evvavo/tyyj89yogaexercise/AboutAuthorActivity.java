/*
 * Shows a static about-author page by filling seven labels of about_author_layout with fixed text:
 * the app name, the version, contact handles, a forum and the team name.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutAuthorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.about_author_layout);
		TextView tvTitle = (TextView) this.findViewById(R.id.aboutauthor_text_1);
		TextView tvVersion = (TextView) this
				.findViewById(R.id.aboutauthor_text_2);
		TextView tvQQ = (TextView) this.findViewById(R.id.aboutauthor_text_3);
		TextView tvWeibo = (TextView) this.findViewById(R.id.aboutauthor_text_4);
		TextView tvEmail = (TextView) this.findViewById(R.id.aboutauthor_text_5);
		TextView tvBbs = (TextView) this.findViewById(R.id.aboutauthor_text_6);
		TextView tvStudio = (TextView) this
				.findViewById(R.id.aboutauthor_text_7);
		// The texts are hardcoded here rather than read from resources, so changing the shown
		// version or contacts means editing these lines.
		tvTitle.setText("塑身瑜伽");
		tvVersion.setText("beta v1.6.0");
		tvQQ.setText("100000000");
		tvWeibo.setText("http://weibo.com/u/1000000000");
		tvEmail.setText("author@mail.example");
		tvBbs.setText("bbs.dospy.com");
		tvStudio.setText("示例开发团队");

	}
}
