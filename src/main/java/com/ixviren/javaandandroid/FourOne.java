/*
 * Shows one of four text pages read from raw resources, with backward and forward image buttons
 * that wrap between page 1 and page 4 and update a page counter. The page number in count is the
 * shared state: both click listeners change it, then pass "four"+count+".txt" to getFromRaw, which
 * maps those four names to raw resources. Two buttons open dialogs, one with a slider that sets
 * the text size in pixels and one with five radio buttons that swap the layout background.
 * onCreate also adds an ad view and hides the close image when no active network is found, a check
 * repeated after each page turn.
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

public class FourOne extends Activity{
	/**
	 * Close image of the ad area; the code here only ever hides it, so once hidden it stays hidden
	 * for the life of this activity.
	 */
	ImageView closeimg;
	private TextView viewContent;
	private TextView textCount;
	/**
	 * Current page, kept within 1..4 by the two listeners; it starts at 1, so onCreate first shows
	 * four1.txt.
	 */
	int count=1;
	private TextView title;
	private ImageView backward;
	private ImageView forward;
	private static final String ENCODING="UTF-8";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.content);
		
		//实现设置字体和背景
		RelativeLayout contentView=findViewById(R.id.contentView);
		Button size = findViewById(R.id.size);
		Button background_button = findViewById(R.id.background_button);
		
		// This listener reads viewContent, which onCreate assigns further down; that works because
		// a click can only arrive after onCreate has returned.
		size.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SeekBar bar=new SeekBar(FourOne.this);
				// getTextSize reports pixels, and the listener below applies pixels too.
				int size=(int)viewContent.getTextSize();
				// setProgress clamps to the bar's range, 0 to 100 by default, so a larger text
				// size starts the slider at 100. It is set before the listener is attached, so
				// this initial value does not resize the text.
				bar.setProgress(size);
				
				Dialog dialog=new AlertDialog.Builder(FourOne.this)
				.setMessage("设置字体大小")
				.setView(bar)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.create();
				
				dialog.show();
				//SeekBar监听的匿名内部类
				bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {						
						// Each change applies progress directly as pixels, e.g. progress 40 gives
						// 40px text and progress 0 gives zero-size text.
						viewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					}
					
				});
			}
		});
		
		background_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The group and its buttons are built anew on each click, so no option starts
				// checked and the previous choice is not shown.
				RadioGroup group=new RadioGroup(FourOne.this);
				RadioButton radiobutton1=new RadioButton(FourOne.this);
				RadioButton radiobutton2=new RadioButton(FourOne.this);
				RadioButton radiobutton3=new RadioButton(FourOne.this);
				RadioButton radiobutton4=new RadioButton(FourOne.this);
				RadioButton radiobutton5=new RadioButton(FourOne.this);
				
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
				// Putting all five buttons in one RadioGroup makes them mutually exclusive, so
				// checking one unchecks the one checked before.
				group.addView(radiobutton1);	
				group.addView(radiobutton2);

				group.addView(radiobutton3);

				group.addView(radiobutton4);
				group.addView(radiobutton5);
			
				Dialog dialog=new AlertDialog.Builder(FourOne.this)
				.setMessage("设置背景")
				.setView(group)				
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.create();
				
				dialog.show();		
							
			radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Only the newly checked button acts; the unchecked callback the group fires
					// for the previously checked button is ignored.
					if(isChecked)
					{
						// Replaces the background of the whole content layout, not just the text
						// view.
						contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_one));
					}
					
				}
			});
				
			radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked)
					{
						contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_two));
					}
					
				}
			});
			
			radiobutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked)
					{
						contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_three));
					}
					
				}
			});
			radiobutton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked)
					{
						contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_four));
					}
					
				}
			});
			radiobutton5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked)
					{
						contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_five));
					}
					
				}
			});
				
			}
		});
		//没有网络时隐藏广告关闭图片
		closeimg=findViewById(R.id.closeimg);
		//查看网络是否可用，
		ConnectivityManager cManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info=cManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so both null and
		// not-available count as offline.
		if(info==null||!info.isAvailable()){
			closeimg.setVisibility(View.GONE);
		}
		
		//接入多盟
		RelativeLayout myRelative=findViewById(R.id.adlayout);
		// Banner of size 320x50 that is added to the ad layout below; every event callback on it
		// does nothing.
		DomobAdView adView=new DomobAdView(this,"YOUR_DOMOB_PUBLISHER_ID","320x50");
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
		
		backward=findViewById(R.id.backward);
		forward=findViewById(R.id.forward);	
		viewContent=findViewById(R.id.viewContent);
		textCount=findViewById(R.id.textCount);
		title=findViewById(R.id.title);
		textCount.setText("当前页数为："+count);
		title.setText("Html_JavaScript_Ajax");
		backward.setOnClickListener(new OnClickListenerImplBackward());
		forward.setOnClickListener(new OnClickListenerImplForward());
		// Loads the text for the starting page, which is 1 here.
		viewContent.setText(getFromRaw("four"+count+".txt"));
	}	
	private class OnClickListenerImplBackward implements View.OnClickListener{

		@Override
		public void onClick(View v) {			
			// Going back from page 1 wraps to page 4 with a toast; any other page steps back by
			// one, e.g. 3 becomes 2.
			if(count==1){
				count=4;
				Toast.makeText(FourOne.this, "来到最后一页", Toast.LENGTH_SHORT).show();
			}else{
				count--;
			}
			viewContent.setText(getFromRaw("four"+count+".txt"));
			textCount.setText("当前页数为："+count);
			
			// Connectivity is checked again on each turn, so the close image is hidden if the
			// network went away after onCreate.
			ConnectivityManager cManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info=cManager.getActiveNetworkInfo();
			if(info==null||!info.isAvailable()){
				closeimg.setVisibility(View.GONE);
			}
		}		
	}
	
	private class OnClickListenerImplForward implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Forward steps 1 to 2 to 3 to 4 and wraps from 4 back to 1 with a toast; e.g. on page
			// 4 a click loads four1.txt.
			if(count<4){
				count++;
			}else if(count==4){
				count=1;
				Toast.makeText(FourOne.this, "来到首页",Toast.LENGTH_SHORT).show();
			}
			
			viewContent.setText(getFromRaw("four"+count+".txt"));
			textCount.setText("当前页数为："+count);	
			
			ConnectivityManager cManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info=cManager.getActiveNetworkInfo();
			if(info==null||!info.isAvailable()){
				closeimg.setVisibility(View.GONE);
			}
		}
		
	}
	/**
	 * Maps the four page names to raw resources four1 to four4 and decodes the bytes as UTF-8; any
	 * other name returns the empty string.
	 */
	public String getFromRaw(String fileName){
		String result="";
		if(fileName.equals("four1.txt")){
			try{
				InputStream in=getResources().openRawResource(R.raw.four1);
				
				// available() supplies the byte count that sizes the buffer, and a single read is
				// then used to fill it before decoding.
				int length =in.available();
				byte [] buffer=new byte[length];		
				in.read(buffer);
				in.close();
				result=EncodingUtils.getString(buffer, ENCODING);
			}catch(IOException e){
				// On failure the stack trace is printed and result keeps its empty initial value.
				e.printStackTrace();
			}
		}else if(fileName.equals("four2.txt")){
			try{
				InputStream in=getResources().openRawResource(R.raw.four2);
				
				int length =in.available();
				byte [] buffer=new byte[length];		
				in.read(buffer);
				in.close();
				result=EncodingUtils.getString(buffer, ENCODING);
			}catch(IOException e){
				e.printStackTrace();
			}
		}else if(fileName.equals("four3.txt")){
			try{
				InputStream in=getResources().openRawResource(R.raw.four3);
				
				int length =in.available();
				byte [] buffer=new byte[length];		
				in.read(buffer);
				in.close();
				result=EncodingUtils.getString(buffer, ENCODING);
			}catch(IOException e){
				e.printStackTrace();
			}
		}else if(fileName.equals("four4.txt")){
			try{
				InputStream in=getResources().openRawResource(R.raw.four4);
				
				int length =in.available();
				byte [] buffer=new byte[length];		
				in.read(buffer);
				in.close();
				result=EncodingUtils.getString(buffer, ENCODING);
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		return result;
		}

}
