/*
 * Pages through twelve avatar drawables two at a time and opens FenXiangActivity with the array
 * index of a tapped avatar. The page index i runs from 0 to 5. The top view shows Img1[i] and the
 * bottom one shows Img1[i+6], so the two halves of the array are paged in step. up and next move i
 * by one and redraw both views, showing a toast instead at either bound.
 */
package com.dalribex.gexingqianming;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TouXiangActivity extends BaseActivity implements View.OnClickListener{
	private TextView centerText;
	private ImageView leftImg,rightImg,one,two,up,next;
	String title;
	/**
	 * Twelve entries: indices 0 to 5 feed view one and indices 6 to 11 feed view two.
	 */
	int Img1[] = {R.drawable.t1,R.drawable.t2,R.drawable.t3,R.drawable.t4,R.drawable.t5,R.drawable.t6,
			R.drawable.t7,R.drawable.t8,R.drawable.t9,R.drawable.t10,R.drawable.t11,R.drawable.t12};
	 /**
	  * Page index shared by initData and onClick; it is kept within 0..5 so that i+6 never exceeds
	  * 11.
	  */
	 int i = 0;
	private int leaveIndex = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.touxiang_layout);
		initView();
		initOnclick();
		// initData must follow initView because it writes into the one and two views found there.
		initData();
	}
	private void initData() {
		one.setImageResource(Img1[i]);
		two.setImageResource(Img1[i+6]);
	}
	private void initView() {
		centerText = findViewById(R.id.centerText);
		centerText.setTypeface(Typeface.DEFAULT);
		centerText.setText("个性头像");
		leftImg = findViewById(R.id.leftImg);
		leftImg.setImageResource(R.drawable.back);
		rightImg = findViewById(R.id.rigntImg);
		rightImg.setImageResource(R.drawable.fenxiang);
		
		
		up = findViewById(R.id.up);
		next = findViewById(R.id.next);
		
		one = findViewById(R.id.one);
		two = findViewById(R.id.two);
		
	}
	private void initOnclick() {
		leftImg.setOnClickListener(this);
		rightImg.setOnClickListener(this);
		
		up.setOnClickListener(this);
		next.setOnClickListener(this);
		
		one.setOnClickListener(this);
		two.setOnClickListener(this);
		
	}
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.leftImg:
			finish();
			break;
		case R.id.rigntImg:
			startActivity(intent.setClass(this, FenXiangRActivity.class));
			break;
		case R.id.up:
			// At i == 0 a toast is shown, and return skips the decrement and the redraw.
			if (i <= 0) {
				Toast.makeText(this, "已是第一张", Toast.LENGTH_SHORT).show();
				return;
			}
			i--;
			System.out.println("-------------------"+i);
			one.setImageResource(Img1[i]);
			two.setImageResource(Img1[i+6]);
			break;
		case R.id.next:
			// The bound 5 keeps i+6 at most 11; for example, from i = 4, next moves to 5 and shows
			// t6 and t12, the last pair.
			if (i >= 5) {
				Toast.makeText(this, "已是最后一张", Toast.LENGTH_SHORT).show();
				return;
			}
			i++;
			System.out.println("-------------------"+i);
			one.setImageResource(Img1[i]);
			two.setImageResource(Img1[i+6]);
			break;
		case R.id.one:
			// num carries the array index, not the drawable id; view two adds 6, so at i = 2
			// tapping two sends 8, which is t9.
			intent.putExtra("num", i);
			startActivity(intent.setClass(this, FenXiangActivity.class));
			break;
		case R.id.two:
			intent.putExtra("num", i+6);
			startActivity(intent.setClass(this, FenXiangActivity.class));
			break;
		default:
			break;
		}	
	}
}
