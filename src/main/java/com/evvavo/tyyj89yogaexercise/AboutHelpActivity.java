/*
 * Displays fixed help text in one TextView, built from string fragments that describe the app's
 * teaching, knowledge, toolbox and about sections.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutHelpActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.about_help_layout);
		TextView tvText = (TextView) this.findViewById(R.id.abouthelp_text);
		// Fragments are joined with no separator; only the embedded "\n\n" sequences break
		// paragraphs, so splits inside a sentence do not show.
		StringBuilder textSb = new StringBuilder();
		textSb.append("1.瑜伽教学：按照动作分类，包含多种动作的学习，");
		textSb.append("点击对应模块进入动作列表，点击对应动作启动");
		textSb.append("按钮进入动作详情界面，开始、结束按钮可以控制");
		textSb.append("视频动作的播放进程，练习步骤和注意事项进一步");
		textSb.append("详细说明动作规范；\n\n");
		textSb.append("2.瑜伽周边知识：包含练习瑜伽基本规则、");
		textSb.append("注意事项、饮食、瑜伽服、常见误区等模块；\n\n");
		textSb.append("3.工具箱：BMI指数、基础代谢率计算、办公瑜伽，");
		textSb.append("可以让您更加了解自己的身体状况，办公瑜伽中点击");
		textSb.append("对应的标签查看动作详情，可以缓解电脑病；\n\n");
		textSb.append("4.关于帮助：查看更多关于本软件的信息，反馈");
		textSb.append("意见等\n\n");
		textSb.append("致力于打造手机上最好的瑜伽工具！如果您有好的");
		textSb.append("建议或意见请与我们取得联系，谢谢您对我们团队的支持。");
		tvText.setText(textSb.toString());
	}
}
