/*
 * Checks the feedback form under Robolectric. submit launches a fresh FeedbackActivity, types the
 * text, clicks the button and returns the latest toast. The tests compare that toast for real
 * feedback and for rejected input.
 */
package com.ixviren.javaandandroid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The feedback form. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
	private static String submit(String text) {
		Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.editText)).setText(text);
		activity.findViewById(R.id.button).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void feedbackTextIsAccepted() {
		assertEquals("提交成功！", submit("希望多加一些例子"));
	}

	@Test
	public void emptyTextAndHintLeftoversAreRejected() {
		// Covers empty text and growing prefixes of a hint-like text. The input is used as the
		// assertion message, so a failure names it.
		for (String text : new String[] {"", "请输", "请输入", "请输入您的反馈意见!"}) {
			assertEquals(text, "请输入您的反馈信息！", submit(text));
		}
	}
}
