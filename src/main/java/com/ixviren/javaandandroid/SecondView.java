/*
 * Shows the secondview layout and turns each of its seventeen buttons into a launcher for one
 * further activity, with button N opening the SecondView activity of the same number. All the work
 * happens in onCreate: the layout is inflated, each button is looked up by id, and each gets its
 * own click listener. Each listener builds an explicit intent from this activity to its target
 * class and starts it. This screen stays on the back stack, so pressing back returns here.
 */
package com.ixviren.javaandandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SecondView extends Activity {
	/**
	 * Assigned once in onCreate and only read there to attach listeners; no listener reads these
	 * fields afterwards.
	 */
	private Button demoButton1,demoButton2,demoButton3,demoButton4,demoButton5,demoButton6,demoButton7,demoButton8,demoButton9,
	demoButton10,demoButton11,demoButton12,demoButton13,demoButton14,demoButton15,demoButton16,demoButton17;
	/**
	 * The call to super.onCreate must come first, because Activity requires it. The layout must
	 * then be set before any lookup.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// findViewById searches only the inflated content view. If this call moved below the
		// lookups, every button would be null and the first setOnClickListener would throw
		// NullPointerException. The same happens if an id is missing from the layout.
		super.setContentView(R.layout.secondview);
		// Each lookup assumes the id names a Button in the secondview layout; any other view type
		// throws ClassCastException here. Button N is wired below to the activity with the same
		// number, so renumbering one side means renumbering the other.
		demoButton1 = findViewById(R.id.demoButton1);
		demoButton2 = findViewById(R.id.demoButton2);
		demoButton3 = findViewById(R.id.demoButton3);
		demoButton4 = findViewById(R.id.demoButton4);
		demoButton5 = findViewById(R.id.demoButton5);
		demoButton6 = findViewById(R.id.demoButton6);
		demoButton7 = findViewById(R.id.demoButton7);
		demoButton8 = findViewById(R.id.demoButton8);
		demoButton9 = findViewById(R.id.demoButton9);
		demoButton10 = findViewById(R.id.demoButton10);
		demoButton11 = findViewById(R.id.demoButton11);
		demoButton12 = findViewById(R.id.demoButton12);
		demoButton13 = findViewById(R.id.demoButton13);
		demoButton14 = findViewById(R.id.demoButton14);
		demoButton15 = findViewById(R.id.demoButton15);
		demoButton16 = findViewById(R.id.demoButton16);
		demoButton17 = findViewById(R.id.demoButton17);
		
		
		// Each anonymous listener captures SecondView.this as its context and builds a fresh
		// Intent on every click. No intent flags are set, so the target's declared launch mode
		// decides whether repeated taps stack several copies.
		demoButton1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// setClass names an explicit component, so no intent resolution takes place. If
				// the target class is not declared as an activity in the manifest, startActivity
				// throws ActivityNotFoundException.
				intent.setClass(SecondView.this,SecondViewOne.class);
				// startActivity returns at once without waiting for a result. This activity is
				// paused, not finished, so the user comes back to the same button list.
				startActivity(intent);
			}
		});
		demoButton2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewTwo.class);
				startActivity(intent);
			}
		});
		demoButton3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewThree.class);
				startActivity(intent);
			}
		});
		demoButton4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewFour.class);
				startActivity(intent);
			}
		});
		
		demoButton5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewFive.class);
				startActivity(intent);
			}
		});
		demoButton6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewSix.class);
				startActivity(intent);
			}
		});
		demoButton7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewSeven.class);
				startActivity(intent);
			}
		});
		demoButton8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewEight.class);
				startActivity(intent);
			}
		});
		demoButton9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewNine.class);
				startActivity(intent);
			}
		});
		demoButton10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewTen.class);
				startActivity(intent);
			}
		});
		demoButton11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewEleven.class);
				startActivity(intent);
			}
		});
		demoButton12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewTwelve.class);
				startActivity(intent);
			}
		});
		demoButton13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewThirteen.class);
				startActivity(intent);
			}
		});
		demoButton14.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewFourteen.class);
				startActivity(intent);
			}
		});
		demoButton15.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewFifteen.class);
				startActivity(intent);
			}
		});
		demoButton16.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewSixteen.class);
				startActivity(intent);
			}
		});
		// Last link in the one-to-one chain. Adding an eighteenth entry needs a layout id, a
		// field, a lookup and a listener like this one.
		demoButton17.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SecondView.this,SecondViewSeventeen.class);
				startActivity(intent);
			}
		});
	}
	
}
