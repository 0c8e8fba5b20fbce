/*
 * Plays a yoga video as a frame-by-frame AnimationDrawable and shows its title, text and notice,
 * all taken from the launching intent's extras. onCreate only decides whether the ad banner is
 * shown, by comparing a digest of the device id with the value AdDao returns for it. onResume
 * looks up the views and builds the animation, so onClick, onPause, onDestroy and
 * onWindowFocusChanged rely on the animation field having been set there first. Frames come from a
 * drawable resource when preset is 1 and otherwise from a folder on external storage.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.tyyj89.fitness.bd.AdView;
import com.evvavo.data.AdDao;
import com.evvavo.digest.Md5Helper;

import java.io.File;
import java.util.Arrays;

/**
 * 视频帧播放
 */
public class PlayVedioActivity extends Activity implements View.OnClickListener {
	/**
	 * 视频帧动画
	 */
	private AnimationDrawable animation;
	/**
	 * 开始按钮，开始播放视频帧动画
	 */
	private Button playButton;
	/**
	 * 停止按钮，停止视频播放
	 */
	private Button stopButton;
	/**
	 * 去掉广告按钮，跳转到去广告页面
	 */
	private Button adKillerButton;
	/**
	 * 视频名称
	 */
	private TextView nameText;
	/**
	 * 视频说明
	 */
	private TextView contentText;
	/**
	 * 文本提示
	 */
	private TextView noticeText;
	/**
	 * 视频图片
	 */
	private ImageView vedioImage;
	
	/**
	 * 视频标题
	 */
	private String videoName = null;
	/**
	 * 视频名称，用于加载图片
	 */
	private String videoIndexName = null;
	/**
	 * 视频说明
	 */
	private String videoContent = null;
	/**
	 * 视频的文字提示
	 */
	private String videoNotice = null;
	/**
	 * 视频编码
	 */
	private int preset = 0;
	/**
	 * 上下文
	 */
	private Context context;
	
	/**
	 * md5加密类
	 */
	private Md5Helper deviceHelper ;
	/**
	 * 数据库Dao
	 */
	private AdDao dbHelper;
	/**
	 * 设备号
	 */
	private String deviceId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_yoga_detail);
		context = this;
		
		dbHelper = new AdDao(context);
		deviceHelper = new Md5Helper();
		deviceId = null;
		
		// 初始化广告
		TelephonyManager tm = (TelephonyManager)this.getWindow().getContext().getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// Any exception while reading the device id, such as a missing permission, falls back
			// to the marker value "empty".
			deviceId = tm.getDeviceId();  
		} catch (Exception e) {
			Log.i("error", e.getMessage());
			deviceId = "empty";
		}
		
		AdView adView = (AdView)this.findViewById(R.id.AdLinearLayout);
		// A device id of "empty" always shows the banner without querying the database.
		if (Md5Helper.md5("empty").equals(Md5Helper.md5(deviceId))) {
			adView.setVisibility(View.VISIBLE);
		} else {
			// The banner is hidden only when digestT2(true, deviceId) equals what queryVip2
			// returns for the md5 of the same id. Any other result keeps it visible.
			if (deviceHelper.digestT2(true, deviceId).equals(dbHelper.queryVip2(deviceHelper.md5(deviceId)))) {
				adView.setVisibility(View.GONE);
			} else {
				adView.setVisibility(View.VISIBLE);
			}
		}
		
		// The Dao serves this single lookup only and is closed here.
		dbHelper.close();
		
	}
	
    @Override
    protected void onDestroy() {
       if (animation.isRunning()) {
    	   animation.stop();
       }
       animation = null;
       super.onDestroy();
    }

	@Override
	public void onClick(View v) {
		try {
			switch(v.getId()) {
			   case R.id.button_yoga_base_video_detail_remove_ad:
				   Intent intent = new Intent(context, AdKillerActivity.class);
				   startActivity(intent);
				   break;
			   case R.id.ibtn_play:
				   // Pressing play while running restarts from the first frame. That takes stop
				   // and then start, because start on an animation that is already running does
				   // nothing.
				   if (animation.isRunning()) {
					   animation.stop();
					   animation.start();
				   } else {
					   animation.start();
				   }
				   break;
			   case R.id.ibtn_stop:
				   if (animation.isRunning()) {
					   animation.stop();
				   }
				   break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}


	@Override
	protected void onPause() {
		if (animation.isRunning()) {
			animation.stop();
		}
		MobclickAgent.onPause(this);
		super.onPause();
	}


	@Override
	public void onResume() {
		super.onResume();
		
		MobclickAgent.onResume(this);  
		
		// Views and listeners are looked up again on every resume, not only once, since this
		// method also rebuilds the animation each time the screen returns.
		nameText = (TextView) findViewById(R.id.tv_yoga_base_video_detail_title);
		contentText = (TextView) findViewById(R.id.tv_content_yoga_base_video_detail_left_lable);
		noticeText = (TextView) findViewById(R.id.tv_content_yoga_base_video_detail_right_lable);
		vedioImage = (ImageView) findViewById(R.id.iv_yoga_detail);
		
		adKillerButton = (Button) findViewById(R.id.button_yoga_base_video_detail_remove_ad);
		playButton = (Button) findViewById(R.id.ibtn_play);
		stopButton = (Button) findViewById(R.id.ibtn_stop);
		
		adKillerButton.setOnClickListener(this);
		playButton.setOnClickListener(this);
		stopButton.setOnClickListener(this);
		
		// 接受Intent传递过来的参数
		Bundle data = getIntent().getExtras();
		videoName = data.getString("vedioName");
		videoIndexName = data.getString("vedioindexname");
		videoContent = data.getString("vedioContent");
		videoNotice = data.getString("vedioNotice");
		// getInt returns 0 when the extra is missing, so any launch without preset 1 takes the
		// external storage branch.
		preset = data.getInt("preset");
		
		nameText.setText(videoName);
		contentText.setText(videoContent);
		noticeText.setText(videoNotice);
		
		// 视频帧编码为1
		if (preset == 1) {
			// Preset 1 loads its frames from the app. The drawable name is videoIndexName plus "_animation",
			// so "abc" resolves to abc_animation in this package.
			int resid = this.getResources().getIdentifier(videoIndexName + "_animation", "drawable", "com.evvavo.tyyj89yogaexercise");
			vedioImage.setBackgroundResource(resid);
			animation = (AnimationDrawable) vedioImage.getBackground();
		} else {
			// A video of the pack is the folder of its frame images, played in name order.
			File[] frames = new File("/mnt/sdcard/yogavedio/" + videoIndexName).listFiles();
			// Sorting Files compares their path names as text, so frame names must sort in play
			// order. For example, frame10 sorts before frame2 unless the numbers are zero padded.
			// Each frame shows for 100 ms, so 30 frames take 3 seconds.
			Arrays.sort(frames);
			animation = new AnimationDrawable();
			for (File frame : frames) {
				animation.addFrame(Drawable.createFromPath(frame.getPath()), 100);
			}
			vedioImage.setBackgroundDrawable(animation);
		}
		
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		animation = (AnimationDrawable) vedioImage.getBackground();
		super.onWindowFocusChanged(hasFocus);
		
		if(hasFocus){
			animation.start();
		}else{
			animation.stop();
		}
	}
	


}
