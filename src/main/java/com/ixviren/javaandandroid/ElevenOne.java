/*
 * Shows four numbered text pages, read from raw resources one at a time, with backward and forward
 * arrows that wrap around and a page label kept in step. The field count holds the shared page
 * state: onCreate loads page 1, and each arrow listener changes count, rebuilds the resource name
 * from it and passes that name to getFromRaw. Two buttons build dialogs on the fly: one has a seek
 * bar that sets the text size in pixels, and one has five radio buttons that swap the background
 * drawable of the top container. A network check hides closeimg when no connection is active, and
 * an ad view is added to the ad layout.
 */
package com.ixviren.javaandandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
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

public class ElevenOne extends Activity {
	private static final String ENCODING = "UTF-8";
	private ImageView backward;
	private ImageView forward;
	private TextView textCount;
	private TextView viewContent;
	private TextView title;
	/**
	 * Current page, kept between 1 and 4 by the arrow listeners; it starts at 1, so onCreate shows
	 * eleven1.txt.
	 */
	int count = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before any findViewById call below, otherwise those lookups find
		// no views.
		super.setContentView(R.layout.content);
		//顶层容器
		final RelativeLayout contentView = findViewById(R.id.contentView);
		
		//设置字体按钮
		Button size = findViewById(R.id.size);
		Button background_button = findViewById(R.id.background_button);
		
