/*
 * Shows a three-page reader chapter whose page text is loaded from raw resources, and lets the
 * user page through it, resize the text and change the reading background. The current page lives
 * in count. The forward and backward listeners change count, wrapping at either end, then call
 * getFromRaw to reload viewContent and refresh the page label. Two dialog-based controls change
 * the text view's size and the content layout's background in place, and an ad banner is added to
 * the ad layout at startup. Network availability is checked at startup and after every page turn
 * to decide whether the close image is hidden.
 */
package com.ixviren.javaandandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class SecondViewSixteen extends Activity {

	// 保存阅览页数的变量
	int count = 1;
	// 定义成员变量
	private final static String ENCODING = "UTF-8";
	private TextView title;
	private TextView textCount;
	/**
	 * Receives both the page text and the size changes from the slider. It is assigned near the
	 * end of onCreate, which works because the click listeners that read it only run after
	 * onCreate returns.
	 */
	private TextView viewContent;
	private ImageView backward;
	private ImageView forward;
	/**
	 * Hidden whenever no usable network is found. Nothing in this class makes it visible again, so
	 * once gone it stays gone for the life of the screen.
	 */
	ImageView closeimg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups find no
		// views.
		super.setContentView(R.layout.content);
		
		//定义设置相关控件
		final RelativeLayout contentView=findViewById(R.id.contentView);
		Button size=findViewById(R.id.size);
		Button background_button=findViewById(R.id.background_button);
		
		//设置字体大小
		size.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				final SeekBar bar=new SeekBar(SecondViewSixteen.this);
				// getTextSize reports pixels, so a 42 px text size starts the bar at 42; the bar
				// clamps any value above its maximum.
				int size=(int)viewContent.getTextSize();
				bar.setProgress(size);
				Dialog dialog = new AlertDialog.Builder(SecondViewSixteen.this)
				.setMessage("设置字体大小")
				.setView(bar)
				.setNegativeButton("取消",
					new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.create();
		
				dialog.show();
				// The listener is attached only after setProgress, so seeding the starting value
				// does not itself resize the text.
				bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
					int progress, boolean fromUser) {
						// Pixel units keep the slider in the same unit that getTextSize returned;
						// dragging to 60 sets the text to 60 px.
						viewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					}
			   });
				}
			});
		
		//设置内容背景
		background_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// A new group is built on every click, so no option appears checked when the
				// dialog reopens, though the chosen background stays on contentView. The group
				// allows only one of its five buttons to be checked at a time.
				RadioGroup group=new RadioGroup(SecondViewSixteen.this);
				RadioButton radiobutton1=new RadioButton(SecondViewSixteen.this);
				RadioButton radiobutton2=new RadioButton(SecondViewSixteen.this);
				RadioButton radiobutton3=new RadioButton(SecondViewSixteen.this);
				RadioButton radiobutton4=new RadioButton(SecondViewSixteen.this);
				RadioButton radiobutton5=new RadioButton(SecondViewSixteen.this);
				radiobutton1.setText("水纹紫");
				radiobutton1.setTextColor(Color.WHITE);
				radiobutton2.setText("白蓝");
				radiobutton2.setTextColor(Color.WHITE);
				radiobutton3.setText("粉红");
				radiobutton3.setTextColor(Color.WHITE);
				radiobutton4.setText("亮灰");
				radiobutton4.setTextColor(Color.WHITE);
				radiobutton5.setText("布纹");
				radiobutton5.setTextColor(Color.WHITE);
				group.addView(radiobutton1);
				group.addView(radiobutton2);
				group.addView(radiobutton3);
				group.addView(radiobutton4);
				group.addView(radiobutton5);
						
				Dialog dialog = new AlertDialog.Builder(SecondViewSixteen.this)
				.setMessage("设置背景")
				.setView(group)
				.setNegativeButton("取消",
				new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.create();
					  
				dialog.show();
				// Each button maps to one drawable. The isChecked test matters because the group
				// also fires this callback on the button being unchecked, which must not reapply
				// that button's background.
				radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_one));
						}
					}});
				radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_two));
						}
					}});
				radiobutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_three));
						}
					}});
				radiobutton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_four));
						}
					}});
				radiobutton5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_five));
						}
					}});
				}
			});
		
		//广告功能
		closeimg=findViewById(R.id.closeimg);
		// The active network can be null when there is no connection; the test below covers that
		// case as well as a network that exists but is unavailable.
		ConnectivityManager cManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cManager.getActiveNetworkInfo();
		 if (info == null||!info.isAvailable()) { 
		       closeimg.setVisibility(View.GONE);
		    }
		 // 创建广告视图实例对象
		 	RelativeLayout myRelative = findViewById(R.id.adlayout);
		    // The banner is created in code and added to the ad layout below; all of its event
		    // callbacks are empty, so ad events change nothing on this screen.
		    DomobAdView adView = new DomobAdView(this, "YOUR_PUBLISHER_ID", "320x50");
			
		// 设置接收广告的监听器
			adView.setAdEventListener(new DomobAdEventListener() {

				// 广告离开程序时，回调
				@Override
				public void onDomobLeaveApplication(DomobAdView adView) {
				}

				// 获取广告失败时，回调
				@Override
				public void onDomobAdFailed(DomobAdView adView, DomobAdManager.ErrorCode errorCode) {
				}

				// 广告被关闭时，回调
				@Override
				public void onDomobAdOverlayDismissed(DomobAdView adView) {
				}

				// 广告成功展现时，回调
				@Override
				public void onDomobAdOverlayPresented(DomobAdView adView) {
				}

				// 接收到一个新的广告时，回调
				@Override
				public void onDomobAdReturned(DomobAdView adView) {
				}

				// 广告被用户点击时，回调
				@Override
				public void onDomobAdClicked(DomobAdView adView) {
				}

			});

			myRelative.addView(adView);
			
			// 找到前一个按钮，后一个按钮，显示文字
			backward = findViewById(R.id.backward);
			forward = findViewById(R.id.forward);
			viewContent = findViewById(R.id.viewContent);
			textCount = findViewById(R.id.textCount);
			title = findViewById(R.id.title);

			// Page 1 is shown first: once the views are found, both the label and the text are
			// filled from the starting value of count.
			textCount.setText("当前页数为：" + count);
			title.setText("Java与多媒体");

			// 单击Backward按钮时，读取上一页的内容
			backward.setOnClickListener(new OnClickListenerImplBackward());
			// 单击Forward按钮时，读取后一页的内容
			forward.setOnClickListener(new OnClickListenerImplForward());
			// 将读取的内容添加到Content之中
			viewContent.setText(getFromRaw("javasixteen" + count + ".txt"));
		}
		
