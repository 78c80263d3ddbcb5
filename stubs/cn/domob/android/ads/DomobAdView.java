// Stand-in for the Domob ad SDK's banner view, which no registry serves: an empty View that
// shows no ad, so the readers can add it to their ad slot. Not the real SDK.
package cn.domob.android.ads;

import android.content.Context;
import android.view.View;

public class DomobAdView extends View {
	public DomobAdView(Context context, String publisherId, String size) {
		super(context);
	}

	public void setAdEventListener(DomobAdEventListener listener) {
		// No ad is ever loaded, so there is no event to report.
	}
}
