/*
 * Shows a fixed set of twelve office yoga poses as a row of twelve text labels, plus one title,
 * description and image area for the picked pose. Tapping a label runs onClick, which colors that
 * label through highlightPose, stores the pose's title, description and image id in the fields,
 * and passes them to showPose. onCreate does the same for pose 1, so the screen opens with a pose
 * already shown. The labels must be found in onCreate before highlightPose or showPose runs, since
 * both write to those views.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

/**
 * 办公瑜伽的实现类
 */
public class OfficeYogaActivity extends Activity implements View.OnClickListener{

	/**
	 * 动作1
	 */
	private TextView pose1Label;
	/**
	 * 动作2
	 */
	private TextView pose2Label;
	/**
	 * 动作3
	 */
	private TextView pose3Label;
	/**
	 * 动作4
	 */
	private TextView pose4Label;
	/**
	 * 动作5
	 */
	private TextView pose5Label;
	/**
	 * 动作6
	 */
	private TextView pose6Label;
	/**
	 * 动作7
	 */
	private TextView pose7Label;
	/**
	 * 动作8
	 */
	private TextView pose8Label;
	/**
	 * 动作9
	 */
	private TextView pose9Label;
	/**
	 * 动作10
	 */
	private TextView pose10Label;
	/**
	 * 动作11
	 */
	private TextView pose11Label;
	/**
	 * 动作12
	 */
	private TextView pose12Label;
	/**
	 * 动作标题
	 */
	private TextView titleText;
	/**
	 * 动作的文字描述
	 */
	private TextView descriptionText;
	/**
	 * 动作名称
	 */
	private String title;
	/**
	 * 动作的文字描述
	 */
	private String description;
	/**
	 * 动作的图片
	 */
	private ImageView poseImage;
	/**
	 * 动作的图片资源指针
	 */
	private int poseImageResId;
	
