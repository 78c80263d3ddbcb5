/*
 * Launches MoreActivity under Robolectric and checks that its title view and its content view show
 * the expected introduction texts, with the content compared including its trailing newline.
 */
package com.ixviren.javaandandroid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The introduction. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
	@Test
	public void showsTheIntroduction() {
		Activity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
		assertEquals("java特点介绍", ((TextView) activity.findViewById(R.id.title)).getText().toString());
		assertEquals("java特点介绍：简单、面向对象、跨平台、安全、多线程\n",
				((TextView) activity.findViewById(R.id.viewContent)).getText().toString());
	}
}
