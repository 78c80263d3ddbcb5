// Stand-in for the Domob ad SDK's manager, which no registry serves: only the error code type
// that the ad callbacks name. Not the real SDK.
package cn.domob.android.ads;

public class DomobAdManager {
	public enum ErrorCode {
	}
}
