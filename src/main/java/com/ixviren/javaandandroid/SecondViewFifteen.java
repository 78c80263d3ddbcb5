/*
 * Shows a four-page text lesson read from raw resources, with page navigation, a font-size dialog,
 * a background picker and a banner ad. onCreate wires every listener and loads page 1. The shared
 * field count holds the current page: the two page listeners change it, then pass a file name
 * built from it to getFromRaw. The returned text replaces the content view. Each page turn also
 * repeats the network check that can hide closeimg.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class SecondViewFifteen extends Activity {
	private static final String ENCODING = "UTF-8";
	private ImageView backward;
	private ImageView forward;
	private TextView viewContent;
	private TextView title;
	private TextView textCount;
	/**
	 * Current page, 1-based and kept between 1 and 4 by the wrap-around in both page listeners;
	 * getFromRaw only recognises names built from these four values.
	 */
	int count = 1;
	/**
	 * Hidden whenever a network check finds no usable connection; nothing in this class makes it
	 * visible again, so once hidden it stays hidden for this activity instance.
	 */
	ImageView closeimg ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.content);
		// Final because the background radio listeners created later capture it.
		final RelativeLayout contentView=findViewById(R.id.contentView);
		Button size=findViewById(R.id.size);
		Button background_button=findViewById(R.id.background_button);
		size.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SeekBar seekBar=new SeekBar(SecondViewFifteen.this);
				// The seek bar starts at the current text size in pixels, truncated to int;
				// SeekBar's default maximum of 100 clamps larger sizes.
				int size=(int) viewContent.getTextSize();
				seekBar.setProgress(size);
				// The negative button's empty handler still closes the dialog, since AlertDialog
				// buttons dismiss it by default.
				Dialog dialog=new AlertDialog.Builder(SecondViewFifteen.this)
				.setMessage("设置字体大小")
				.setView(seekBar)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				})
				.create();
				
				dialog.show();
				
				// Attached after setProgress, so seeding the bar does not resize the text; only
				// later changes apply.
				seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						
					}
					
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
						
					}
					
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// Progress is used directly as a pixel size, e.g. progress 24 gives 24 px
						// text; progress 0 gives zero-size text.
						viewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					}
				});
			}
		});
		
		background_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The group and its five buttons are rebuilt on each click, so no option starts
				// checked and the current background is not shown as selected.
				RadioGroup  radioGroup =new RadioGroup(SecondViewFifteen.this);
				RadioButton radiobutton1=new RadioButton(SecondViewFifteen.this);
				RadioButton radiobutton2=new RadioButton(SecondViewFifteen.this);
				RadioButton radiobutton3=new RadioButton(SecondViewFifteen.this);
				RadioButton radiobutton4=new RadioButton(SecondViewFifteen.this);
				RadioButton radiobutton5=new RadioButton(SecondViewFifteen.this);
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
				radioGroup.addView(radiobutton1);
				radioGroup.addView(radiobutton2);
				radioGroup.addView(radiobutton3);
				radioGroup.addView(radiobutton4);
				radioGroup.addView(radiobutton5);
				Dialog dialog=new AlertDialog.Builder(SecondViewFifteen.this)
				.setMessage("设置背景")
				.setView(radioGroup)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				})
				.create();
				
				dialog.show();
				// Each listener acts only when its button becomes checked. The button being
				// unchecked at the same moment does nothing, so exactly one background is applied
				// per choice. The change happens at once while the dialog is still open.
				radiobutton1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked){
							
					   		contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_one));
						}
					}
				});
				radiobutton2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked){
							
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_two));
						}
					}
				});
				radiobutton3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked){
							
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_three));
						}
					}
				});
				radiobutton4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked){
							
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_four));
						}
					}
				});
				radiobutton5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked){
							
							contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_five));
						}
					}
				});
			}
		});
		closeimg=this.findViewById(R.id.closeimg);
		// Looks up the active network once at start-up; a null result (no network) or an
		// unavailable one hides closeimg.
		ConnectivityManager  cManager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		
		NetworkInfo info=cManager.getActiveNetworkInfo();
		if(info!=null&&info.isAvailable()){
			
		}else{
			closeimg.setVisibility(View.GONE);
		}

		//初始化一个多盟的类
		RelativeLayout myRelative=findViewById(R.id.adlayout);
		// Builds a 320x50 ad banner and adds it to the ad layout; every event callback is empty,
		// so ad loads, failures and clicks do not affect the page.
		DomobAdView  adView=new DomobAdView(this,"YOUR_DOMOB_PUBLISHER_ID","320x50");
		adView.setAdEventListener(new DomobAdEventListener(){
		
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
		
		
		// viewContent is first assigned here, after the dialog listeners that use it; those only
		// read it on a click, which comes after onCreate returns.
		backward = this.findViewById(R.id.backward);
		forward = this.findViewById(R.id.forward);
		viewContent = this.findViewById(R.id.viewContent);
		textCount = this.findViewById(R.id.textCount);
		title = this.findViewById(R.id.title);

		textCount.setText("当前页数为：" + count);
		title.setText("Java数据库连接(JDBC)");

		backward.setOnClickListener(new OnClickListenerImplBackward());
		forward.setOnClickListener(new OnClickListenerImplForward());

		// 从文件中读取内容
		viewContent.setText(getFromRaw("javafifteen" + count + ".txt"));
	}
	/*
	 * 从Raw文件中获取文本
	 */
	public String getFromRaw(String fileName) {
		// Maps an exact file name to one of four raw resources; any other name, e.g.
		// "javafifteen5.txt", returns the empty string. An IOException is printed and also leaves
		// the result empty.
		String result = "";
		if(fileName.equals("javafifteen1.txt"))
		try {
			InputStream in = getResources().openRawResource(R.raw.javafifteen1);
			// The buffer is sized from available() and filled by a single read, then decoded as
			// UTF-8.
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			in.close();
			result = EncodingUtils.getString(buffer, ENCODING);
		} catch (IOException e) {
			e.printStackTrace();
		}
        else if(fileName.equals("javafifteen2.txt"))
		try {
		InputStream in = getResources().openRawResource(R.raw.javafifteen2);
		int length = in.available();
		byte[] buffer = new byte[length];
		in.read(buffer);
		in.close();
		result = EncodingUtils.getString(buffer, ENCODING);
	} catch (IOException e) {
		e.printStackTrace();
	}
        else if(fileName.equals("javafifteen3.txt"))
		try {
		InputStream in = getResources().openRawResource(R.raw.javafifteen3);
		int length = in.available();
		byte[] buffer = new byte[length];
		in.read(buffer);
		in.close();
		result = EncodingUtils.getString(buffer, ENCODING);
	} catch (IOException e) {
		e.printStackTrace();
	} 
		 else if(fileName.equals("javafifteen4.txt"))
		try {
		InputStream in = getResources().openRawResource(R.raw.javafifteen4);
		int length = in.available();
		byte[] buffer = new byte[length];
		in.read(buffer);
		in.close();
		result = EncodingUtils.getString(buffer, ENCODING);
	} catch (IOException e) {
		e.printStackTrace();
	}
		return result;
	}
	
	// 回到上一页
	private class OnClickListenerImplBackward implements OnClickListener {

		/**
		 * Steps back one page, e.g. 3 becomes 2; from page 1 it wraps to page 4 and shows a toast.
		 */
		public void onClick(View v) {

			if (count == 1) {
				count=4;
				Toast.makeText(SecondViewFifteen.this, "来到最后一页", Toast.LENGTH_SHORT)
						.show();
			} else {
				count--;
			}
			
		    // Reloads the text and page label from the updated count.
		    viewContent.setText(getFromRaw("javafifteen" + count + ".txt"));
			textCount.setText("当前页数为：" + count);
			
			// Repeats the start-up connectivity check on each page turn.
			ConnectivityManager  cManager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			
			NetworkInfo info=cManager.getActiveNetworkInfo();
			if(info!=null&&info.isAvailable()){
				
			}else{
				closeimg.setVisibility(View.GONE);
			}
		}
	}

	// 前进下一页
	private class OnClickListenerImplForward implements OnClickListener {

		/**
		 * Steps forward one page, e.g. 2 becomes 3; from page 4 it wraps to page 1 and shows a
		 * toast.
		 */
		public void onClick(View v) {

			if (count < 4) {
				count++;
			} else if (count == 4) {
				count = 1;
				Toast.makeText(SecondViewFifteen.this, "来到首页", Toast.LENGTH_SHORT)
						.show();
			}
			
		    // Reloads the text and label for the new page, then repeats the network check.
		    viewContent.setText(getFromRaw("javafifteen" + count + ".txt"));
			textCount.setText("当前页数为：" + count);
			
			ConnectivityManager  cManager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			
			NetworkInfo info=cManager.getActiveNetworkInfo();
			if(info!=null&&info.isAvailable()){
				
			}else{
				closeimg.setVisibility(View.GONE);
			}
		}	
	}
}
