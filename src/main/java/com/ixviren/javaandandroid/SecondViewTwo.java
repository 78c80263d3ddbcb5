/*
 * Shows a two-page text reader. onCreate inflates the shared content layout, wires a font-size
 * dialog and a background-picker dialog, adds an ad banner and loads page 1 from a raw resource.
 * The field count holds the current page; the forward and backward listeners change it with
 * wraparound between 1 and 2, call getFromRaw with a file name built from count, and refresh the
 * page label. onCreate and every page turn check connectivity and hide the ad close icon when no
 * network is available. Clicks can only arrive after onCreate has assigned viewContent and
 * textCount, which the listeners read.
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

public class SecondViewTwo extends Activity {
	private TextView viewContent;
	private TextView textCount;
	private TextView title;
	private ImageView backward;
	private ImageView forward;
	/**
	 * Current page, shared by onCreate and both navigation listeners; it is concatenated into the
	 * raw file name, so count 1 gives javatwo1.txt. The listeners keep it within 1 to 2.
	 */
	int count = 1;
	ImageView closeimg;
	/**
	 * Charset getFromRaw uses to decode the raw resource bytes into text.
	 */
	private static final String ENCODING = "UTF-8";

	/* android运行回调函数 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* 装载主页面 */
		super.setContentView(R.layout.content);
		// 获取布局
		final RelativeLayout contentView = findViewById(R.id.contentView);
		// 获取按键
		Button size = findViewById(R.id.size);
		Button background_button = findViewById(R.id.background_button);
		// 监听内容设置按键的操作
		size.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 显示seekbar
				final SeekBar bar = new SeekBar(SecondViewTwo.this);
				// The SeekBar starts at the current text size in pixels. With the SeekBar's
				// default maximum of 100, a 42px text starts the thumb at 42, and dragging to 60
				// sets 60px. viewContent is assigned later in onCreate, which works because this
				// code runs only on click.
				int size2 = (int) viewContent.getTextSize();
				bar.setProgress(size2);
				Dialog dia = new AlertDialog.Builder(SecondViewTwo.this)
						.setMessage("设置字体大小").setView(bar)
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						}).create();
				dia.show();
				// 设置seekbar的监听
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
						// COMPLEX_UNIT_PX matches the pixel value that getTextSize returned, so
						// progress and the displayed size share one unit. The size changes live
						// while dragging, and the cancel button does not restore the earlier size.
						viewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					}
				});

			}
		});
		// 监听背景色设置按键的操作
		background_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 显示背景色
				RadioGroup group = new RadioGroup(SecondViewTwo.this);
				RadioButton radiobutton1 = new RadioButton(SecondViewTwo.this);
				RadioButton radiobutton2 = new RadioButton(SecondViewTwo.this);
				RadioButton radiobutton3 = new RadioButton(SecondViewTwo.this);
				RadioButton radiobutton4 = new RadioButton(SecondViewTwo.this);
				RadioButton radiobutton5 = new RadioButton(SecondViewTwo.this);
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
				Dialog dia = new AlertDialog.Builder(SecondViewTwo.this)
						.setMessage("设置背景").setView(group)
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						}).create();
				dia.show();
				// 设置RadioButton的监听
				radiobutton1
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									contentView
											.setBackgroundDrawable(getResources()
													.getDrawable(
															R.drawable.back_one));
								}
							}
						});
				radiobutton2
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									contentView
											.setBackgroundDrawable(getResources()
													.getDrawable(
															R.drawable.back_two));
								}
							}
						});
				radiobutton3
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									contentView
											.setBackgroundDrawable(getResources()
													.getDrawable(
															R.drawable.back_three));
								}
							}
						});
				radiobutton4
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									contentView
											.setBackgroundDrawable(getResources()
													.getDrawable(
															R.drawable.back_four));
								}
							}
						});
				radiobutton5
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									contentView
											.setBackgroundDrawable(getResources()
													.getDrawable(
															R.drawable.back_five));
								}
							}
						});

			}
		});
		closeimg = findViewById(R.id.closeimg);
		// 无网络时隐藏广告关闭图标
		ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cManager.getActiveNetworkInfo();
		if (info == null || !info.isAvailable()) {
			closeimg.setVisibility(8);
		}
		// 广告
		RelativeLayout myRelative = findViewById(R.id.adlayout);
		// Builds a 320x50 banner in code and appends it to the adlayout container. Every listener
		// callback is empty, so ad events change nothing on this screen.
		DomobAdView ad_View = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID", "320x50");
		ad_View.setAdEventListener(new DomobAdEventListener() {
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
		myRelative.addView(ad_View);
		// 获取主界面的按键
		backward = findViewById(R.id.backward);
		forward = findViewById(R.id.forward);
		// 获取content中的TextView用于显示文本内容
		viewContent = findViewById(R.id.viewContent);
		// 获取页码的显示
		textCount = findViewById(R.id.textCount);
		title = findViewById(R.id.title);
		// Labels page 1 before any navigation, matching the initial count.
		textCount.setText("当前页数为：" + count);
		// 监听按键响应
		backward.setOnClickListener(new OnClickListenerImplBackward());
		forward.setOnClickListener(new OnClickListenerImplForward());
		// 从文件中读取内容显示
		viewContent.setText(getFromRaw("javatwo" + count + ".txt"));
	}

	/**
	 * 从文件中获取内容字符串
	 **/
	public String getFromRaw(String filename) {
		// Stays empty for any name other than the two known files, such as javatwo3.txt. It also
		// stays empty when reading throws, because it is assigned only after a successful read and
		// decode.
		String result = "";
		if (filename.equals("javatwo1.txt")) {
			try {
				// The whole resource is read in one call into a buffer sized by available(), then
				// decoded with ENCODING.
				InputStream in = getResources().openRawResource(R.raw.javatwo1);
				int length = in.available();
				byte[] buffer = new byte[length];
				in.read(buffer);
				in.close();
				// 将文本文件转换为字符串
				result = EncodingUtils.getString(buffer, ENCODING);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (filename.equals("javatwo2.txt")) {
			try {
				InputStream in = getResources().openRawResource(R.raw.javatwo2);
				int length = in.available();
				byte[] buffer = new byte[length];
				in.read(buffer);
				in.close();
				// 将文本文件转换为字符串
				result = EncodingUtils.getString(buffer, ENCODING);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Steps back one page. From page 1 it wraps to page 2 and shows a toast; from page 2 it
	 * decrements to 1. With two pages, both buttons alternate between them.
	 */
	private class OnClickListenerImplBackward implements View.OnClickListener {

		public void onClick(View v) {
			if (count == 1) {
				count = 2;
				Toast.makeText(SecondViewTwo.this, "来到最后一页", Toast.LENGTH_SHORT)
						.show();
			} else {
				count--;
			}

			// Reloads the text and the label from the updated count, then repeats the connectivity
			// check from onCreate.
			viewContent.setText(getFromRaw("javatwo" + count + ".txt"));
			textCount.setText("当前页数为：" + count);
			ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info = cManager.getActiveNetworkInfo();
			if (info == null || !info.isAvailable()) {
				closeimg.setVisibility(8);
			}

		}
	}

	private class OnClickListenerImplForward implements View.OnClickListener {

		/**
		 * Count 1 increments to 2; count 2 wraps to 1 with a toast. This keeps count within 1 to
		 * 2, so getFromRaw always matches a file.
		 */
		public void onClick(View v) {
			if (count < 2) {
				count++;
			} else if (count == 2) {
				count = 1;
				Toast.makeText(SecondViewTwo.this, "来到首页", Toast.LENGTH_SHORT)
						.show();
			}
			viewContent.setText(getFromRaw("javatwo" + count + ".txt"));
			textCount.setText("当前页数为：" + count);
			ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info = cManager.getActiveNetworkInfo();
			if (info == null || !info.isAvailable()) {
				closeimg.setVisibility(8);
			}
		}
	}

}
