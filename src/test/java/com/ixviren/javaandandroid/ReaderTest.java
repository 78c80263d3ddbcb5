/*
 * Runs the same reader checks once for each reader class in readers, together with its expected
 * title, raw resource name prefix and page count. page resolves a raw resource by name and decodes
 * it as UTF-8 for comparison with the shown text, so the expected text depends on resource names
 * and not on the ids a reader passes. The tests cover paging and wrap-around with their toasts,
 * the font-size bar, every background choice, hiding the close image when offline, and the ad
 * slot. Each test works on a fresh launch.
 */
package com.ixviren.javaandandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Every reader screen: paging, font size, background, offline, ad slot. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ReaderTest {
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> readers() {
		// Each row holds the reader class, its title text, its raw name prefix and its page count.
		// The count must equal the number of pages the reader lists, or the wrap checks fail.
		return Arrays.asList(new Object[][] {
				{SecondViewOne.class, "Java 入门基础", "javaone", 2},
				{SecondViewTwo.class, "", "javatwo", 2},
				{SecondViewThree.class, "第3章", "javathree", 3},
				{SecondViewFour.class, "第4章", "javafour", 13},
				{SecondViewFive.class, "字符串", "javafive", 3},
				{SecondViewSix.class, "时间、日期和数字", "javasix", 2},
				{SecondViewSeven.class, "第7章", "javaseven", 15},
				{SecondViewEight.class, "第8章", "javaeight", 4},
				{SecondViewNine.class, "Java多线程机制", "javanine", 6},
				{SecondViewTen.class, "第10章", "javaten", 7},
				{SecondViewEleven.class, "第11章", "javaeleven", 6},
				{SecondViewTwelve.class, "第12章", "javatwelve", 2},
				{SecondViewThirteen.class, "常见数据结构的Java实现", "javathirteen", 6},
				{SecondViewFourteen.class, "图形与图像", "javafourteen", 5},
				{SecondViewFifteen.class, "Java数据库连接(JDBC)", "javafifteen", 4},
				{SecondViewSixteen.class, "Java与多媒体", "javasixteen", 3},
				{SecondViewSeventeen.class, "第17章", "javaseventeen", 7},
				{FourOne.class, "Html_JavaScript_Ajax", "four", 4},
				{SevenOne.class, "J2EE内容部分", "seven", 4},
				{NineOne.class, "数据库内容部分", "nine", 2},
				{ElevenOne.class, "软件工程与设计模式", "eleven", 4},
		});
	}

	private final Class<? extends Activity> reader;
	private final String title;
	private final String pagePrefix;
	private final int pages;

	public ReaderTest(Class<? extends Activity> reader, String title, String pagePrefix, int pages) {
		this.reader = reader;
		this.title = title;
		this.pagePrefix = pagePrefix;
		this.pages = pages;
	}

	private Activity launch() {
		return Robolectric.buildActivity(reader).setup().get();
	}

	/** The text of raw resource pagePrefix + page, looked up by name in the packaged resources. */
	private String page(int page) throws IOException {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Builds the name from prefix and number, e.g. javafour plus 13 gives javafour13.
		// getIdentifier returns 0 when no resource has that name.
		int id = res.getIdentifier(pagePrefix + page, "raw", "com.ixviren.javaandandroid");
		try (InputStream in = res.openRawResource(id)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void assertPage(Activity activity, int page) throws IOException {
		assertEquals(page(page), text(activity, R.id.viewContent));
		assertEquals("当前页数为：" + page, text(activity, R.id.textCount));
	}

	private static ConnectivityManager connectivity() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Test
	public void pagesInOrderAndWrapsAtBothEnds() throws IOException {
		Activity activity = launch();
		assertEquals(title, text(activity, R.id.title));
		assertPage(activity, 1);
		// Starts at page 2 because launch already shows page 1.
		for (int page = 2; page <= pages; page++) {
			activity.findViewById(R.id.forward).performClick();
			assertPage(activity, page);
		}
		// No toast before the wrap shows that plain forward steps stay silent.
		assertNull(ShadowToast.getLatestToast());
		activity.findViewById(R.id.forward).performClick();
		assertPage(activity, 1);
		assertEquals("来到首页", ShadowToast.getTextOfLatestToast());
		// Backward from page 1 wraps to the last page. One more step then checks ordinary backward
		// paging, which lands on pages - 1, e.g. page 1 for a 2-page reader.
		activity.findViewById(R.id.backward).performClick();
		assertPage(activity, pages);
		assertEquals("来到最后一页", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.backward).performClick();
		assertPage(activity, pages - 1);
	}

	/** On a dense screen the bar starts at the size in pixels, so one step adds one pixel. */
	@Test
	@Config(qualifiers = "xxhdpi")
	public void seekBarSetsTheTextSize() {
		Activity activity = launch();
		activity.findViewById(R.id.size).performClick();
		SeekBar bar = (SeekBar) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		// Raises the bar by one step. The listener then sets the text to the new progress in
		// pixels, compared with a 0.01 tolerance because sizes are floats.
		bar.setProgress(bar.getProgress() + 1);
		assertEquals(bar.getProgress(), ((TextView) activity.findViewById(R.id.viewContent)).getTextSize(), 0.01f);
	}

	@Test
	public void eachRadioButtonSetsItsBackground() {
		Activity activity = launch();
		activity.findViewById(R.id.background_button).performClick();
		// The dialog's custom view is the reader's RadioGroup, so its children are the radio
		// buttons in the same order as the expected drawables below.
		RadioGroup group = (RadioGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		int[] backgrounds = {R.drawable.back_one, R.drawable.back_two, R.drawable.back_three,
				R.drawable.back_four, R.drawable.back_five};
		assertEquals(backgrounds.length, group.getChildCount());
		for (int x = 0; x < backgrounds.length; x++) {
			// A click checks the button and fires its listener, which should leave contentView
			// with a background created from that index's drawable.
			group.getChildAt(x).performClick();
			View contentView = activity.findViewById(R.id.contentView);
			assertEquals(backgrounds[x], shadowOf(contentView.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void closeImageHiddenWhenOfflineOnOpenAndOnEveryPageTurn() {
		// Saves the default active network so it can be restored before each launch. The first
		// launch confirms that the image starts visible while online.
		NetworkInfo online = connectivity().getActiveNetworkInfo();
		assertEquals(View.VISIBLE, launch().findViewById(R.id.closeimg).getVisibility());
		for (int button : new int[] {R.id.forward, R.id.backward}) {
			shadowOf(connectivity()).setActiveNetworkInfo(online);
			Activity activity = launch();
			// Going offline only after launch means that the recheck done by the page turn is the
			// only thing that can hide the image.
			shadowOf(connectivity()).setActiveNetworkInfo(null);
			activity.findViewById(button).performClick();
			assertEquals(View.GONE, activity.findViewById(R.id.closeimg).getVisibility());
		}
		// The network is still null from the loop, so this launch checks the hiding done in
		// onCreate.
		assertEquals(View.GONE, launch().findViewById(R.id.closeimg).getVisibility());
	}

	@Test
	public void adViewIsAddedToTheAdSlot() {
		ViewGroup adlayout = launch().findViewById(R.id.adlayout);
		// The slot must hold exactly one child, and that child must be the ad view.
		assertEquals(1, adlayout.getChildCount());
		assertTrue(adlayout.getChildAt(0) instanceof DomobAdView);
	}
}
