/*
 * Main tabbed screen. onCreate sets up the analytics and ad libraries and builds four tabs, each
 * hosting its own activity and switched by a radio button. It then decides whether to show a
 * pop-up ad, based on a config switch, the device ID and a stored VIP2 value. Last, it shows a
 * notice once per app version. The AdDao opened in onCreate is closed before onCreate returns, and
 * the AppConnect instance it obtains is closed in onDestroy.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.android.tyyj89.wp.AppConnect;
import com.tyyj89.fitness.bd.AdView;
import com.umeng.fb.c_2;
import com.evvavo.data.AdDao;
import com.evvavo.digest.Md5Helper;

public class YogaMainActivity extends TabActivity {
	
	TabHost tabHost;
	private RadioButton otherRadio;
	private RadioButton animRadio;
	private RadioButton toolRadio;
	private RadioButton moreRadio;	
	/**
	 * Opened in onCreate and used there only to read the stored VIP2 value by the device ID's
	 * digest; it is closed before onCreate returns.
	 */
	private AdDao dataStore;
	private Md5Helper deviceCodec;
	
	/**
	 * Comes from TelephonyManager. It is set to "empty" when that lookup throws, which sends the
	 * ad decision into the branch that always shows the pop-up.
	 */
	private String deviceId;
	
	/**
	 * Gives the installed version code as a decimal string (16 becomes "16"), or "0" if the named
	 * package is not found. The package name is written out, so it must match the manifest
	 * package.
	 */
	private String getVersionCode() {
		int versionCode = 0;
		try {
			versionCode = this.getPackageManager().getPackageInfo(
					"com.evvavo.tyyj89yogaexercise",
					PackageManager.GET_CONFIGURATIONS).versionCode;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return versionCode + "";
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化统计
        com.umeng.b.b.a(this);
        com.umeng.a.a_2.a();
        com.umeng.a.a_2.c(this);
        AppConnect.getInstance("YOUR_WAPS_APP_ID", "PuTong", this);
        AdView.setAppSid(this, "YOUR_APP_SID");
        AdView.setAppSec(this, "YOUR_APP_SEC");
        
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_yoga_main);
        
        //enable notification level of feedback
        c_2.a(this,
				com.umeng.fb.a_2.NotificationBar);
        
        
        //para of wandoujia conf
        AppConnect.getInstance(this).initUninstallAd(this);
        
        // Each tab uses the same string as tag and indicator. Its content is an Intent, so the tab
        // hosts that activity, and the tag is the key for setCurrentTabByTag.
        tabHost = this.getTabHost();
        tabHost.addTab(tabHost.newTabSpec("anim").setIndicator("anim").setContent(new Intent(this, PoseActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("other").setIndicator("other").setContent(new Intent(this, ComprehensiveActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("tool").setIndicator("tool").setContent(new Intent(this, ToolActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("more").setIndicator("more").setContent(new Intent(this, AboutAppActivity.class)));
        
        animRadio = (RadioButton)findViewById(R.id.main_tab_anim);
        otherRadio = (RadioButton)findViewById(R.id.main_tab_other);
        toolRadio = (RadioButton)findViewById(R.id.main_tab_tool);
        moreRadio = (RadioButton)findViewById(R.id.main_tab_more);
        
        // Each radio button gets its own listener object, built with this activity.
        animRadio.setOnClickListener(new AnimTabClickListener(this));
      	otherRadio.setOnClickListener(new OtherTabClickListener(this));
      	toolRadio.setOnClickListener(new ToolTabClickListener(this));
      	moreRadio.setOnClickListener(new MoreTabClickListener(this));

      dataStore = new AdDao(this);
      deviceCodec = new Md5Helper();

      deviceId = null;
      TelephonyManager tm = (TelephonyManager) this.getWindow().getContext()
        .getSystemService(Context.TELEPHONY_SERVICE);
      try {
        deviceId = tm.getDeviceId();
      } catch (Exception e) {
        Log.i("error", e.getMessage());
        deviceId = "empty";
      }
      
      // The pop-up ad decision runs only when the value read for this key is exactly "yes". Any
      // other value skips straight to the close below.
      if(com.umeng.a.a_2.a(this,
			"ad_switch_popAd_wandoujia").equals("yes"))
      {
          // Digests are compared, not raw IDs. When the ID lookup failed and deviceId is "empty",
          // the digests match, so the else branch shows the ad without checking any VIP2 value.
          if(!deviceCodec.md5("empty").equals(deviceCodec.md5(deviceId)))
          {
              // The ad is left out only when the value stored under md5(deviceId) equals
              // digestT2(true, deviceId), the VIP2 unlock.
              if(!deviceCodec.digestT2(true, deviceId).equals(dataStore.queryVip2(deviceCodec.md5(deviceId))))
              {
              	//wandoujia ad
  				AppConnect.getInstance(this).initPopAd(this);
  				AppConnect.getInstance(this).showPopAd(this);
  				//wandoujia ad
              }
          }
          else
          {
          	//wandoujia ad
				AppConnect.getInstance(this).initPopAd(this);
				AppConnect.getInstance(this).showPopAd(this);
				//wandoujia ad
          }
          
          dataStore.close();
      	}
      
      dataStore.close();
      
      // alert dialog of guide
      SharedPreferences share = getSharedPreferences("SET", MODE_PRIVATE);
  		String guideFlag = share.getString("GuideFlag", "none");
  		// Example: stored "15" and installed version 16 do not match, so "16" is stored and the
  		// dialog shown. On the next launch they match and nothing is shown.
  		if (!guideFlag.equals(this.getVersionCode())) {
  			SharedPreferences.Editor edit = share.edit();
  			edit.putString("GuideFlag", this.getVersionCode());
  			// The flag is committed before the dialog appears, so each version shows the notice
  			// once, even if the user leaves without closing it.
  			edit.commit();
  			AlertDialog dialog = new AlertDialog.Builder(this).create();
  			// show() runs before setContentView because AlertDialog installs its own content when
  			// first shown, which would replace a view set earlier.
  			dialog.show();
  			Window window = dialog.getWindow();
  			window.setContentView(R.layout.yoga_common_dialog_layout);
  			ImageView icon = (ImageView) window.findViewById(R.id.icon_common_dialog_title);
  			icon.setImageResource(R.drawable.ic_launcher);
  			TextView title = (TextView) window.findViewById(R.id.text_common_dialog_title);
  			title.setText("重要提示");
  			String content = "1.感谢您使用我们的产品，如果您是我们产品的忠实用户，想获取无广告版本，点击工具->去除广告即可去除所有广告；\n"
  					+ "2.感谢您的使用，在使用中遇到任何问题请与我们取得联系，您可以通过QQ、email、微博、软件内置反馈模块等方式与我们取得联系，详细联系方式请见“关于帮助”。\n"
  					+ "---以下为v1.6.0版本更新内容---\n"
  					+ "1.关于作者中邮箱去掉超链接，防止有些手机的报错；\n"
  					+ "2.优化动画，修复若干代码漏洞。关闭本对话框请点击“x”或back键。";
  			TextView text = (TextView) window.findViewById(R.id.common_dialog_content);
  			text.setText(content);
  			// The OK button is hidden, so the dialog closes through the cancel button or the back
  			// key.
  			window.findViewById(R.id.common_dialog_button_ok).setVisibility(View.GONE);
  			ImageButton btnCancel = (ImageButton) window
  					.findViewById(R.id.common_dialog_button_cancel);
  			btnCancel.setOnClickListener(new DialogCancelListener(this, dialog));
  		}
    }

 	@Override
 	public void onDestroy() {
 		// close releases the AppConnect instance obtained in onCreate.
 		super.onDestroy();

 		//wandoujia ad
         AppConnect.getInstance(this).close();
 	}
}