		//点字体设置时
		size.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SeekBar bar = new SeekBar(ElevenOne.this);
				// getTextSize returns pixels and the progress is applied back as pixels, so the
				// bar opens at the current size; for example, 32 px text starts the bar at 32.
				int size = (int)viewContent.getTextSize();
				bar.setProgress(size);
				Dialog dialog = new AlertDialog.Builder(ElevenOne.this)
						.setMessage("设置字体大小").setView(bar).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						})
						.create();
				dialog.show();
				// The listener resizes the text on every move, so the cancel button only closes
				// the dialog and leaves the last chosen size in place.
				bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						
					}
					
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
						
					}
					
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						viewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					}
				});
				
			}
		});
		
		//点背景设置时
		background_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The group and its five buttons are created anew on every click, so no option is
				// checked when the dialog opens, and the group allows only one checked button at a
				// time.
				RadioGroup group = new RadioGroup(ElevenOne.this);
				RadioButton radiobutton1 = new RadioButton(ElevenOne.this);
				RadioButton radiobutton2 = new RadioButton(ElevenOne.this);
				RadioButton radiobutton3 = new RadioButton(ElevenOne.this);
				RadioButton radiobutton4 = new RadioButton(ElevenOne.this);
				RadioButton radiobutton5 = new RadioButton(ElevenOne.this);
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
				Dialog dialog = new AlertDialog.Builder(ElevenOne.this).setMessage("设置背景").setView(group).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create();
				dialog.show();
				
				//下面是各个单选按钮设置背景颜色
				radiobutton1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// The isChecked test skips the unchecked callback sent to the button being
						// left, so only the newly chosen drawable is applied; the other four
						// listeners follow the same rule.
						if (isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_one));
						}
						
					}
				});
				radiobutton2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_two));
						}
						
					}
				});
				radiobutton3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_three));
						}
						
					}
				});
				radiobutton4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_four));
						}
						
					}
				});
				radiobutton5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_five));
						}
						
					}
				});
				
			}
		});
				
				
		//判断网络连接
		closeimg = findViewById(R.id.closeimg);
		// closeimg is looked up before this check because the arrow listeners reuse it; with no
		// active network, or one that is not available, it is hidden with 8, the value of
		// View.GONE, and nothing here shows it again.
		ConnectivityManager cManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cManager.getActiveNetworkInfo();
		if (info == null || !info.isAvailable()) {
			closeimg.setVisibility(8);
	    }
		
		//引入多盟广告
		RelativeLayout myRelative = findViewById(R.id.adlayout);
		// The view requests a 320x50 ad; every callback of its listener has an empty body, so ad
		// events trigger no action here.
		DomobAdView adView = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID", "320x50");
		adView.setAdEventListener(new DomobAdEventListener() {
			
			@Override
			public void onDomobLeaveApplication(DomobAdView adView) {
				
			}
			
			@Override
			public void onDomobAdReturned(DomobAdView adView) {
				
			}
			
			@Override
			public void onDomobAdOverlayPresented(DomobAdView adView) {
				
			}
			
			@Override
			public void onDomobAdOverlayDismissed(DomobAdView adView) {
				
			}
			
			@Override
			public void onDomobAdFailed(DomobAdView adView, DomobAdManager.ErrorCode errorCode) {
				
			}
			
			@Override
			public void onDomobAdClicked(DomobAdView adView) {
				
			}
		});
		myRelative.addView(adView);
		
		backward = this.findViewById(R.id.backward);
		forward = this.findViewById(R.id.forward);
		viewContent = this.findViewById(R.id.viewContent);
		textCount=this.findViewById(R.id.textCount);
		title=this.findViewById(R.id.title);
		
		textCount.setText("当前页数为："+count);
		title.setText("软件工程与设计模式");
		//定义按钮监听
		backward.setOnClickListener(new OnClickListenerImplBackward());
		forward.setOnClickListener(new OnClickListenerImplForward());
		
		// The resource name is built from count, so the text and the page label agree; for
		// example, count 1 gives eleven1.txt.
		viewContent.setText(getFromRaw("eleven" + count + ".txt"));
	}
	
	//设置具体内容输出
		public String getFromRaw(String fileName) {
			// Only the four names eleven1.txt to eleven4.txt map to raw resources; any other name,
			// or an IOException while reading, leaves result as the empty string, which then
			// becomes the page text.
			String result = "";
			if (fileName.equals("eleven1.txt")) {
				try {
					InputStream in = getResources().openRawResource(R.raw.eleven1);

					// available() gives the buffer size, and a single read fills the buffer before
					// the bytes are decoded as UTF-8.
					int length = in.available();

					byte[] buffer = new byte[length];

					in.read(buffer);
					in.close();
					result = EncodingUtils.getString(buffer, ENCODING);

				} catch (IOException e) {
					e.printStackTrace();
				}
			}else if (fileName.equals("eleven2.txt")){
				try {
					InputStream in = getResources().openRawResource(R.raw.eleven2);

					int length = in.available();

					byte[] buffer = new byte[length];

					in.read(buffer);
					in.close();
					result = EncodingUtils.getString(buffer, ENCODING);

				} catch (IOException e) {
					e.printStackTrace();
				}
			}else if (fileName.equals("eleven3.txt")){
				try {
					InputStream in = getResources().openRawResource(R.raw.eleven3);

					int length = in.available();

					byte[] buffer = new byte[length];

					in.read(buffer);
					in.close();
					result = EncodingUtils.getString(buffer, ENCODING);

				} catch (IOException e) {
					e.printStackTrace();
				}
			}else if (fileName.equals("eleven4.txt")){
				try {
					InputStream in = getResources().openRawResource(R.raw.eleven4);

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
		
		/*上一页、下一页按钮功能*/
		 private class OnClickListenerImplBackward implements View.OnClickListener{
				
				public void onClick(View v) {
					// Going back from page 1 wraps to page 4 and shows a toast; otherwise count
					// drops by one, so 3 becomes 2.
					if (count==1) {
						count=4;
						Toast.makeText(ElevenOne.this,"来到最后一页", Toast.LENGTH_SHORT).show();
					}else {
						count--;
					}
					viewContent.setText(getFromRaw("eleven"+count+".txt"));
					textCount.setText("当前页数为："+count);
					
					/*判断网络连接*/
					ConnectivityManager cManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo info = cManager.getActiveNetworkInfo();
					// The network check runs again on each page turn, so closeimg is hidden once
					// the connection is lost, and it is not shown again when the connection
					// returns.
					if (info == null || !info.isAvailable()) {//NO Network
						closeimg.setVisibility(8);
				    }
				}
			}
			
			 private class OnClickListenerImplForward implements View.OnClickListener{
					
					public void onClick(View v) {
						
						// Going forward from page 4 wraps to page 1 and shows a toast; below 4,
						// count steps up by one, so 2 becomes 3.
						if (count<4) {
							count++;
						}else if (count==4) {
							count=1;
							Toast.makeText(ElevenOne.this,"来到首页", Toast.LENGTH_SHORT).show();
						}
						viewContent.setText(getFromRaw("eleven"+count+".txt"));
						textCount.setText("当前页数为："+count);
						
						ConnectivityManager cManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
						NetworkInfo info = cManager.getActiveNetworkInfo();
						if (info == null || !info.isAvailable()) {//NO Network
							closeimg.setVisibility(8);
					    }
					}
					
				}

			/**
			 * Declared here but assigned in onCreate before either arrow listener can run, so both
			 * listeners reach the same view.
			 */
			ImageView closeimg;
}