	/**
	 * Shows the first pose when the screen opens. The start values below must match the
	 * tv_yoga_office1 branch of onClick, because both paths display pose 1.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yoga_office);
		
		// Each id must exist in activity_yoga_office, or the lookup returns null and the
		// setOnClickListener and setTextColor calls later fail. The label fields are also the
		// fixed order highlightPose colors by, so pose1Label is index 0.
		pose1Label = (TextView) findViewById(R.id.tv_yoga_office1);
		pose2Label = (TextView) findViewById(R.id.tv_yoga_office2);
		pose3Label = (TextView) findViewById(R.id.tv_yoga_office3);
		pose4Label = (TextView) findViewById(R.id.tv_yoga_office4);
		pose5Label = (TextView) findViewById(R.id.tv_yoga_office5);
		pose6Label = (TextView) findViewById(R.id.tv_yoga_office6);
		pose7Label = (TextView) findViewById(R.id.tv_yoga_office7);
		pose8Label = (TextView) findViewById(R.id.tv_yoga_office8);
		pose9Label = (TextView) findViewById(R.id.tv_yoga_office9);
		pose10Label = (TextView) findViewById(R.id.tv_yoga_office10);
		pose11Label = (TextView) findViewById(R.id.tv_yoga_office11);
		pose12Label = (TextView) findViewById(R.id.tv_yoga_office12);
		titleText = (TextView) findViewById(R.id.tx_yoga_office_title);
		descriptionText = (TextView) findViewById(R.id.tx_yoga_office_content);
		poseImage = (ImageView) findViewById(R.id.iv_yoga_office);
		
		// All twelve labels share this activity as their listener, so onClick must tell them apart
		// by view id. A label added to the layout needs a listener here and a case in onClick.
		pose1Label.setOnClickListener(this);
		pose2Label.setOnClickListener(this);
		pose3Label.setOnClickListener(this);
		pose4Label.setOnClickListener(this);
		pose5Label.setOnClickListener(this);
		pose6Label.setOnClickListener(this);
		pose7Label.setOnClickListener(this);
		pose8Label.setOnClickListener(this);
		pose9Label.setOnClickListener(this);
		pose10Label.setOnClickListener(this);
		pose11Label.setOnClickListener(this);
		pose12Label.setOnClickListener(this);
		
		
		// 第一个动作默认选中
		highlightPose(0, Color.parseColor("#FFF0F5"), Color.parseColor("#CD5C5C"));
		// These values are the same as the tv_yoga_office1 case in onClick. Change both together or
		// the first screen and a tap on pose 1 will differ.
		title = "1、手的运动";
		description = "自然坐立，背部尽量挺直，收下颌，双臂前平举，五指尽量分开，吸气时握拳。做10次。肩颈尽量放松，注意呼吸与动作的配合。";
		poseImageResId = R.drawable.office_pic1;
		
		// show the text of position selected
		showPose(title, poseImageResId, description);
		
	}

	/**
	 * Picks the pose from the tapped view's id. A view id that matches no case leaves title,
	 * description and poseImageResId as they were, so showPose redraws the pose already shown and
	 * the highlight stays unchanged.
	 */
	@Override
	public void onClick(View v) {

		// The unselected and selected label text colors, in highlightPose's parameter order.
		int unSelectedColor = Color.parseColor("#FFF0F5");
		// Both values must stay equal to the ones onCreate passes, or the first tap would change
		// the colors of the whole label row.
		int selectedColor = Color.parseColor("#CD5C5C");

		// 动作的点击，每个动作需要设置标题、文字、图片资源指针。
		switch(v.getId()) {
	        // The index passed is the pose number minus one. For example, tv_yoga_office5 highlights
	        // index 4.
	        case R.id.tv_yoga_office1:
	        	highlightPose(0, unSelectedColor, selectedColor);
	    		title = "1、手的运动";
	    		description = "自然坐立，背部尽量挺直，收下颌，双臂前平举，五指尽量分开，吸气时握拳。做10次。肩颈尽量放松，注意呼吸与动作的配合。";
	    		poseImageResId = R.drawable.office_pic1;
	    		break;
	        case R.id.tv_yoga_office2:
	        	highlightPose(1, unSelectedColor, selectedColor);
	    		title = "2、肘的运动";
	    		description = "自然坐立，双臂平举，双手握拳，拳心向上，手肘尽量贴紧，呼气时小臂向胸前收回，做10次。肘关节要始终保持并拢。";
	    		poseImageResId = R.drawable.office_pic2;
	    		break;
	        case R.id.tv_yoga_office3:
	        	highlightPose(2, unSelectedColor, selectedColor);
	    		title = "3、直臂伸展";
	    		description = "盘坐，双手在头顶交叉，十指紧扣。吸气，双臂向上伸展，保持15秒左右。放松肩颈肌肉，保持手臂伸直。";
	    		poseImageResId = R.drawable.office_pic3;
		    	break;
	        case R.id.tv_yoga_office4:
	        	highlightPose(3, unSelectedColor, selectedColor);
	    		title = "4、牛面式";
	    		description = "坐式，双膝重叠，双脚跟放于双臀外，双手在背后相扣，眼睛平视。避免踏腰，膝盖下沉。";
	    		poseImageResId = R.drawable.office_pic4;
		    	break;
	        case R.id.tv_yoga_office5:
	        	highlightPose(4, unSelectedColor, selectedColor);
	    		title = "5、半脊柱扭转式";
	    		description = "坐式，左脚放于右臀外侧，膝盖下沉，右脚放于左膝外侧，扭转上身，目视前方，反侧同样。中心放平，保持脊柱伸直，肩膀展开。";
	    		poseImageResId = R.drawable.office_pic5;
	    		break;
	        case R.id.tv_yoga_office6:
	        	highlightPose(5, unSelectedColor, selectedColor);
	    		title = "6、猫伸展式";
	    		description = "俯卧，双手双脚与肩同宽，吸气时腰部下沉，臀部头部向上，呼气时背部向上，臀部颈部收回。手臂一直伸直，注意呼吸的配合。";
	    		poseImageResId = R.drawable.office_pic6;
	    		break;
	        case R.id.tv_yoga_office7:
	        	highlightPose(6, unSelectedColor, selectedColor);
	    		title = "7、单腿背部伸展";
	    		description = "坐式，左脚至于右侧大腿内侧，右侧脚回勾，上身前屈双手抓右脚。换另一侧进行。膝盖骨要上提，大腿肌肉始终绷紧。";
	    		poseImageResId = R.drawable.office_pic7;
	    		break;
	        case R.id.tv_yoga_office8:
	        	highlightPose(7, unSelectedColor, selectedColor);
	    		title = "8、三角式";
	    		description = "站立，双脚分开与肩同宽，双手侧平举，然后弯腰，眼看上方指尖。反侧同样。膝盖伸直的同时保证重心上提。";
	    		poseImageResId = R.drawable.office_pic8;
	    		break;
	        case R.id.tv_yoga_office9:
	        	highlightPose(8, unSelectedColor, selectedColor);
	    		title = "9、战士式";
	    		description = "站立，双脚分开与肩同宽，双手侧平举，右腿屈膝下沉，大腿与地面平行，眼看右手指尖。左脚外侧用力下压，上身摆正。";
	    		poseImageResId = R.drawable.office_pic9;
	    		break;
	        case R.id.tv_yoga_office10:
	        	highlightPose(9, unSelectedColor, selectedColor);
	    		title = "10、站立前屈";
	    		description = "双脚分开，下腰，双手尽量去握双脚的脚踝，让自己的头顶去找脚尖。腿伸直肩颈拉长。";
	    		poseImageResId = R.drawable.office_pic10;
	    		break;
	        case R.id.tv_yoga_office11:
	        	highlightPose(10, unSelectedColor, selectedColor);
	    		title = "11、下犬式";
	    		description = "四肢着陆，两腿并拢伸直，脚跟尽量下踩，拉长手臂手心贴地十指张开。颈部肌肉一定要放松。";
	    		poseImageResId = R.drawable.office_pic11;
	    		break;
	        case R.id.tv_yoga_office12:
	        	highlightPose(11, unSelectedColor, selectedColor);
	    		title = "12、双脚式";
	    		description = "双脚分开站立，脚尖指向正前方，上身前屈，双手放于双脚内平行线的延长线上。重心放于双脚掌间，让颈部得到拉伸。";
	    		poseImageResId = R.drawable.office_pic12;
	    		break;
		}
		
		// 显示动作
		showPose(title, poseImageResId, description);
		
	}