//		顺序读取本章内容
		public String getFromRaw(String name) {
			// Stays empty for any name not matched below or when reading fails, so in those cases
			// the view is cleared rather than left unchanged.
			String result = "";
			// Only pages 1 to 3 are recognised, matching the range the listeners keep count in.
			// For example, count 2 builds "javasixteen2.txt", which opens R.raw.javasixteen2.
			if (name.equals("javasixteen1.txt")) {
				try {
					InputStream in = getResources().openRawResource(
							R.raw.javasixteen1);
					// The buffer is sized from available() and filled with a single read, so the
					// resource is taken in one pass.
					int length = in.available();
					byte[] buffer = new byte[length];

					in.read(buffer);
					in.close();
					// The bytes are decoded as UTF-8. result is assigned only after the read and
					// close succeed.
					result = EncodingUtils.getString(buffer, ENCODING);
				} catch (IOException e) {
					// On an I/O error the stack trace is printed and result keeps its empty
					// default.
					e.printStackTrace();
				}
			} else if (name.equals("javasixteen2.txt")) {
					try {
						InputStream in = getResources().openRawResource(
								R.raw.javasixteen2);
						int length = in.available();
						byte[] buffer = new byte[length];

						in.read(buffer);
						in.close();
						result = EncodingUtils.getString(buffer, ENCODING);
					} catch (IOException e) {
						e.printStackTrace();
					}
			} else if(name.equals("javasixteen3.txt")){
				try {
					InputStream in = getResources().openRawResource(
							R.raw.javasixteen3);
					int length = in.available();
					byte[] buffer = new byte[length];

					in.read(buffer);
					in.close();
					result = EncodingUtils.getString(buffer, ENCODING);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return result;
		}

		/**
		 * Steps back one page and wraps from page 1 to page 3 with a toast. Trace: 2 becomes 1,
		 * and 1 becomes 3.
		 */
		private class OnClickListenerImplBackward implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				// 对Backward按钮进行操作时，判断当前页数
				// 为第一页时，切换到尾页
				if (count == 1) {
					count = 3;      //此处为总页数
					Toast.makeText(SecondViewSixteen.this, "来到最后一页", Toast.LENGTH_SHORT)
							.show();
				}
				// 不是第一页时，每点击一次，减少一个页数
				else {
					count--;
				}
				// Text and label are both reloaded from the updated count, so they always show the
				// same page.
				viewContent.setText(getFromRaw("javasixteen" + count + ".txt"));
				textCount.setText("当前页数为：" + count);	
				//判断若无网络，则隐藏关闭按钮
				ConnectivityManager cManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
				// The network is checked again on each turn, so losing the connection while
				// reading hides the close image at the next page change.
				NetworkInfo info = cManager.getActiveNetworkInfo();
				 if (info == null||!info.isAvailable()) { 
				       closeimg.setVisibility(View.GONE);
				    }
			}
		}

		/**
		 * Steps forward one page and wraps from page 3 to page 1 with a toast. Trace: 2 becomes 3,
		 * and 3 becomes 1.
		 */
		private class OnClickListenerImplForward implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				// 当不是最后一页时，点击后一页，增加一个页数显示，显示下一页内容
				if (count < 3) {
					count++;
				}
				// 当为最后一页时，点击后一页，回到第一页
				else if (count == 3) {
					// Both listeners keep count between 1 and 3, so only an exact 3 reaches this
					// wrap.
					count = 1;
					Toast.makeText(SecondViewSixteen.this, "来到首页", Toast.LENGTH_SHORT).show();
				}
				viewContent.setText(getFromRaw("javasixteen" + count + ".txt"));
				textCount.setText("当前页数为：" + count);
				//判断若无网络，则隐藏关闭按钮
				ConnectivityManager cManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo info = cManager.getActiveNetworkInfo();
				 if (info == null||!info.isAvailable()) { 
				       closeimg.setVisibility(View.GONE);
				    }
			}
		}
}
