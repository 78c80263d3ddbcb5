/*
 * Shows a two-page reader whose page text comes from the raw text resources nine1 and nine2, with
 * a page counter, a font-size dialog and a background picker. onCreate binds the views, installs
 * the dialog buttons, adds a banner ad view and loads page 1. The backward and forward listeners
 * share the count field: each one moves count within 1..2, reloads the text through getFromRaw and
 * refreshes the counter label. Every page turn also repeats the network check that can hide
 * closeimg.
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
import android.view.View.OnClickListener;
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

public class NineOne extends Activity {
	
	/**
	 * The raw page files are read as bytes and decoded with this charset, so they must be stored
	 * as UTF-8.
	 */
	private static final String ENCODING = "UTF-8";
	
	private ImageView backward;
	private ImageView forward;
	/**
	 * Holds the page text, and its current size is the starting value of the font-size slider.
	 */
	private TextView viewContent;
	private TextView textCount;
	private TextView title;
	
	ImageView closeimg; // wei gao guang gao
	
	/**
	 * Only ever 1 or 2 after the navigation listeners run; it is turned into the resource name
	 * "nine" + count + ".txt".
	 */
	int count = 1;//id ji shu qi

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.content);
		
		// Declared final so the radio-button listeners created later can capture it and change its
		// background.
		final RelativeLayout contentView  = findViewById(R.id.contentView);
		  //for background setting
		Button size = findViewById(R.id.size);
		Button background_button = findViewById(R.id.background_button);
		size.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				SeekBar bar = new SeekBar(NineOne.this);
				// getTextSize returns pixels, so the slider starts at the current pixel size; for
				// example, a 42px text puts the thumb at 42.
				int size = (int) viewContent.getTextSize();
				bar.setProgress(size);
				final Dialog dialog = new AlertDialog.Builder(NineOne.this).setMessage("设置字体大小").setView(bar).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create();
				dialog.show();
				bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
						
					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						// Uses pixel units to match getTextSize, so dragging to 30 sets exactly
						// 30px and reopening the dialog starts at 30.
						viewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					}
					
				});
				
			}});
		background_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new group is built on each click with no button checked, so the dialog does
				// not show the background currently in use.
				RadioGroup group = new RadioGroup(NineOne.this);
				RadioButton radiobutton1 = new RadioButton(NineOne.this);
				RadioButton radiobutton2 = new RadioButton(NineOne.this);
				RadioButton radiobutton3 = new RadioButton(NineOne.this);
				RadioButton radiobutton4 = new RadioButton(NineOne.this);
				RadioButton radiobutton5 = new RadioButton(NineOne.this);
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
				
				Dialog dialog = new AlertDialog.Builder(NineOne.this).setMessage("设置背景").setView(group).setNegativeButton("取消", new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						
					}}).create();
				dialog.show();
				// The callback also fires when a button is unchecked, so the isChecked guard lets
				// only the newly chosen button set the background.
				radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_one));
						}
					}
					
				});
				
				radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_two));
						}
					}
					
				});
				
				radiobutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_three));
						}
					}
					
				});
				
				radiobutton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_four));
						}
					}
					
				});
				
				radiobutton5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked) {
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_five));
						}
					}
					
				});
 				
			}
		});

		
		 closeimg = findViewById(R.id.closeimg);
		
		 // Hides closeimg when there is no active network or it is unavailable; nothing in this
		 // class makes it visible again.
		 ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		 NetworkInfo info = cManager.getActiveNetworkInfo();
		 if(info == null || !info.isAvailable()){
			 closeimg.setVisibility(View.GONE);
		 }
		 
		//guang gao she ji 
		 RelativeLayout myRelative = findViewById(R.id.adlayout);
         // Builds a 320x50 banner and adds it to the adlayout container, so it is not part of the
         // content layout's own views.
         DomobAdView adView = new DomobAdView(this,
                         // publishid
                        "YOUR_DOMOB_PUBLISHER_ID", 
                        // chi cun
                        "320x50");
         // jian ting
         adView.setAdEventListener(new DomobAdEventListener() {
@Override
public void onDomobAdClicked(DomobAdView adView) {
	
}

@Override
public void onDomobAdFailed(DomobAdView adView, DomobAdManager.ErrorCode errorCode) {
	
}

 
@Override
public void onDomobAdOverlayDismissed(DomobAdView adView) {
	
}

 
@Override
public void onDomobAdOverlayPresented(DomobAdView adView) {
	
}

 
@Override
public void onDomobAdReturned(DomobAdView adView) {
	
}

@Override
public void onDomobLeaveApplication(DomobAdView adView) {
	
}
         								
         });
         myRelative.addView(adView);
		
		// The size dialog reads viewContent only when the button is clicked, so binding it here,
		// after that listener is set, is early enough.
		backward = findViewById(R.id.backward);
		forward = findViewById(R.id.forward);		
		viewContent = findViewById(R.id.viewContent);		
		textCount = findViewById(R.id.textCount);		
		title = findViewById(R.id.title);
		
		textCount.setText("当前页数为："+count);
		title.setText("数据库内容部分");
		
		backward.setOnClickListener(new OnClickListenerImplBackward());
		forward.setOnClickListener(new OnClickListenerImplForward());
		
		// count is 1 here, so the first page shown is always nine1.
		viewContent.setText(getFromRaw("nine"+count+".txt"));
	}
	
	/**
	 * Maps a file name to one of two raw resources and returns its decoded text. Any other name,
	 * or an IOException while reading, returns the empty string, and the exception is only
	 * printed.
	 */
	public String getFromRaw(String fileName) {
		String result = "";
		
		if(fileName.equals("nine1.txt")) {
			try {
				InputStream in = getResources().openRawResource(R.raw.nine1);
				// The whole buffer is sized from available() and filled by one read call before
				// decoding.
				int length = in.available();
				byte[] buffer = new byte[length];
				in.read(buffer);
				in.close();
				result = EncodingUtils.getString(buffer, ENCODING);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if(fileName.equals("nine2.txt")) {
			try {
				InputStream in = getResources().openRawResource(R.raw.nine2);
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
	
	private class OnClickListenerImplBackward implements OnClickListener {

		@Override
		public void onClick(View v) { 			
			// Going back from page 1 wraps to page 2 and shows a toast; from page 2 it steps down
			// to 1.
			if(count==1) {
				count = 2;
				Toast.makeText(NineOne.this, "来到最后一页", Toast.LENGTH_SHORT).show();
			} else	count--;
					
			// Text and counter are refreshed after count changes, so both always show the same
			// page.
			viewContent.setText(getFromRaw("nine"+count+".txt"));
			textCount.setText("当前页数为："+count);				

			// Repeats the startup check on each page turn, so losing the network while reading
			// hides closeimg on the next tap.
			ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info = cManager.getActiveNetworkInfo();
			if(info == null || !info.isAvailable()){
				closeimg.setVisibility(View.GONE);
			}
		}
		
	}
	
	private class OnClickListenerImplForward implements OnClickListener {

		@Override
		public void onClick(View v) {			
			// Going forward from page 1 gives page 2; from page 2 it wraps to page 1 and shows a
			// toast, so count never leaves 1..2.
			if(count<2) {
				count++;
			} else if(count==2) {
				count = 1;
				Toast.makeText(NineOne.this, "来到首页", Toast.LENGTH_SHORT).show();
			}
					
			// Loads the page for the updated count through getFromRaw, which returns text for only
			// these two page numbers.
			viewContent.setText(getFromRaw("nine"+count+".txt"));			
			textCount.setText("当前页数为："+count);					
			
			ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info = cManager.getActiveNetworkInfo();
			if(info == null || !info.isAvailable()){
				closeimg.setVisibility(View.GONE);
			}
		}	
	}
}
