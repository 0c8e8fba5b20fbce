/*
 * Shows nine pose category images and gives each a click listener of its own class, built with
 * this activity so it can reach the activity's members. The animation and intent fields are
 * package visible and are set in onCreate before any listener is attached, so both are ready by
 * the time a tap arrives.
 */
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
	ImageView warmUpPoseImage;
	ImageView standingPoseImage;
	ImageView seatedPoseImage;
	ImageView twistPoseImage;
	ImageView supinePoseImage;
	ImageView invertedPoseImage;
	ImageView backbendsImage;
	ImageView finishingPoseImage;
	ImageView bikramPoseImage;
	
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
        warmUpPoseImage = (ImageView) findViewById(R.id.iv_warm_up_pose);
        standingPoseImage = (ImageView) findViewById(R.id.iv_standing_pose);
        seatedPoseImage = (ImageView) findViewById(R.id.iv_seated_pose);
        twistPoseImage = (ImageView) findViewById(R.id.iv_twist_pose);
        supinePoseImage = (ImageView) findViewById(R.id.iv_supine_pose);
        invertedPoseImage = (ImageView) findViewById(R.id.iv_inverted_balance_pose);
        backbendsImage = (ImageView) findViewById(R.id.iv_backbends_pose);
        finishingPoseImage = (ImageView) findViewById(R.id.iv_finishing_pose);
        // Each id must exist in activity_yoga_pose, or setOnClickListener below is called on null.
        bikramPoseImage = (ImageView) findViewById(R.id.iv_bikram_pose);
        
        // Load up the animation for the pose icons
        animation = AnimationUtils.loadAnimation(PoseActivity.this, R.anim.pose_widget_scale);
        
        // A single Intent is made here and kept for the life of the activity, rather than one per
        // click.
        intent = new Intent();
        
        // Add the listeners for the pose clicks        
        warmUpPoseImage.setOnClickListener(new WarmUpPoseClickListener(PoseActivity.this));
        // Each image has its own listener class, so the categories are told apart by class and not
        // by view id.
        standingPoseImage.setOnClickListener(new StandingPoseClickListener(PoseActivity.this));
        seatedPoseImage.setOnClickListener(new SeatedPoseClickListener(PoseActivity.this));
        twistPoseImage.setOnClickListener(new TwistPoseClickListener(PoseActivity.this));
        supinePoseImage.setOnClickListener(new SupinePoseClickListener(PoseActivity.this));
        invertedPoseImage.setOnClickListener(new InvertedPoseClickListener(PoseActivity.this));
        backbendsImage.setOnClickListener(new BackbendsClickListener(PoseActivity.this));
        finishingPoseImage.setOnClickListener(new FinishingPoseClickListener(PoseActivity.this));
        bikramPoseImage.setOnClickListener(new BikramPoseClickListener(PoseActivity.this));
        
    }

}
