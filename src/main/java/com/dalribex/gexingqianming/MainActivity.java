/*
 * Home screen whose three text views each open one section: signatures, net names or avatars. A
 * single onClick matches the view id to pick the section. Each creation also starts UpdateUtils'
 * update check.
 */
package com.dalribex.gexingqianming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obvovio.library.UpdateUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Home screen: opens the signature, net-name and avatar sections, and starts the update check.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener{
	private TextView qianming,wangming,touxiang;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);
		initView();
		initOnclick();
		// Runs on every creation of this screen, so simply opening home, as UpdateUtilsTest's
		// setUp does, starts it.
		UpdateUtils.getInstance(this).update();
	}
	private void initView() {
		qianming = findViewById(R.id.qianming);
		wangming = findViewById(R.id.wangming);
		touxiang = findViewById(R.id.touxiang);
	}
	private void initOnclick() {
		qianming.setOnClickListener(this);
		wangming.setOnClickListener(this);
		touxiang.setOnClickListener(this);
	}
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	@Override
	public void onClick(View v) {
		// setClass returns the same intent, so it goes straight to startActivity; ids outside the
		// three cases start nothing.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.qianming:
			startActivity(intent.setClass(this, QianMingActivtiy.class));
			break;
		case R.id.wangming:
			startActivity(intent.setClass(this, WangMingActivity.class));
			break;
		case R.id.touxiang:
			startActivity(intent.setClass(this, TouXiangActivity.class));
			break;
		default:
			break;
		}
	}
}
