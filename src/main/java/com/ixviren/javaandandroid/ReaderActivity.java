/*
 * Shows one chapter as a run of raw text resources: a subclass passes its title string id and its
 * page resource ids to the constructor. onCreate wires the font-size and background dialogs, adds
 * an ad banner to the ad slot, and then shows page 1. count is the 1-based current page. The
 * forward and backward listeners move count with wrap-around, and showPage loads pages[count - 1]
 * through getFromRaw and updates the page label. The close image is hidden when no active network
 * is available, which is checked once on create and again after every page turn.
 */
package com.ixviren.javaandandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
 * Reader screen of one chapter: its subclass names the title and the raw pages in order, and this
 * class pages through them as SecondViewOne does, wrapping at both ends.
 */
public abstract class ReaderActivity extends Activity {
	/**
	 * Labels for the background dialog, matched by index to BACKGROUNDS. The dialog loop runs over
	 * BACKGROUNDS.length and indexes this array, so both arrays must keep the same order and this
	 * one must be at least as long.
	 */
	private static final String[] BACKGROUND_NAMES = {"水纹紫", "白蓝", "粉红", "亮灰", "布纹"};
	private static final int[] BACKGROUNDS = {R.drawable.back_one, R.drawable.back_two,
			R.drawable.back_three, R.drawable.back_four, R.drawable.back_five};
	private static final String ENCODING = "UTF-8";
	private final int titleId;
	/**
	 * Raw resource ids in reading order, where page n is pages[n - 1]. The array must not be
	 * empty, because showPage reads pages[0] at launch.
	 */
	private final int[] pages;
	private TextView viewContent;
	/**
	 * Current page, kept in the range 1 to pages.length by the two page-turn listeners.
	 */
	int count = 1;
	private TextView textCount;
	ImageView closeimg;

	/**
	 * Varargs lets each subclass list its pages inline, and the order given is the reading order.
	 */
	protected ReaderActivity(int titleId, int... pages) {
		this.titleId = titleId;
		this.pages = pages;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.content);
		final RelativeLayout contentView = findViewById(R.id.contentView);
		Button size = findViewById(R.id.size);
		Button background_button = findViewById(R.id.background_button);
		size.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SeekBar sb = new SeekBar(ReaderActivity.this);
				// Starts the bar at the current text size in pixels, truncated to an int, so the
				// first move changes the size from there.
				sb.setProgress((int) viewContent.getTextSize());
				Dialog dia = new AlertDialog.Builder(ReaderActivity.this).setMessage("设置字体大小").setView(sb).setNegativeButton("取消", null).create();
				dia.show();
				sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// Progress is applied in pixels, the same unit that getTextSize returns,
						// so the bar value and the text size match, e.g. progress 43 gives 43 px.
						viewContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					}
				});
			}
		});
		background_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RadioGroup radiogroup = new RadioGroup(ReaderActivity.this);
				// Builds one radio button per background. Each listener captures its own drawable
				// id in a final local, so checking the third button sets back_three.
				for (int x = 0; x < BACKGROUNDS.length; x++) {
					RadioButton radiobutton = new RadioButton(ReaderActivity.this);
					radiobutton.setText(BACKGROUND_NAMES[x]);
					radiobutton.setTextColor(Color.WHITE);
					radiogroup.addView(radiobutton);
					final int background = BACKGROUNDS[x];
					radiobutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							// Only a button that becomes checked acts; a button that loses its
							// check is also reported, with isChecked false, and is ignored.
							if (isChecked) {
								contentView.setBackgroundDrawable(getResources().getDrawable(background));
							}
						}
					});
				}
				Dialog dia = new AlertDialog.Builder(ReaderActivity.this).setMessage("设置背景").setView(radiogroup).setNegativeButton("取消", null).create();
				dia.show();
			}
		});
		closeimg = findViewById(R.id.closeimg);
		// 检查网络状态，无网络时隐藏关闭按钮
		hideCloseWhenOffline();
		RelativeLayout myRelative = findViewById(R.id.adlayout);
		// 创建广告View
		DomobAdView adView = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID", "320x50");
		// Every callback is empty, so ad events never affect the reader.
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

		viewContent = findViewById(R.id.viewContent);
		textCount = findViewById(R.id.textCount);
		((TextView) findViewById(R.id.title)).setText(titleId);
		findViewById(R.id.backward).setOnClickListener(new OnClickListenerImplBackward());
		findViewById(R.id.forward).setOnClickListener(new OnClickListenerImplForward());
		showPage();
	}

	/**
	 * Turns the 1-based count into an index, e.g. count 3 shows pages[2], and writes the same
	 * count into the page label.
	 */
	private void showPage() {
		viewContent.setText(getFromRaw(pages[count - 1]));
		textCount.setText("当前页数为：" + count);
	}

	private void hideCloseWhenOffline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		// A null NetworkInfo or an unavailable network hides the image. No code here makes the
		// image visible again, so once hidden it stays hidden for this screen.
		if ((activeNetInfo == null) || !activeNetInfo.isAvailable()) {
			closeimg.setVisibility(View.GONE);
		}
	}

	private class OnClickListenerImplBackward implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (count == 1) {//假如当前为第一页，前一页为最后一页
				// Wraps from page 1 to the last page, e.g. to 13 in a 13-page chapter; only this
				// wrap shows a toast.
				count = pages.length;
				Toast.makeText(ReaderActivity.this, "来到最后一页", Toast.LENGTH_SHORT).show();
			} else {
				count--;
			}
			showPage();
			// Rechecking on every turn hides the close image at the next page turn if the
			// connection drops while the user reads.
			hideCloseWhenOffline();
		}
	}

	private class OnClickListenerImplForward implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Below the last page this steps forward; on the last page it wraps to 1 with a toast,
			// e.g. from 15 to 1 in a 15-page chapter.
			if (count < pages.length) {
				count++;
			} else {//假如当前为最后一页，下一页为第一页
				count = 1;
				Toast.makeText(ReaderActivity.this, "来到首页", Toast.LENGTH_SHORT).show();
			}
			showPage();
			hideCloseWhenOffline();
		}
	}

	//获取原始文档中的字符
	public String getFromRaw(int id) {
		// Stays empty if reading throws IOException, so a failed read shows a blank page.
		String res1 = "";
		try {
			InputStream in = getResources().openRawResource(id);
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			in.close();
			// Decodes the whole buffer as UTF-8.
			res1 = EncodingUtils.getString(buffer, ENCODING);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return res1;
	}
}
