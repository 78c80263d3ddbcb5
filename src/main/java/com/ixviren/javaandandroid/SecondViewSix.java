/*
 * Runs the same two-page raw-text reader for a different topic, reading page files named with the
 * "javasix" prefix under its own title. onCreate sets up the font-size and background dialogs, the
 * ad banner and the page controls, then shows page 1. The backward and forward listeners cycle the
 * count field between 1 and 2 and reload the text through getFromRaw. Startup and each page turn
 * hide the close image when the device has no usable network.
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

public class SecondViewSix extends Activity {
	private TextView viewContent;
	/**
	 * Page being shown; the listeners keep it at 1 or 2, and it feeds both the file name and the
	 * counter label.
	 */
	int count = 1;
	private ImageView backward;
	private ImageView forward;
	private TextView textCount;
	private TextView title;
    /**
     * Made GONE on any check that finds no usable network, and never shown again by this class.
     */
    ImageView closeimg;
    /**
     * Charset applied to the raw bytes in getFromRaw.
     */
    private static final String ENCODING = "UTF-8";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.content);
		// Declared final so the background listeners created inside the click handler can reach
		// it.
		final RelativeLayout contentView = findViewById(R.id.contentView);
		Button size = findViewById(R.id.size);
		final Button background_button = findViewById(R.id.background_button);
		size.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Built per click, so the bar reflects the text size at the moment the dialog
				// opens.
				SeekBar sb = new SeekBar(SecondViewSix.this);
				// Pixel size read here pairs with COMPLEX_UNIT_PX below. Progress is capped at the
				// bar's default maximum of 100, so 48 px shows as 48 but 150 px shows as 100.
				int size = (int)viewContent.getTextSize();
				sb.setProgress(size);
				// The negative button just dismisses; sizes applied while dragging are kept.
				Dialog dia = new AlertDialog.Builder(SecondViewSix.this).setMessage("设置字体大小").setView(sb).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				}).create();
				dia.show();
				sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
					
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}
					
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						// Live update: dragging to 40 immediately sets the body text to 40 px.
						viewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					}
				});
			}
		});
		background_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The five buttons share this group, so checking one unchecks the rest. It is
				// created anew on each click, so each dialog opens with no selection.
				RadioGroup radiogroup = new RadioGroup(SecondViewSix.this);
				RadioButton radiobutton1 = new RadioButton(SecondViewSix.this);
				RadioButton radiobutton2 = new RadioButton(SecondViewSix.this);
				RadioButton radiobutton3 = new RadioButton(SecondViewSix.this);
				RadioButton radiobutton4 = new RadioButton(SecondViewSix.this);
				RadioButton radiobutton5 = new RadioButton(SecondViewSix.this);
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
				radiogroup.addView(radiobutton1);
				radiogroup.addView(radiobutton2);
				radiogroup.addView(radiobutton3);
				radiogroup.addView(radiobutton4);
				radiogroup.addView(radiobutton5);
				Dialog dia = new AlertDialog.Builder(SecondViewSix.this).setMessage("设置背景").setView(radiogroup).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				}).create();
				dia.show();
				// Only the checked event acts, so the previous option's uncheck does nothing.
				// Picks are applied without closing the dialog.
				radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(SecondViewSix.this.getResources().getDrawable(R.drawable.back_one));
						}
					}
				});
				radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(SecondViewSix.this.getResources().getDrawable(R.drawable.back_two));
						}
					}
				});
				radiobutton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(SecondViewSix.this.getResources().getDrawable(R.drawable.back_three));
						}
					}
				});
				radiobutton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(SecondViewSix.this.getResources().getDrawable(R.drawable.back_four));
						}
					}
				});
				radiobutton5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if(isChecked){
							contentView.setBackgroundDrawable(SecondViewSix.this.getResources().getDrawable(R.drawable.back_five));
						}
					}
				});
			}
		});
        closeimg = findViewById(R.id.closeimg);
        // 检查网络状态，无网络时隐藏关闭按钮
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Either no active network (null) or one reported as unavailable hides the image.
        if ((activeNetInfo == null) || !activeNetInfo.isAvailable()) {
            closeimg.setVisibility(View.GONE);
        }
        RelativeLayout myRelative=findViewById(R.id.adlayout); 
        
        // 创建广告View
        DomobAdView  adView = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID", "320x50");
        // 设置广告Event Listner
        adView.setAdEventListener(new DomobAdEventListener(){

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
        // 把广告View添加到adlayout中
        myRelative.addView(adView);
		// Assigned during onCreate, before any click can happen, so the size dialog finds
		// viewContent already set.
		backward  = findViewById(R.id.backward);
		forward  = findViewById(R.id.forward);
		viewContent = findViewById(R.id.viewContent);
		textCount  = findViewById(R.id.textCount);
		title = findViewById(R.id.title);
		textCount.setText("当前页数为："+count);
		// This title and the "javasix" prefix are the only ways this reader differs from the
		// "javaone" one.
		title.setText("时间、日期和数字");
		backward.setOnClickListener(new OnClickListenerImplBackward());
		forward.setOnClickListener(new OnClickListenerImplForward());
		// Count 1 yields "javasix1.txt", the first name getFromRaw recognises.
		viewContent.setText(getFromRaw("javasix"+ count+".txt"));
	}
	/**
	 * Goes back one page and then refreshes the text, the counter and the close image.
	 */
	private class OnClickListenerImplBackward implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// From page 1 it wraps to page 2 and shows a toast; from page 2 it drops to 1.
			if(count == 1){//假如当前为第一页，前一页为第二页
				count=2;
				Toast.makeText(SecondViewSix.this, "来到最后一页", Toast.LENGTH_SHORT).show();
			}else{
				count--;
			}
			viewContent.setText(getFromRaw("javasix"+ count+".txt"));
			textCount.setText("当前页数为："+count);
            ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if ((activeNetInfo == null) || !activeNetInfo.isAvailable()) {
                closeimg.setVisibility(View.GONE);
            }
		}
		
	}
	/**
	 * Goes forward one page, with the same refresh steps as the backward listener.
	 */
	private class OnClickListenerImplForward implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Page 1 advances to 2; page 2 wraps to 1 and shows a toast.
			if(count < 2){
				count++;
			}else if(count == 2){//假如当前为最后一页，下一页为第一页
				count=1;
				Toast.makeText(SecondViewSix.this, "来到首页", Toast.LENGTH_SHORT).show();
			}
			viewContent.setText(getFromRaw("javasix"+ count+".txt"));
			textCount.setText("当前页数为："+count);
            ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if ((activeNetInfo == null) || !activeNetInfo.isAvailable()) {
                closeimg.setVisibility(View.GONE);
            }
		}
	}
	   //获取原始文档中的字符
		public String getFromRaw(String filename){
			String res1 = "";
			if(filename.equals("javasix1.txt")){
				try{
					InputStream in=getResources().openRawResource(R.raw.javasix1);
					// available() decides the buffer length, and a single read call fills it
					// before decoding.
					int length = in.available();
					byte[] buffer = new byte[length];
					in.read(buffer);
					in.close();
					res1=EncodingUtils.getString(buffer,ENCODING);
				}catch(IOException e){
					e.printStackTrace();
				}
			}else if(filename.equals("javasix2.txt")){
				try{
					InputStream in=getResources().openRawResource(R.raw.javasix2);
					int length = in.available();
					byte[] buffer = new byte[length];
					in.read(buffer);
					in.close();
					res1=EncodingUtils.getString(buffer,ENCODING);
				}catch(IOException e){
					e.printStackTrace();
				}
			}
			return res1;
		}
   
}
