package com.ixviren.javaandandroid;

/**
 * 第12章: 2 pages, raw javatwelve1 to javatwelve2.
 */
public class SecondViewTwelve extends ReaderActivity {
	public SecondViewTwelve() {
		super(R.string.demoButton12,
				R.raw.javatwelve1, R.raw.javatwelve2);
	}
}
