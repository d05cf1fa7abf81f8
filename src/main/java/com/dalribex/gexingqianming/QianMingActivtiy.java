/*
 * Presents a screen of category labels and turns a tap on one into a launch of
 * QianMingContentActivity, passing that category's name under the "title" extra. onCreate inflates
 * the layout. initView then looks up every view and sets up the header. initOnclick then registers
 * this activity as the single click listener for all of them, so onClick dispatches by view id.
 * The header's left image closes the screen and its right image starts FenXiangRActivity, while
 * the base context is wrapped by Calligraphy before attachment.
 */
package com.dalribex.gexingqianming;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Acts as its own click listener, so one onClick switch serves both header images and all
 * seventeen category labels.
 */
public class QianMingActivtiy extends BaseActivity implements View.OnClickListener{
	/**
	 * centerText is the header title; each of the other seventeen labels maps to exactly one case
	 * in onClick, so adding a category needs a field, a lookup, a listener registration and a
	 * case.
	 */
	private TextView centerText,aiqing,anlian,beishang,chaozhuai,fenshou,gaoxiao,jiemei,jingdian,nvsheng,qinglv,shanggan,
					shangxin,wunai,xinqing,xingfu,yingwen,zheli;
	private ImageView leftImg,rightImg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qianming_layout);
		// initView must run before initOnclick, because the listener setup dereferences the fields
		// initView fills; swapping the calls would throw a NullPointerException.
		initView();
		initOnclick();
	}
	private void initView() {
		centerText = findViewById(R.id.centerText);
		centerText.setTypeface(Typeface.DEFAULT);
		centerText.setText("个性签名");
		leftImg = findViewById(R.id.leftImg);
		leftImg.setImageResource(R.drawable.back);
		// The layout id is spelled rigntImg, and onClick matches on the same spelling, so both
		// must change together.
		rightImg = findViewById(R.id.rigntImg);
		rightImg.setImageResource(R.drawable.fenxiang);
		
		
		aiqing = findViewById(R.id.aiqing);
		anlian = findViewById(R.id.anlian);
		beishang = findViewById(R.id.beishang);
		chaozhuai = findViewById(R.id.chaozhuai);
		fenshou = findViewById(R.id.fenshou);
		gaoxiao = findViewById(R.id.gaoxiao);
		jiemei = findViewById(R.id.jiemei);
		jingdian = findViewById(R.id.jingdian);
		nvsheng = findViewById(R.id.nvsheng);
		qinglv = findViewById(R.id.qinglv);
		shanggan = findViewById(R.id.shanggan);
		shangxin = findViewById(R.id.shangxin);
		wunai = findViewById(R.id.wunai);
		xinqing = findViewById(R.id.xinqing);
		xingfu = findViewById(R.id.xingfu);
		yingwen = findViewById(R.id.yingwen);
		zheli = findViewById(R.id.zheli);
		
		
	}
	private void initOnclick() {
		leftImg.setOnClickListener(this);
		rightImg.setOnClickListener(this);
		aiqing.setOnClickListener(this);
		anlian.setOnClickListener(this);
		beishang.setOnClickListener(this);
		chaozhuai.setOnClickListener(this);
		fenshou.setOnClickListener(this);
		gaoxiao.setOnClickListener(this);
		jiemei.setOnClickListener(this);
		jingdian.setOnClickListener(this);
		nvsheng.setOnClickListener(this);
		qinglv.setOnClickListener(this);
		shanggan.setOnClickListener(this);
		shangxin.setOnClickListener(this);
		wunai.setOnClickListener(this);
		xinqing.setOnClickListener(this);
		xingfu.setOnClickListener(this);
		yingwen.setOnClickListener(this);
		zheli.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// A fresh Intent is built per click; only the category cases put a title extra, so the
		// share target gets an Intent with no extras and the back case never uses it.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.leftImg:
			finish();
			break;
		case R.id.rigntImg:
			startActivity(intent.setClass(this, FenXiangRActivity.class));
			break;
		// Each category case stores its label text under "title"; for example, tapping aiqing
		// sends "爱情" to QianMingContentActivity.
		case R.id.aiqing:
			intent.putExtra("title", "爱情");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.anlian:
			intent.putExtra("title", "暗恋");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.beishang:
			intent.putExtra("title", "悲伤");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.chaozhuai:
			intent.putExtra("title", "超拽");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.fenshou:
			intent.putExtra("title", "分手");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.gaoxiao:
			intent.putExtra("title", "搞笑");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.jiemei:
			intent.putExtra("title", "姐妹");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.jingdian:
			intent.putExtra("title", "经典");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.nvsheng:
			intent.putExtra("title", "女生");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.qinglv:
			intent.putExtra("title", "情侣");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.shanggan:
			intent.putExtra("title", "伤感");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.shangxin:
			intent.putExtra("title", "伤心");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.wunai:
			intent.putExtra("title", "无奈");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.xinqing:
			intent.putExtra("title", "心情");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.xingfu:
			intent.putExtra("title", "幸福");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.yingwen:
			intent.putExtra("title", "英文");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;
		case R.id.zheli:
			intent.putExtra("title", "哲理");
			startActivity(intent.setClass(this, QianMingContentActivity.class));
			break;	
		// Clicks from views not matched above are ignored.
		default:
			break;
		}
	}
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context before attachment lets Calligraphy take part in inflating this
		// activity's views.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
}
