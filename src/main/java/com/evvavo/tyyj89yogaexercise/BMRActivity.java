/*
 * Estimates basal metabolic rate from weight, age and gender, then derives a daily calorie need
 * scaled by an activity level. onCreate binds the views and gives the activity to listeners on the
 * explain button, the calculate button and both radio groups. The static calculateBmr reads the
 * shared isMale and activityFactor fields and writes the two result lines. It refuses ages under
 * 18 through showTipDialog, which builds a custom alert layout with only its cancel button shown.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

public class BMRActivity extends Activity {
    TextView bmrResult;
    TextView  calorieResult;
	EditText heightEdit;
	EditText weightEdit;
	EditText ageEdit;
	
	private Button calculateButton;
	private ImageButton explainButton;
	
	private RadioGroup genderGroup;
	private RadioGroup activityGroup;
	/**
	 * calculateBmr reads this to pick the male or female set of three age-band formulas.
	 */
	boolean isMale = true;
	/**
	 * This is the fraction of bmr added as activity use before the 1.1 factor, so 0.2 gives 1.1 ×
	 * 1.2 = 1.32 × bmr.
	 */
	double activityFactor = 0.2;
	
	int defaultHeight = 165;
	int defaultWeight = 60;
	int defaultAge = 30;
	
	// 按性别和年龄段，根据体重(kg)计算基础代谢率和日热量需求
	static void calculateBmr(BMRActivity activity, int weight, int age) {
		// Ages under 18 get only the dialog; both result lines keep their text.
		double bmr = 0.0;
		// Each band is linear in weight alone. For example, a 30-year-old man of 60 kg falls in
		// the first band and gets 15.2 × 60 + 680, about 1592.
		if (activity.isMale) {
			if (age >= 18 && age <= 30) {
				bmr = 15.2 * weight + 680.0;
			} else if (age >= 31 && age <= 60) {
				bmr = 11.5 * weight + 830.0;
			} else if (age >= 61) {
				bmr = 13.4 * weight + 490.0;
			} else {
				activity.showTipDialog("温馨提示", R.drawable.common_dialog_title_icon_info,
						"年龄不符合要求，本工具只适用于成人，即年龄从18岁算起，请返回修改！");
				return;
			}
		} else if (age >= 18 && age <= 30) {
			bmr = 14.6 * weight + 450.0;
		} else if (age >= 31 && age <= 60) {
			bmr = 8.6 * weight + 830.0;
		} else if (age >= 61) {
			bmr = 10.4 * weight + 600.0;
		} else {
			activity.showTipDialog("温馨提示", R.drawable.common_dialog_title_icon_info,
					"年龄不符合要求，本工具只适用于成人，即年龄从18岁算起，请返回修改！");
			return;
		}
		// 日热量需求 = (基础代谢 + 活动消耗) × 1.1，保留一位小数
		double calorie = (int) (1.1 * (activity.activityFactor * bmr + bmr) * 10.0) / 10.0;
		activity.bmrResult.setText("我的基础代谢率：" + bmr + "大卡");
		activity.calorieResult.setText("我的日热量需求：" + calorie + "大卡");
	}
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_tool_bmr);
	    
	    explainButton = (ImageButton)findViewById(R.id.yoga_tool_bmr_about_btn);
	    bmrResult = (TextView)findViewById(R.id.yoga_tool_bmr_result1);
	    calorieResult = (TextView)findViewById(R.id.yoga_tool_bmr_result2);
	    genderGroup = (RadioGroup)findViewById(R.id.yoga_tool_bmr_radioGroup1);
		calculateButton = (Button)findViewById(R.id.yoga_tool_bmr_button);
		// Height is bound here, but calculateBmr takes only weight and age.
		heightEdit = (EditText)findViewById(R.id.et_yoga_tool_bmr_height);
		weightEdit = (EditText)findViewById(R.id.et_yoga_tool_bmr_weight);
		ageEdit = (EditText)findViewById(R.id.et_yoga_tool_bmr_age);
		activityGroup = (RadioGroup)findViewById(R.id.yoga_tool_bmr_radioGroup2);
		
	    explainButton.setOnClickListener(new BmrExplainClickListener(this));
	    
	    calculateButton.setOnClickListener(new BmrCalculateClickListener(this));

		// This check runs before the listener is attached, so it does not reach
		// BmrSexCheckListener; isMale's field default (male) agrees with it.
		genderGroup.check(R.id.yoga_tool_bmr_radioButton_m);
		genderGroup.setOnCheckedChangeListener(new BmrSexCheckListener(this));
		
		// As with the gender group, this check comes before the listener is set, so activityFactor
		// still holds its initial 0.2 at this point.
		activityGroup.check(R.id.yoga_tool_bmr_radioButton1);
		activityGroup.setOnCheckedChangeListener(new BmrActivityLevelListener(this));
	}
	
	// 显示自定义提示对话框，只保留取消按钮
	final void showTipDialog(String title, int resID, String msg){
		   // show() comes before the window content is replaced, because AlertDialog installs its
		   // own content when first shown and would otherwise overwrite the custom layout.
		   final AlertDialog dlg = new AlertDialog.Builder(BMRActivity.this).create();  
	       dlg.show();  
	       Window window = dlg.getWindow();  
	       window.setContentView(R.layout.yoga_common_dialog_layout);
	       ImageView image = (ImageView)window.findViewById(R.id.icon_common_dialog_title);
	       image.setImageResource(resID);
	       TextView titleMessage = (TextView)window.findViewById(R.id.text_common_dialog_title);
	       titleMessage.setText(title);
	       TextView message = (TextView)window.findViewById(R.id.common_dialog_content);
	       message.setText(msg);
	       ImageButton okButton = (ImageButton)window.findViewById(R.id.common_dialog_button_ok);
	       // Hiding OK leaves cancel as the dialog's one button; its listener is handed both the
	       // activity and this dialog.
	       okButton.setVisibility(View.GONE);
	       ImageButton cancelButton = (ImageButton)window.findViewById(R.id.common_dialog_button_cancel);
	       cancelButton.setOnClickListener(new BmrDialogCancelListener(this, dlg));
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
