/*
 * Launches MainActivity under Robolectric and checks its bottom menu and its topic buttons.
 * assertHighlighted reads each adapter item as an ImageView and expects the selected item to carry
 * a background created from menu_selected and every other item to have none. Clicks go through
 * performItemClick, and the started screen is read from the shadow's next started intent. Each
 * menu position gets a fresh launch, so intents from earlier clicks cannot reach the check.
 */
package com.ixviren.javaandandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen: the bottom menu and the topic buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static Activity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static GridView menu(Activity activity) {
		return activity.findViewById(R.id.myGridView);
	}

	/** Asserts that only the item at selected has the menu_selected background. */
	private static void assertHighlighted(GridView menu, int selected) {
		for (int x = 0; x < menu.getAdapter().getCount(); x++) {
			Drawable background = ((ImageView) menu.getAdapter().getItem(x)).getBackground();
			if (x == selected) {
				assertEquals(R.drawable.menu_selected, shadowOf(background).getCreatedFromResId());
			} else {
				assertNull(background);
			}
		}
	}

	@Test
	public void launchShowsFourMenuItemsWithTheFirstHighlighted() {
		GridView menu = menu(launch());
		assertEquals(4, menu.getAdapter().getCount());
		// A child count of 4 shows that all four items are laid out in the grid, not only counted
		// by the adapter.
		assertEquals(4, menu.getChildCount());
		assertHighlighted(menu, 0);
	}

	@Test
	public void recycledViewIsNotShownForAnotherPosition() {
		GridView menu = menu(launch());
		View recycled = (View) menu.getAdapter().getItem(0);
		// Passing item 0's view as the convert view for position 1 must still return item 1's own
		// view, so a recycled cell never shows another position's icon.
		assertSame(menu.getAdapter().getItem(1), menu.getAdapter().getView(1, recycled, menu));
	}

	@Test
	public void menuItemsMoveTheHighlightAndOpenTheirScreens() {
		Class<?>[] targets = {SecondView.class, MoreActivity.class, FeedbackActivity.class};
		// Every launch starts with item 0 highlighted, so positions 1 and 2 must move the
		// highlight, while position 0 must keep it.
		for (int position : new int[] {1, 2, 0}) {
			Activity activity = launch();
			GridView menu = menu(activity);
			menu.performItemClick(menu.getChildAt(position), position, position);
			assertHighlighted(menu, position);
			assertEquals(targets[position].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void exitFinishesTheHomeScreen() {
		Activity activity = launch();
		GridView menu = menu(activity);
		menu.performItemClick(menu.getChildAt(3), 3, 3);
		assertHighlighted(menu, 3);
		assertTrue(activity.isFinishing());
		// Exit starts nothing: no intent is queued, even though the highlight still moves to item
		// 3.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void topicButtonsOpenTheirReaders() {
		Activity activity = launch();
		int[] buttons = {R.id.preButton4, R.id.preButton7, R.id.preButton9, R.id.preButton11};
		Class<?>[] readers = {FourOne.class, SevenOne.class, NineOne.class, ElevenOne.class};
		// Each getNextStartedActivity removes the queued intent, so every check sees only the
		// intent from the click just made.
		for (int x = 0; x < buttons.length; x++) {
			activity.findViewById(buttons[x]).performClick();
			assertEquals(readers[x].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
