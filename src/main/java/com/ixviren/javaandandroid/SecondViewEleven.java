/*
 * Chapter 11 reader: passes the demoButton11 title and six javaeleven pages, in reading order, to
 * ReaderActivity.
 */
package com.ixviren.javaandandroid;

/**
 * 第11章: 6 pages, raw javaeleven1 to javaeleven6.
 */
public class SecondViewEleven extends ReaderActivity {
	public SecondViewEleven() {
		super(R.string.demoButton11,
				R.raw.javaeleven1, R.raw.javaeleven2, R.raw.javaeleven3, R.raw.javaeleven4, R.raw.javaeleven5,
				R.raw.javaeleven6);
	}
}
