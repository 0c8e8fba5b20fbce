/*
 * Lets the user spend 10 offer-wall points per feature to unlock two VIP flags tied to the phone's
 * device id. onCreate reads the id and marks the device invalid when it came back as "empty". It
 * then compares the digestT1 and digestT2 tokens with those stored in ad_info and disables buttons
 * for features already unlocked. onResume requests the balance; the callbacks store it in points
 * and post refreshTask. An unlock click spends points, writes the token into the row keyed by the
 * device id's MD5 and tells the user to restart.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tyyj89.wp.AppConnect;
import com.android.tyyj89.wp.UpdatePointsNotifier;
import com.umeng.analytics.MobclickAgent;
import com.evvavo.data.AdDao;
import com.evvavo.digest.Md5Helper;

/**
 * 基于AppConnect积分的去广告功能
 * 积分足够则开启会员，不足则需要通过offer获取积分
 * 
 * 
 * 
 * 基于phonestate的ad唯一id 利用tm的getDeviceId() 在ad_info表中录入相应信息，包括用来验证的md5
 *  
 * 
 */
public class AdKillerActivity extends Activity implements View.OnClickListener,
		UpdatePointsNotifier {
	/**
	 * @uml.property name="context"
	 * @uml.associationEnd
	 */
	private Context context;
	/**
	 * @uml.property name="digestHelper"
	 * @uml.associationEnd
	 */
	private Md5Helper digestHelper;
	/**
	 * @uml.property name="adDb"
	 * @uml.associationEnd
	 */
	private AdDao adDb;
	/**
	 * Set when the device id equals "empty"; in that case both unlock buttons only show a dialog.
	 */
	private boolean invalidDevice = false;
	/**
	 * The two unlocked flags are set in onCreate when a stored token matches digestT1 or digestT2
	 * of the id; they are used only to disable the buttons.
	 */
	private boolean vip1Unlocked = false;
	private boolean vip2Unlocked = false;
	/**
	 * @uml.property name="deviceId"
	 */
	private String deviceId;
	/**
	 * @uml.property name="offerButton1"
	 * @uml.associationEnd
	 */
	private Button offerButton1;
	/**
	 * @uml.property name="vip1Button"
	 * @uml.associationEnd
	 */
	private Button vip1Button;
	/**
	 * @uml.property name="offerButton2"
	 * @uml.associationEnd
	 */
	private Button offerButton2;
	/**
	 * @uml.property name="vip2Button"
	 * @uml.associationEnd
	 */
	private Button vip2Button;
	/**
	 * @uml.property name="pointsText"
	 * @uml.associationEnd
	 */
	TextView pointsText;
	/**
	 * @uml.property name="points"
	 */
	int points;

	/**
	 * Created on the activity's thread, so posting refreshTask from the points callbacks runs the
	 * label update on the UI thread.
	 */
	final Handler handler = new Handler();
   final Runnable refreshTask = new PointsTextUpdater(this);
	/**
	 * show() runs before setContentView so the shared layout replaces the dialog's content; with
	 * OK hidden, only cancel (AdKillerCancelClickListener) or back closes it.
	 */
	private void showInvalidDeviceDialog() {
		AlertDialog alert=new AlertDialog.Builder(this).create();
		alert.show();
		Window window=alert.getWindow();
		window.setContentView(R.layout.yoga_common_dialog_layout);
		ImageView ad_killer_dialog_icon=(ImageView)window.findViewById(R.id.icon_common_dialog_title);
		ad_killer_dialog_icon.setImageResource(R.drawable.common_dialog_title_icon_info);
		TextView ad_killer_dialog_title=(TextView)window.findViewById(R.id.text_common_dialog_title);
		ad_killer_dialog_title.setText("温馨提示");
		TextView ad_killer_dialog_message=(TextView)window.findViewById(R.id.common_dialog_content);
		ad_killer_dialog_message.setText("您的设备为无效设备，不能开启本功能！关闭本对话框请点击“x”或back键。");
		ImageButton ad_killer_dialog_title_bar_ok=(ImageButton)window.findViewById(R.id.common_dialog_button_ok);
		ad_killer_dialog_title_bar_ok.setVisibility(View.GONE);
		ImageButton ad_killer_dialog_title_bar_cancel=(ImageButton)window.findViewById(R.id.common_dialog_button_cancel);
		ad_killer_dialog_title_bar_cancel.setOnClickListener(new AdKillerCancelClickListener(this, alert));
		
	}
	/* (non-Javadoc)
	 * @see com.android.tyyj89.wp.UpdatePointsNotifier#getUpdatePoints(java.lang.String, int)
	 */
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		// The label is not changed here; refreshTask, posted to handler, updates it.
		points=pointTotal;
	
      handler.post(refreshTask);

		
		
	}

	/*
	 * (non-Javadoc)
	 * @see com.android.tyyj89.wp.UpdatePointsNotifier#getUpdatePointsFailed(java.lang.String)
	 */
	@Override
	public void getUpdatePointsFailed(String error) {
		// On failure the balance counts as 0, so both unlock buttons report too few points until a
		// later refresh succeeds.
		points=0;
		handler.post(refreshTask);
		 
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Only Button views are handled; the id chooses the offer wall or the unlock for feature 1
		// or feature 2.
		if(v instanceof Button)
		switch(((Button)v).getId()){
		case R.id.yoga_adkiller_button_ad1:
			AppConnect.getInstance(this).showOffers(this);
			break;
		case R.id.yoga_adkiller_button_open1:
			if(invalidDevice){
				showInvalidDeviceDialog();
			}else{
				// The threshold equals the amount spent: 9 points shows the shortage toast with
				// the balance, while 10 or more unlocks.
				if(points>=10){
					AppConnect.getInstance(this).spendPoints(10, this);
					// The row key is the MD5 of the device id; the stored value is digestT1(true,
					// deviceId), the same token onCreate compares against.
					String deviceDigest = Md5Helper.md5(deviceId);
					String vipDigest = Md5Helper.digestT1(true, deviceId);
					// Locks on an interned string literal, so this write is serialized with every
					// block in the process that synchronizes on "dblock".
					synchronized ("dblock") {
						SQLiteDatabase database = context.openOrCreateDatabase("ad.db", Context.MODE_PRIVATE, null);
						database.beginTransaction();
						try {
							// The UPDATE changes only an existing ad_info row whose device_id is
							// this digest; it inserts nothing.
							database.execSQL("update ad_info set vip1=? where device_id=?", new Object[] { vipDigest, deviceDigest });
							database.setTransactionSuccessful();
						} catch (SQLException e) {
							e.printStackTrace();
						} finally {
							// endTransaction commits only if setTransactionSuccessful ran, so an
							// SQLException rolls the update back.
							database.endTransaction();
						}
						database.close();
					}
					Toast.makeText(getApplicationContext(), "本功能已开启，重启软件后功能生效！", Toast.LENGTH_SHORT).show();
					vip1Button.setEnabled(false);
					vip1Button.setText("已开启");
				}else
				Toast.makeText(getApplicationContext(), "您的积分不足！积分为："+points, Toast.LENGTH_SHORT).show();
			}
			
			// Shows the balance from before this click; the spent points are not subtracted
			// locally.
			pointsText.setText("VIP专享|我的积分："+points);
			break;
		case R.id.yoga_adkiller_button_ad2:
			AppConnect.getInstance(this).showOffers(this);
			break;
		// Same as the feature-1 branch, but writes digestT2's token into the vip2 column.
		case R.id.yoga_adkiller_button_open2:
			if(invalidDevice){
				showInvalidDeviceDialog();
			}else{
				if(points>=10){
					AppConnect.getInstance(this).spendPoints(10, this);
					String deviceDigest = Md5Helper.md5(deviceId);
					String vipDigest = Md5Helper.digestT2(true, deviceId);
					synchronized ("dblock") {
						SQLiteDatabase database = context.openOrCreateDatabase("ad.db", Context.MODE_PRIVATE, null);
						database.beginTransaction();
						try {
							database.execSQL("update ad_info set vip2=? where device_id=?", new Object[] { vipDigest, deviceDigest });
							database.setTransactionSuccessful();
						} catch (SQLException e) {
							e.printStackTrace();
						} finally {
							database.endTransaction();
						}
						database.close();
					}
					Toast.makeText(getApplicationContext(), "本功能已开启，重启软件后功能生效！", Toast.LENGTH_SHORT).show();
					vip2Button.setEnabled(false);
					vip2Button.setText("已开启");
				}else
					Toast.makeText(getApplicationContext(), "您的积分不足！积分为："+points, Toast.LENGTH_SHORT).show();
			}
			pointsText.setText("VIP专享|我的积分："+points);
			break;
		default:
			break;
		}
		
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tool_adkiller);

		offerButton1 = (Button) findViewById(R.id.yoga_adkiller_button_ad1);
		vip1Button = (Button) findViewById(R.id.yoga_adkiller_button_open1);
		offerButton2 = (Button) findViewById(R.id.yoga_adkiller_button_ad2);
		vip2Button = (Button) findViewById(R.id.yoga_adkiller_button_open2);
		pointsText=(TextView)findViewById(R.id.yoga_adkiller_title_tv);
		offerButton1.setOnClickListener(this);
		vip1Button.setOnClickListener(this);
		offerButton2.setOnClickListener(this);
		vip2Button.setOnClickListener(this);
		// 以上为初始化ui

		context = this;
		adDb = new AdDao(context);
		digestHelper = new Md5Helper();
		// Starts as null; any exception from getDeviceId replaces it with "empty", which the check
		// below treats as an invalid device.
		deviceId = null;
		TelephonyManager telephonyManager = (TelephonyManager) getWindow()
				.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		 try{
			 deviceId = telephonyManager.getDeviceId();
		 }catch(Exception e){
			  	Log.i("error",e.getMessage());
			  	deviceId="empty";
		   }
		
		// For ASCII ids, comparing the digests is the same as comparing the strings. An id of
		// "empty" sets invalidDevice and skips both queries.
		if (Md5Helper.md5("empty").equals(Md5Helper.md5(deviceId))) {
			invalidDevice = true;

		} else {
			String tempDigest = digestHelper.digestT1(true,deviceId);
			if (tempDigest.equals(adDb.queryVip1(Md5Helper.md5(deviceId)))) {
				vip1Unlocked = true;

			}
			tempDigest = digestHelper.digestT2(true,deviceId);
			if (tempDigest.equals(adDb.queryVip2(Md5Helper.md5(deviceId)))) {
				vip2Unlocked = true;

			}
		}
		// adDb is used only for the two queries above, so it is closed here.
		adDb.close();
		if (vip1Unlocked) {

			vip1Button.setEnabled(false);
			vip1Button.setText("已开启");
		}
		if (vip2Unlocked) {

			vip2Button.setEnabled(false);
			vip2Button.setText("已开启");
		}

	}


	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(context);
	}


	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		// Requests the balance on every resume, so coming back from the offer wall refreshes
		// points through the callbacks.
		AppConnect.getInstance(this).getPoints(this);
		MobclickAgent.onResume(context);
		super.onResume();
	}

}
