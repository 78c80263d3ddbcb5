package com.ixviren.javaandandroid;

/**
 * 第3章: 3 pages, raw javathree1 to javathree3.
 */
public class SecondViewThree extends ReaderActivity {
	public SecondViewThree() {
		super(R.string.demoButton3,
				R.raw.javathree1, R.raw.javathree2, R.raw.javathree3);
	}
}
