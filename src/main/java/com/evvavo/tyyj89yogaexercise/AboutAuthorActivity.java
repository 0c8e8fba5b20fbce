package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutAuthorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.about_author_main);
		TextView tvTitle = (TextView) this.findViewById(R.id.about_txt_name);
		TextView tvVersion = (TextView) this
				.findViewById(R.id.about_txt_version);
		TextView tvQQ = (TextView) this.findViewById(R.id.about_txt_qq);
		TextView tvWeibo = (TextView) this.findViewById(R.id.about_txt_weibo);
		TextView tvEmail = (TextView) this.findViewById(R.id.about_txt_email);
		TextView tvBbs = (TextView) this.findViewById(R.id.about_txt_bbs);
		TextView tvStudio = (TextView) this
				.findViewById(R.id.about_txt_dospy_author);
		tvTitle.setText("塑身瑜伽");
		tvVersion.setText("beta v1.6.0");
		tvQQ.setText("100000000");
		tvWeibo.setText("http://weibo.com/u/1000000000");
		tvEmail.setText("author@mail.example");
		tvBbs.setText("bbs.dospy.com");
		tvStudio.setText("示例开发团队");

	}
}
