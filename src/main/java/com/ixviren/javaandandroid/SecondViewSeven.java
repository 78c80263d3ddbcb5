/*
 * Chapter 7 reader: gives ReaderActivity the demoButton7 title and fifteen javaseven pages.
 * Forward paging walks them in this order and wraps from the fifteenth page back to the first.
 */
package com.ixviren.javaandandroid;

/**
 * 第7章: 15 pages, raw javaseven1 to javaseven15.
 */
public class SecondViewSeven extends ReaderActivity {
	public SecondViewSeven() {
		super(R.string.demoButton7,
				R.raw.javaseven1, R.raw.javaseven2, R.raw.javaseven3, R.raw.javaseven4, R.raw.javaseven5,
				R.raw.javaseven6, R.raw.javaseven7, R.raw.javaseven8, R.raw.javaseven9, R.raw.javaseven10,
				R.raw.javaseven11, R.raw.javaseven12, R.raw.javaseven13, R.raw.javaseven14, R.raw.javaseven15);
	}
}
