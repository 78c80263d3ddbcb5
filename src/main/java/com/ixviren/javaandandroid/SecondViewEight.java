package com.ixviren.javaandandroid;

/**
 * 第8章: 4 pages, raw javaeight1 to javaeight4.
 */
public class SecondViewEight extends ReaderActivity {
	public SecondViewEight() {
		super(R.string.demoButton8,
				R.raw.javaeight1, R.raw.javaeight2, R.raw.javaeight3, R.raw.javaeight4);
	}
}
