/*
 * Shows one chapter as five pages of text read from raw resources, with page turning, a text-size
 * dialog, a background dialog and a banner ad. onCreate finds the views, attaches the listeners,
 * then loads page 1 through getFromRaw. The forward and backward listeners share the count field,
 * keep it within 1 to 5 with wrap-around at both ends, and reload the page text and label from it.
 * Each page turn, like onCreate, hides the ad close image when no usable network is found. The
 * chosen text size and background live only in the views.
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

/**
 * 第14节
 */
public class SecondViewFourteen extends Activity {
	private ImageView backward;
	private ImageView forward;
	private TextView viewContent;
	private TextView textCount;
	private TextView title;
	ImageView closeimg;
	/**
	 * Charset that getFromRaw uses to decode the bytes of every page.
	 */
	private static final String ENCODING = "UTF-8";

	/**
	 * Current page number, kept within 1 to 5; both page-turn listeners change it and build the
	 * raw file name from it, so the range must match the branches in getFromRaw.
	 */
	int count = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.content);

		// Final so the background radio listeners below can capture it; every background choice is
		// applied to this layout.
		final RelativeLayout contentView = findViewById(R.id.contentView);

		Button size = findViewById(R.id.size);
		Button background_button = findViewById(R.id.background_button);

		// 调整字体大小的弹出页面
		size.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new SeekBar is made on each click and starts at the current size in pixels;
				// SeekBar's default maximum is 100, so a size above 100 px shows as 100, and any
				// drag sets a size from 0 to 100.
				SeekBar bar = new SeekBar(SecondViewFourteen.this);
				// viewContent is assigned only later in onCreate, but this code runs on a click,
				// after onCreate has finished.
				int size = (int) viewContent.getTextSize();
				bar.setProgress(size);
				// The cancel button only closes the dialog; the size is applied live while
				// dragging, so closing keeps the last size set.
				Dialog dialog = new AlertDialog.Builder(
						SecondViewFourteen.this).setMessage("设置字体大小")
						.setView(bar)
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

									}
								}).create();
				dialog.show();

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
						// The value is applied as a size in pixels, and dragging to 0 gives
						// a size of 0.
						viewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					}
				});

			}
		});

		// 调整背景的弹出页面
		background_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new group is built on every click, so no option starts checked and choosing
				// the same background again still fires its listener.
				RadioGroup group = new RadioGroup(SecondViewFourteen.this);

				final RadioButton radiobutton1 = new RadioButton(
						SecondViewFourteen.this);
				final RadioButton radiobutton2 = new RadioButton(
						SecondViewFourteen.this);
				final RadioButton radiobutton3 = new RadioButton(
						SecondViewFourteen.this);
				final RadioButton radiobutton4 = new RadioButton(
						SecondViewFourteen.this);
				final RadioButton radiobutton5 = new RadioButton(
						SecondViewFourteen.this);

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

				// Putting all five buttons in one RadioGroup makes them exclusive: checking one
				// unchecks the one checked before.
				group.addView(radiobutton1);
				group.addView(radiobutton2);
				group.addView(radiobutton3);
				group.addView(radiobutton4);
				group.addView(radiobutton5);

				// Picking an option does not close the dialog; the cancel button closes it and the
				// chosen background stays.
				Dialog dialog = new AlertDialog.Builder(SecondViewFourteen.this)
						.setMessage("设置背景").setView(group)
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).create();
				dialog.show();

				// 设置背景1
				radiobutton1
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								// When another option is picked, the group also calls this
								// listener on the button being unchecked, with isChecked false;
								// the guard keeps that call from setting this button's drawable.
								if (isChecked) {
									contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_one));
								}
							}
						});

				// 设置背景2
				radiobutton2
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_two));
								}
							}
						});

				// 设置背景3
				radiobutton3
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_three));
								}
							}
						});

				// 设置背景4
				radiobutton4
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_four));
								}
							}
						});

				// 设置背景5
				radiobutton5
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									contentView.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_five));
								}
							}
						});

			}
		});

		// 广告关闭按钮设定
		closeimg = findViewById(R.id.closeimg);
		// When there is no active network, or it is not available, the close image is hidden; this
		// class only ever hides it.
		ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cManager.getActiveNetworkInfo();
		if (null == info || !info.isAvailable()) {
			closeimg.setVisibility(View.GONE);
		}

		RelativeLayout myRelative = findViewById(R.id.adlayout);
		// The banner view is built in code and added to the adlayout container; every callback in
		// its event listener is empty, so ad events change nothing here.
		DomobAdView adView = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID",
				"320x50");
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
			public void onDomobAdFailed(DomobAdView adView,
					DomobAdManager.ErrorCode errorCode) {

			}

			@Override
			public void onDomobAdClicked(DomobAdView adView) {

			}
		});
		myRelative.addView(adView);

		backward = findViewById(R.id.backward);
		forward = findViewById(R.id.forward);
		// viewContent and textCount must be set here before the page-turn listeners or the size
		// dialog use them.
		viewContent = findViewById(R.id.viewContent);
		textCount = findViewById(R.id.textCount);

		title = findViewById(R.id.title);
		// The page label shows count, which is 1 at this point.
		textCount.setText("当前页数为：" + count);

		title.setText("图形与图像");
		backward.setOnClickListener(new OnClickListenerImplBackward());
		forward.setOnClickListener(new OnClickListenerImplForward());
		// Loads page 1: "javafourteen" + 1 + ".txt" gives "javafourteen1.txt", which matches the
		// first branch of getFromRaw.
		viewContent.setText(getFromRaw("javafourteen" + count + ".txt"));
	}

	// 用于读取raw里面的数据
	public String getFromRaw(String filename) {
		// Returned as is when the name matches no branch or reading throws IOException, and the
		// page then shows empty text.
		String res = "";
		// Each branch maps one exact file name to its raw resource id; the five branches cover
		// count values 1 to 5, so adding a page needs a branch here and new bounds in both
		// page-turn listeners.
		if(filename.equals("javafourteen1.txt")){
		try {
			InputStream in = getResources().openRawResource(R.raw.javafourteen1);
			// The buffer is sized from available() and filled by one read, then decoded as UTF-8
			// with EncodingUtils.
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			in.close();
			res = EncodingUtils.getString(buffer, ENCODING);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		else if(filename.equals("javafourteen2.txt")){
			try {
				InputStream in = getResources().openRawResource(R.raw.javafourteen2);
				int length = in.available();
				byte[] buffer = new byte[length];
				in.read(buffer);
				in.close();
				res = EncodingUtils.getString(buffer, ENCODING);
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		else if(filename.equals("javafourteen3.txt")){
			try {
				InputStream in = getResources().openRawResource(R.raw.javafourteen3);
				int length = in.available();
				byte[] buffer = new byte[length];
				in.read(buffer);
				in.close();
				res = EncodingUtils.getString(buffer, ENCODING);
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		else if(filename.equals("javafourteen4.txt")){
			try {
				InputStream in = getResources().openRawResource(R.raw.javafourteen4);
				int length = in.available();
				byte[] buffer = new byte[length];
				in.read(buffer);
				in.close();
				res = EncodingUtils.getString(buffer, ENCODING);
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		else if(filename.equals("javafourteen5.txt")){
			try {
				InputStream in = getResources().openRawResource(R.raw.javafourteen5);
				int length = in.available();
				byte[] buffer = new byte[length];
				in.read(buffer);
				in.close();
				res = EncodingUtils.getString(buffer, ENCODING);
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return res;
	}

	/**
	 * Moves one page back, wrapping from page 1 to page 5 with a toast. Example: count 3 becomes 2
	 * and loads "javafourteen2.txt"; count 1 becomes 5 and loads "javafourteen5.txt".
	 */
	private class OnClickListenerImplBackward implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (count == 1) {
				count = 5;
				Toast.makeText(SecondViewFourteen.this, "来到最后一页",
						Toast.LENGTH_SHORT).show();
			} else {
				count--;
			}
			// Text and label are refreshed only after count has changed, so both show the new
			// page.
			viewContent.setText(getFromRaw("javafourteen" + count + ".txt"));			
			textCount.setText("当前页数为：" + count);
			// The network check from onCreate is repeated on each turn, so a network lost after
			// start hides the close image at the next page turn.
			ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info = cManager.getActiveNetworkInfo();
			if (null == info || !info.isAvailable()) {
				closeimg.setVisibility(View.GONE);
			}

		}

	}

	/**
	 * Moves one page forward: count below 5 goes up by one, and 5 wraps to 1 with a toast.
	 * Example: 4 becomes 5, and the next click turns 5 into 1.
	 */
	private class OnClickListenerImplForward implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (count < 5) {
				count++;
			} else if (count == 5) {
				count = 1;
				Toast.makeText(SecondViewFourteen.this, "来到首页",
						Toast.LENGTH_SHORT).show();
			}
			viewContent.setText(getFromRaw("javafourteen" + count + ".txt"));
			textCount.setText("当前页数为：" + count);
			ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info = cManager.getActiveNetworkInfo();
			if (null == info || !info.isAvailable()) {
				closeimg.setVisibility(View.GONE);
			}
		}

	}

}
