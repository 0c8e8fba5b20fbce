package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * 体式的实现类
 */
public class PoseActivity extends Activity {
	
	// Pose imageViews
	ImageView poseImage1;
	ImageView poseImage2;
	ImageView poseImage3;
	ImageView poseImage4;
	ImageView poseImage5;
	ImageView poseImage6;
	ImageView poseImage7;
	ImageView poseImage8;
	ImageView poseImage9;
	
	// Current view animation
	Animation animation;
	
	// Intent shared with the pose click listeners
	Intent intent;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga_pose);
        
        // Instantiate all the yoga poses
        poseImage1 = (ImageView) findViewById(R.id.iv_warm_up_pose);
        poseImage2 = (ImageView) findViewById(R.id.iv_standing_pose);
        poseImage3 = (ImageView) findViewById(R.id.iv_seated_pose);
        poseImage4 = (ImageView) findViewById(R.id.iv_twist_pose);
        poseImage5 = (ImageView) findViewById(R.id.iv_supine_pose);
        poseImage6 = (ImageView) findViewById(R.id.iv_inverted_balance_pose);
        poseImage7 = (ImageView) findViewById(R.id.iv_backbends_pose);
        poseImage8 = (ImageView) findViewById(R.id.iv_finishing_pose);
        poseImage9 = (ImageView) findViewById(R.id.iv_bikram_pose);
        
        // Load up the animation for the pose icons
        animation = AnimationUtils.loadAnimation(PoseActivity.this, R.anim.pose_widget_scale);
        
        // One Intent instance is made per activity creation and is not reset anywhere in this
        // class.
        intent = new Intent();
        
        // Add the listeners for the pose clicks        
        poseImage1.setOnClickListener(new WarmUpPoseClickListener(PoseActivity.this));
        poseImage2.setOnClickListener(new StandingPoseClickListener(PoseActivity.this));
        poseImage3.setOnClickListener(new SeatedPoseClickListener(PoseActivity.this));
        poseImage4.setOnClickListener(new TwistPoseClickListener(PoseActivity.this));
        poseImage5.setOnClickListener(new SupinePoseClickListener(PoseActivity.this));
        poseImage6.setOnClickListener(new InvertedPoseClickListener(PoseActivity.this));
        poseImage7.setOnClickListener(new BackbendsClickListener(PoseActivity.this));
        poseImage8.setOnClickListener(new FinishingPoseClickListener(PoseActivity.this));
        poseImage9.setOnClickListener(new BikramPoseClickListener(PoseActivity.this));
        
    }

}
