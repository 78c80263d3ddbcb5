package com.ixviren.javaandandroid;

/**
 * 第10章: 7 pages, raw javaten1 to javaten7.
 */
public class SecondViewTen extends ReaderActivity {
	public SecondViewTen() {
		super(R.string.demoButton10,
				R.raw.javaten1, R.raw.javaten2, R.raw.javaten3, R.raw.javaten4, R.raw.javaten5,
				R.raw.javaten6, R.raw.javaten7);
	}
}
