/*
 * Launches the chapter menu SecondView under Robolectric, clicks each of its seventeen chapter
 * buttons in turn, and checks that the started intent names the matching reader class. The buttons
 * and screens arrays are paired by index, so both must list the chapters in the same order and
 * have the same length.
 */
package com.ixviren.javaandandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chapter menu. */
@RunWith(RobolectricTestRunner.class)
public class SecondViewTest {
	@Test
	public void eachChapterButtonOpensItsScreen() {
		Activity activity = Robolectric.buildActivity(SecondView.class).setup().get();
		int[] buttons = {R.id.demoButton1, R.id.demoButton2, R.id.demoButton3, R.id.demoButton4,
				R.id.demoButton5, R.id.demoButton6, R.id.demoButton7, R.id.demoButton8, R.id.demoButton9,
				R.id.demoButton10, R.id.demoButton11, R.id.demoButton12, R.id.demoButton13,
				R.id.demoButton14, R.id.demoButton15, R.id.demoButton16, R.id.demoButton17};
		Class<?>[] screens = {SecondViewOne.class, SecondViewTwo.class, SecondViewThree.class,
				SecondViewFour.class, SecondViewFive.class, SecondViewSix.class, SecondViewSeven.class,
				SecondViewEight.class, SecondViewNine.class, SecondViewTen.class, SecondViewEleven.class,
				SecondViewTwelve.class, SecondViewThirteen.class, SecondViewFourteen.class,
				SecondViewFifteen.class, SecondViewSixteen.class, SecondViewSeventeen.class};
		// Each click queues one intent, which getNextStartedActivity removes, so every check sees
		// only the intent from its own button.
		for (int x = 0; x < buttons.length; x++) {
			activity.findViewById(buttons[x]).performClick();
			assertEquals(screens[x].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
