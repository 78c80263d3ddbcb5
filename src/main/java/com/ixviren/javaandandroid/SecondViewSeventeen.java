/*
 * Chapter 17 reader: supplies the demoButton17 title and seven javaseventeen pages to
 * ReaderActivity, listed in reading order.
 */
package com.ixviren.javaandandroid;

/**
 * 第17章: 7 pages, raw javaseventeen1 to javaseventeen7.
 */
public class SecondViewSeventeen extends ReaderActivity {
	public SecondViewSeventeen() {
		super(R.string.demoButton17,
				R.raw.javaseventeen1, R.raw.javaseventeen2, R.raw.javaseventeen3, R.raw.javaseventeen4, R.raw.javaseventeen5,
				R.raw.javaseventeen6, R.raw.javaseventeen7);
	}
}