	/**
	 * 显示某个动作示例
	 * @param title 动作名称
	 * @param imageResId 图片所在的资源指针
	 * @param description 动作描述
	 */
	private void showPose(String title, int imageResId,
			String description) {
		// Writes only the three detail views and never touches the label colors, so callers call
		// highlightPose separately.
		titleText.setText(title);
		descriptionText.setText(description);
		poseImage.setImageResource(imageResId);
	}

	/**
	 * 设置选中的动作，其他未选中
	 * @param selected 被选中的某个动作
	 * @param unSelectedColor 未选中的文字颜色
	 * @param selectedColor 选中的文字颜色
	 */
	private void highlightPose(int selected, int unSelectedColor,
			int selectedColor) {
		// Builds one color per label, then applies them in label order. For example selected=4
		// gives colors[4]=selectedColor and the other eleven unSelectedColor, so only pose5Label
		// gets the selected color. A value outside 0 to 11 matches no index, which leaves every
		// label unselected.
		int[] colors = new int[12];
		for (int index=0; index<colors.length; index++) {
			colors[index] = unSelectedColor;
			if (index == selected) {
				colors[index] = selectedColor;
			}
		}
		
		// colors[i] goes to the label for pose i+1. The array length of 12 must match the number
		// of labels set here.
		pose1Label.setTextColor(colors[0]);
		pose2Label.setTextColor(colors[1]);
		pose3Label.setTextColor(colors[2]);
		pose4Label.setTextColor(colors[3]);
		pose5Label.setTextColor(colors[4]);
		pose6Label.setTextColor(colors[5]);
		pose7Label.setTextColor(colors[6]);
		pose8Label.setTextColor(colors[7]);
		pose9Label.setTextColor(colors[8]);
		pose10Label.setTextColor(colors[9]);
		pose11Label.setTextColor(colors[10]);
		pose12Label.setTextColor(colors[11]);
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Reports the pause to the Umeng analytics agent. It stays paired with the
		// MobclickAgent.onResume call in onResume.
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
