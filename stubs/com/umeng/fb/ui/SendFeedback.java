package com.umeng.fb.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Stand-in for the feedback SDK's send screen: a text box and a send button. No feedback server
 * exists here, so sending delivers nothing and says so.
 */
public class SendFeedback extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		EditText text = new EditText(this);
		text.setHint("反馈建议");
		Button send = new Button(this);
		send.setText("发送");
		send.setOnClickListener(this);
		layout.addView(text);
		layout.addView(send);
		setContentView(layout);
	}

	@Override
	public void onClick(View v) {
		// The typed text is never read; the SDK's own screen submits it to the feedback server.
		Toast.makeText(this, "反馈服务不可用，未发送", Toast.LENGTH_SHORT).show();
	}
}
