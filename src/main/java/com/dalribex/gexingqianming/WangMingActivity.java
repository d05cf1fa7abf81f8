/*
 * Presents a menu of nickname categories and opens the matching list when one is tapped. onCreate
 * inflates the layout, then initView looks up the title bar and every category label, then
 * initOnclick registers this activity as the single click listener for each of them. onClick
 * dispatches on the tapped view's id: the back icon closes the screen, the share icon opens
 * FenXiangRActivity, and each category label starts WangMingContentActivity with a "title" extra
 * naming the category. attachBaseContext wraps the context with Calligraphy so that views inflated
 * here go through its font handling.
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
 * One listener instance serves all views, so the per-view behaviour lives entirely in the switch
 * in onClick rather than in separate listener objects.
 */
public class WangMingActivity extends BaseActivity implements View.OnClickListener{
	private TextView centerText;
	private ImageView leftImg;
	private ImageView rightImg;
	/**
	 * One label per category. Each must be found in initView, registered in initOnclick and
	 * matched by a case in onClick. A field missed in initView stays null and makes initOnclick
	 * throw, and a missing case leaves the tap without effect.
	 */
	private TextView aiqing,gexing,lizhi,nvsheng,weimei,nansheng,chaozhuai,kongjian,shiyi,jiazu,gufeng,youxi,wenyi,
	                    geili,gaoxiao,neihan,youshang,jingdian,shanggan,keai,zhongkouwei,fanziti,fuhao,baqi,tuifei,yijing,
	                    yingwen,shuaiqi,jiandan,xiaoqingxin,feizhuliu,jiemei,xiongmei,xiaohai,chengshu,zhandui,xiongdi;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, because findViewById searches the content view
		// and would return null for every id otherwise.
		setContentView(R.layout.wangming_layout);
		initView();
		// Listeners are attached only after initView has filled the fields; swapping these two
		// calls would dereference null views.
		initOnclick();
	}
	private void initView() {
		centerText = findViewById(R.id.centerText);
		// Calligraphy may apply a font to text views during inflation; setting Typeface.DEFAULT
		// here overrides that for the title text alone.
		centerText.setTypeface(Typeface.DEFAULT);
		centerText.setText("个性网名");
		leftImg = findViewById(R.id.leftImg);
		leftImg.setImageResource(R.drawable.back);
		// The id is spelled rigntImg here and in the matching case in onClick, so both must change
		// together if the layout id changes.
		rightImg = findViewById(R.id.rigntImg);
		rightImg.setImageResource(R.drawable.fenxiang);
		aiqing = findViewById(R.id.aiqing);
		baqi = findViewById(R.id.baqi);
		chaozhuai = findViewById(R.id.chaozhuai);
		chengshu = findViewById(R.id.chengshu);
		fanziti = findViewById(R.id.fanziti);
		feizhuliu = findViewById(R.id.feizhuliu);
		fuhao = findViewById(R.id.fuhao);
		gaoxiao = findViewById(R.id.gaoxiao);
		gexing = findViewById(R.id.gexing);
		geili = findViewById(R.id.geili);
		gufeng = findViewById(R.id.gufeng);
		jiazu = findViewById(R.id.jiazu);
		jiandan = findViewById(R.id.jiandan);
		jiemei = findViewById(R.id.jiemei);
		jingdian = findViewById(R.id.jingdian);
		keai = findViewById(R.id.keai);
		kongjian = findViewById(R.id.kongjian);
		lizhi = findViewById(R.id.lizhi);
		nansheng = findViewById(R.id.nansheng);
		neihan = findViewById(R.id.neihan);
		nvsheng = findViewById(R.id.nvsheng);
		shanggan = findViewById(R.id.shanggan);
		shiyi = findViewById(R.id.shiyi);
		shuaiqi = findViewById(R.id.shuaiqi);
		tuifei = findViewById(R.id.tuifei);
		weimei = findViewById(R.id.weimei);
		wenyi = findViewById(R.id.wenyi);
		xiaohai = findViewById(R.id.xiaohai);
		xiaoqingxin = findViewById(R.id.xiaoqingxin);
		xiongdi = findViewById(R.id.xiongdi);
		xiongmei = findViewById(R.id.xiongmei);
		yijing = findViewById(R.id.yijing);
		yingwen = findViewById(R.id.yingwen);
		youshang = findViewById(R.id.youshang);
		youxi = findViewById(R.id.youxi);
		zhandui = findViewById(R.id.zhandui);
		zhongkouwei = findViewById(R.id.zhongkouwei);
	}
	/**
	 * The views registered here are the same views handled in onClick: the back and share icons
	 * plus 37 category labels.
	 */
	private void initOnclick() {
		leftImg.setOnClickListener(this);
		rightImg.setOnClickListener(this);
		aiqing.setOnClickListener(this);
		baqi.setOnClickListener(this);
		chaozhuai.setOnClickListener(this);
		chengshu.setOnClickListener(this);
		fanziti.setOnClickListener(this);
		feizhuliu.setOnClickListener(this);
		fuhao.setOnClickListener(this);
		gaoxiao.setOnClickListener(this);
		gexing.setOnClickListener(this);
		geili.setOnClickListener(this);
		gufeng.setOnClickListener(this);
		jiazu.setOnClickListener(this);
		jiandan.setOnClickListener(this);
		jiemei.setOnClickListener(this);
		jingdian.setOnClickListener(this);
		keai.setOnClickListener(this);
		kongjian.setOnClickListener(this);
		lizhi.setOnClickListener(this);
		nansheng.setOnClickListener(this);
		neihan.setOnClickListener(this);
		nvsheng.setOnClickListener(this);
		shanggan.setOnClickListener(this);
		shiyi.setOnClickListener(this);
		shuaiqi.setOnClickListener(this);
		tuifei.setOnClickListener(this);
		weimei.setOnClickListener(this);
		wenyi.setOnClickListener(this);
		xiaohai.setOnClickListener(this);
		xiaoqingxin.setOnClickListener(this);
		xiongdi.setOnClickListener(this);
		xiongmei.setOnClickListener(this);
		yijing.setOnClickListener(this);
		yingwen.setOnClickListener(this);
		youshang.setOnClickListener(this);
		youxi.setOnClickListener(this);
		zhandui.setOnClickListener(this);
		zhongkouwei.setOnClickListener(this);
	}
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context before the activity uses it lets Calligraphy take part in
		// layout inflation. It has to happen here rather than in onCreate, since the base context
		// is fixed once attached.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	@Override
	public void onClick(View v) {
		// A fresh Intent is built on each click. The back case ignores it, and the share case uses
		// it without extras.
		Intent it=new Intent();
		// There is no default branch, so a view id not listed below is ignored silently.
		switch (v.getId()) {
		case R.id.leftImg:
			// finish closes this screen, and the previous activity on the back stack is shown
			// again.
			finish();
			break;
		case R.id.rigntImg:
			it.setClass(this, FenXiangRActivity.class);
			startActivity(it);
			break;
		// Each category case follows the same three steps: put the category name under the "title"
		// key, target WangMingContentActivity, and start it. For example, tapping the aiqing label
		// sends title "爱情". The title string is the only data that distinguishes one category's
		// Intent from another's.
		case R.id.aiqing:

			it.putExtra("title", "爱情");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.gexing:

			it.putExtra("title", "个性");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.lizhi:

			it.putExtra("title", "励志");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.nvsheng:

			it.putExtra("title", "女生");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.weimei:

			it.putExtra("title", "唯美");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.nansheng:

			it.putExtra("title", "男生");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.chaozhuai:

			it.putExtra("title", "超拽");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.kongjian:

			it.putExtra("title", "空间");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.shiyi:

			it.putExtra("title", "诗意");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.jiazu:

			it.putExtra("title", "家族");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.gufeng:

			it.putExtra("title", "古风");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.youxi:

			it.putExtra("title", "游戏");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.wenyi:

			it.putExtra("title", "文艺");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.geili:

			it.putExtra("title", "给力");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.gaoxiao:

			it.putExtra("title", "搞笑");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.neihan:

			it.putExtra("title", "内涵");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.youshang:

			it.putExtra("title", "忧伤");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.jingdian:

			it.putExtra("title", "经典");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.shanggan:

			it.putExtra("title", "伤感");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.keai:

			it.putExtra("title", "可爱");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.zhongkouwei:

			// The value passed is the Chinese category name written out in the case, not the view
			// id's name. Renaming an id therefore does not change what WangMingContentActivity
			// receives.
			it.putExtra("title", "重口味");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.fanziti:

			it.putExtra("title", "繁字体");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.fuhao:

			it.putExtra("title", "符号");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.baqi:

			it.putExtra("title", "霸气");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.tuifei:

			it.putExtra("title", "颓废");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.yijing:

			it.putExtra("title", "意境");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.yingwen:

			it.putExtra("title", "英文");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.shuaiqi:

			it.putExtra("title", "帅气");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.jiandan:

			it.putExtra("title", "简单");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.xiaoqingxin:

			it.putExtra("title", "小清新");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.feizhuliu:

			it.putExtra("title", "非主流");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.jiemei:

			it.putExtra("title", "姐妹");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.xiongmei:

			it.putExtra("title", "兄妹");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.xiaohai:

			it.putExtra("title", "小孩");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.chengshu:

			it.putExtra("title", "成熟");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		case R.id.zhandui:

			it.putExtra("title", "战队");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		// This is the last case. A new category needs its own case here with a distinct title
		// string, since two labels sharing a string would send identical Intents.
		case R.id.xiongdi:

			it.putExtra("title", "兄弟");
			it.setClass(this, WangMingContentActivity.class);
			startActivity(it);
			break;
		}
	}
}
