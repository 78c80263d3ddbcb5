// Stand-in for the Domob ad SDK's event callbacks, which no registry serves. Not the real SDK.
package cn.domob.android.ads;

public interface DomobAdEventListener {
	void onDomobAdClicked(DomobAdView adView);

	void onDomobAdFailed(DomobAdView adView, DomobAdManager.ErrorCode errorCode);

	void onDomobAdOverlayDismissed(DomobAdView adView);

	void onDomobAdOverlayPresented(DomobAdView adView);

	void onDomobAdReturned(DomobAdView adView);

	void onDomobLeaveApplication(DomobAdView adView);
}
