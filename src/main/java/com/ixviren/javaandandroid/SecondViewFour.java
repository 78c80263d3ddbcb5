/*
 * Chapter 4 reader: hands ReaderActivity the demoButton4 title and thirteen javafour pages. The
 * order of the list is the reading order.
 */
package com.ixviren.javaandandroid;

/**
 * 第4章: 13 pages, raw javafour1 to javafour13.
 */
public class SecondViewFour extends ReaderActivity {
	public SecondViewFour() {
		super(R.string.demoButton4,
				R.raw.javafour1, R.raw.javafour2, R.raw.javafour3, R.raw.javafour4, R.raw.javafour5,
				R.raw.javafour6, R.raw.javafour7, R.raw.javafour8, R.raw.javafour9, R.raw.javafour10,
				R.raw.javafour11, R.raw.javafour12, R.raw.javafour13);
	}
}
