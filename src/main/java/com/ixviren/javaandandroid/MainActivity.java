/*
 * Builds the home screen: each of the four topic buttons gets a StartOnClickListener that starts
 * its reader activity, and MenuImageAdapter fills a bottom menu grid with one cell per icon. A
 * click on a menu item first moves the adapter's highlight to that position. Positions 0 to 2 then
 * start their screen, while any other position finishes this activity instead.
 */
package com.ixviren.javaandandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Home screen: four topic buttons that open their readers, and a bottom menu of four icons.
 */
public class MainActivity extends Activity {
	private GridView myGridView;
	private MenuImageAdapter menu;
	private int[] menuImg = {R.drawable.menu_main, R.drawable.menu_more, R.drawable.menu_laugh, R.drawable.menu_exit};
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.main);
		findViewById(R.id.preButton4).setOnClickListener(new StartOnClickListener(FourOne.class));
		findViewById(R.id.preButton7).setOnClickListener(new StartOnClickListener(SevenOne.class));
		findViewById(R.id.preButton9).setOnClickListener(new StartOnClickListener(NineOne.class));
		findViewById(R.id.preButton11).setOnClickListener(new StartOnClickListener(ElevenOne.class));
		// 底部菜单，四个图标各占一列
		myGridView = findViewById(R.id.myGridView);
		// Cell size is the display width divided by the icon count, e.g. 1080 px / 4 = 270 px, and
		// the same value is passed for both size arguments of the adapter.
		int width = getWindowManager().getDefaultDisplay().getWidth() / menuImg.length;
		menu = new MenuImageAdapter(this, menuImg, width, width, R.drawable.menu_selected);
		myGridView.setAdapter(menu);
		// Highlights the first item at launch, before any click has happened.
		menu.setFocus(0);
		myGridView.setOnItemClickListener(new OnItemClickListenerImpl());
	}

	private class StartOnClickListener implements View.OnClickListener{
		private Class<?> target;
		StartOnClickListener(Class<?> target){
			this.target = target;
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(MainActivity.this, target);
			startActivity(intent);
		}
	}

	private class OnItemClickListenerImpl implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			menu.setFocus(position);
			Intent intent = new Intent();
			switch(position){
			case 0:
				intent.setClass(MainActivity.this, SecondView.class);
				break;
			case 1:
				intent.setClass(MainActivity.this, MoreActivity.class);
				break;
			case 2:
				intent.setClass(MainActivity.this, FeedbackActivity.class);
				break;
			default:
				// Position 3 and any other position return here before startActivity, because the
				// Intent has no target class on this path.
				finish();
				return;
			}
			startActivity(intent);
		}
	}
}
