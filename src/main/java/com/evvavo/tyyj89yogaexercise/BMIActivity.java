/*
 * Computes body mass index from height in centimetres and weight in kilograms and shows it with
 * matching advice text. onCreate binds the views, then gives the activity itself to a text watcher
 * on the weight field and to the button's click listener. showBmiResult is static and writes into
 * the activity's bmiValue and bmiAdvice, so those views must be bound before it runs.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class BMIActivity extends Activity {
	TextView bmiValue;
    TextView bmiAdvice;
    EditText heightEdit;
	EditText weightEdit;
	
	private Button calculateButton;
	
	int defaultHeight = 165;
	int defaultWeight = 60;
	
	// 根据身高(cm)和体重(kg)计算BMI，保留一位小数，并给出建议
	static void showBmiResult(BMIActivity activity, int height, int weight) {
		// The int cast truncates rather than rounds: 165 cm and 60 kg give 60 / 2.7225 =
		// 22.038..., which times 10 is 220.38, is cut to 220 and shows as 22.0.
		double bmi = (int) (weight / (height / 100.0 * (height / 100.0)) * 10.0) / 10.0;
		activity.bmiValue.setText("" + bmi);
		// The bands are half-open, so 18.5 counts as healthy, 24.0 as overweight and 28.0 as
		// obese; a negative value matches no band and leaves the previous advice in place.
		if (bmi >= 0.0 && bmi < 18.5) {
			activity.bmiAdvice.setText("轻体重型，您的体重偏轻，偏瘦。");
		} else if (bmi >= 18.5 && bmi < 24.0) {
			activity.bmiAdvice.setText("健康体重，您的体重适中，继续保持。");
		} else if (bmi >= 24.0 && bmi < 28.0) {
			activity.bmiAdvice.setText("超重型，您的体重偏重，注意锻炼。");
		} else if (bmi >= 28.0) {
			activity.bmiAdvice.setText("肥胖型，您的体重过重，注意适当减肥。");
		}
	}
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_tool_bmi);
		heightEdit = (EditText)findViewById(R.id.et_yoga_tool_bmi_height);
		weightEdit = (EditText)findViewById(R.id.et_yoga_tool_bmi_weight);

		calculateButton = (Button)findViewById(R.id.yoga_tool_bmi_button);
	    bmiValue = (TextView)findViewById(R.id.tv_yoga_tool_bmi_index);
	    bmiAdvice = (TextView)findViewById(R.id.tv_yoga_tool_bmi_index_analysis);
		
	    weightEdit.addTextChangedListener(new BmiInputWatcher(this));
	    
	    calculateButton.setOnClickListener(new BmiCalculateClickListener(this));
	}

	@Override
	public void onResume() {
	    super.onResume();
	    com.umeng.analytics.MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
	    super.onPause();
	    com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
