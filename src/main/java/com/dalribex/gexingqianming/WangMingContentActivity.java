/*
 * Shows one category's entries four at a time, lets the user page through them and copy a tapped
 * entry to the clipboard, and remembers the page for the next visit. onCreate runs initView, which
 * reads the category from the "title" extra. Next, initData loads that category's list from
 * wangming.txt and restores the saved page start through getLeaveKey. onClick pages by four,
 * copies, closes or opens sharing, then writes the page start back to preferences under a key
 * picked by title. The shared leaveIndex ties the display, copying and saving together.
 */
package com.dalribex.gexingqianming;

import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalribex.gexingqianming.sqlite.ContentUtils;
import com.dalribex.gexingqianming.sqlite.PreferencesUtils;
import com.dalribex.gexingqianming.tool.ApplicationKey;
import com.dalribex.gexingqianming.tool.QianMingBean;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class WangMingContentActivity extends BaseActivity implements View.OnClickListener {


	/**
	 * Category name taken from the launching intent; it selects which entries are loaded and which
	 * preference key stores the page, so it must be set before initData runs.
	 */
	String title;
	private TextView oneText, twoText, threeText, fourText;
	private TextView centerText;
	private ImageView leftImg, rightImg, up, next;
	/**
	 * Replaced wholesale by initData; the empty list here only exists until onCreate reaches that
	 * call.
	 */
	private List<QianMingBean> listdata = new ArrayList<QianMingBean>();
	/**
	 * List index of the entry shown in oneText, with the other three views showing the next three
	 * entries. Paging moves it by 4, so from 0 it stays on 0, 4, 8 and so on, as long as the
	 * restored value was such a multiple.
	 */
	private int leaveIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wangming_content_layout);
		// initView has to come before initData: it assigns title, which initData passes to
		// ContentUtils and getLeaveKey, and it binds the four text views that initData fills.
		initView();
		initOnclick();
		initData();
	}

	private void initData() {
		// Passes the source name and the category title; every page shown and every copy is taken
		// from this one list.
		listdata = ContentUtils.getData(this, "wangming.txt", title);
		// 读取该分类上次保存的页下标，没有时为 0
		leaveIndex = PreferencesUtils.getInt(this, getLeaveKey(), 0);
		// The list must hold at least leaveIndex + 4 entries, or get throws
		// IndexOutOfBoundsException and onCreate fails; for a restored index of 8, that means at
		// least 12 entries.
		oneText.setText(listdata.get(leaveIndex).getNeirong());
		twoText.setText(listdata.get(leaveIndex + 1).getNeirong());
		threeText.setText(listdata.get(leaveIndex + 2).getNeirong());
		fourText.setText(listdata.get(leaveIndex + 3).getNeirong());
	}

	/**
	 * The key under which onClick saves this category's page.
	 */
	private String getLeaveKey() {
		// A switch on a String compares with equals, so a null title throws NullPointerException
		// here; a title that matches no case yields null instead of a key.
		switch (title) {
			case "爱情": return ApplicationKey.W_AIQING_KEY_LEAVE_INDEX;
			case "霸气": return ApplicationKey.W_BAQI_KEY_LEAVE_INDEX;
			case "超拽": return ApplicationKey.W_CHAOZHUAI_KEY_LEAVE_INDEX;
			case "成熟": return ApplicationKey.W_CHENGSHU_KEY_LEAVE_INDEX;
			case "繁字体": return ApplicationKey.W_FANZITI_KEY_LEAVE_INDEX;
			case "非主流": return ApplicationKey.W_FEIZHULIU_KEY_LEAVE_INDEX;
			case "符号": return ApplicationKey.W_FUHAO_KEY_LEAVE_INDEX;
			case "搞笑": return ApplicationKey.W_GAOXIAO_KEY_LEAVE_INDEX;
			case "个性": return ApplicationKey.W_GEXING_KEY_LEAVE_INDEX;
			case "给力": return ApplicationKey.W_GEILI_KEY_LEAVE_INDEX;
			case "古风": return ApplicationKey.W_GUFENG_KEY_LEAVE_INDEX;
			case "家族": return ApplicationKey.W_JIAZU_KEY_LEAVE_INDEX;
			case "简单": return ApplicationKey.W_JIANDAN_KEY_LEAVE_INDEX;
			case "姐妹": return ApplicationKey.W_JIEMEI_KEY_LEAVE_INDEX;
			case "经典": return ApplicationKey.W_JINGDIAN_KEY_LEAVE_INDEX;
			case "可爱": return ApplicationKey.W_KEAI_KEY_LEAVE_INDEX;
			case "空间": return ApplicationKey.W_KONGJIAN_KEY_LEAVE_INDEX;
			case "励志": return ApplicationKey.W_LIZHI_KEY_LEAVE_INDEX;
			case "男生": return ApplicationKey.W_NANSHENG_KEY_LEAVE_INDEX;
			case "内涵": return ApplicationKey.W_NEIHAN_KEY_LEAVE_INDEX;
			case "女生": return ApplicationKey.W_NVSHENG_KEY_LEAVE_INDEX;
			case "伤感": return ApplicationKey.W_SHANGGAN_KEY_LEAVE_INDEX;
			case "诗意": return ApplicationKey.W_SHIYI_KEY_LEAVE_INDEX;
			case "帅气": return ApplicationKey.W_SHUAIQI_KEY_LEAVE_INDEX;
			case "颓废": return ApplicationKey.W_TUIFEI_KEY_LEAVE_INDEX;
			case "唯美": return ApplicationKey.W_WEIMEI_KEY_LEAVE_INDEX;
			case "文艺": return ApplicationKey.W_WENYI_KEY_LEAVE_INDEX;
			case "小孩": return ApplicationKey.W_XIAOHAI_KEY_LEAVE_INDEX;
			case "小清新": return ApplicationKey.W_XIAOQINGXIN_KEY_LEAVE_INDEX;
			case "兄弟": return ApplicationKey.W_XIONGDI_KEY_LEAVE_INDEX;
			case "兄妹": return ApplicationKey.W_XIONGMEI_KEY_LEAVE_INDEX;
			case "意境": return ApplicationKey.W_YIJING_KEY_LEAVE_INDEX;
			case "英文": return ApplicationKey.W_YINGWEN_KEY_LEAVE_INDEX;
			case "忧伤": return ApplicationKey.W_YOUSHANG_KEY_LEAVE_INDEX;
			case "游戏": return ApplicationKey.W_YOUXI_KEY_LEAVE_INDEX;
			case "战队": return ApplicationKey.W_ZHANDUI_KEY_LEAVE_INDEX;
			case "重口味": return ApplicationKey.W_ZHONGKOUWEI_KEY_LEAVE_INDEX;
			default: return null;
		}
	}

	private void initView() {
		oneText = findViewById(R.id.oneText);
		twoText = findViewById(R.id.twoText);
		threeText = findViewById(R.id.threeText);
		fourText = findViewById(R.id.fourText);
		// title is filled here, from the "title" extra of the intent that started this activity,
		// before the header text is set from it.
		title = getIntent().getStringExtra("title");
		centerText = findViewById(R.id.centerText);
		centerText.setTypeface(Typeface.DEFAULT);
		centerText.setText(title);
		leftImg = findViewById(R.id.leftImg);
		leftImg.setImageResource(R.drawable.back);
		rightImg = findViewById(R.id.rigntImg);
		rightImg.setImageResource(R.drawable.fenxiang);
		up = findViewById(R.id.up);
		next = findViewById(R.id.next);
	}

	private void initOnclick() {
		// All eight views share this activity as their listener, so onClick has to tell them apart
		// by view id.
		leftImg.setOnClickListener(this);
		rightImg.setOnClickListener(this);
		up.setOnClickListener(this);
		next.setOnClickListener(this);
		oneText.setOnClickListener(this);
		twoText.setOnClickListener(this);
		threeText.setOnClickListener(this);
		fourText.setOnClickListener(this);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context lets the Calligraphy library apply its fonts to views this
		// activity inflates; this has to happen here, before setContentView inflates the layout.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	@SuppressWarnings("deprecation")
	@TargetApi(11)
	public void copy(String content, Context context) {
		// 得到剪贴板管理器
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// Leading and trailing whitespace is trimmed before copying, so the clipboard holds only
		// the entry's text; this is the older text-only setText call of ClipboardManager.
		cmb.setText(content.trim());
	}

	@Override
	public void onClick(View v) {
		// Created on every click but only used by the share branch.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.leftImg:
			// finish() does not return from onClick; execution still reaches the save step after
			// the switch, so the current page is stored even when leaving.
			finish();
			break;
		case R.id.rigntImg:
			intent.setClass(this, FenXiangRActivity.class);
			startActivity(intent);
			break;
		case R.id.next:
			// only page forward when the next page has all four entries
			if (leaveIndex + 8 <= listdata.size()) {
				leaveIndex = leaveIndex + 4;
				oneText.setText(listdata.get(leaveIndex).getNeirong());
				twoText.setText(listdata.get(leaveIndex + 1).getNeirong());
				threeText.setText(listdata.get(leaveIndex + 2).getNeirong());
				fourText.setText(listdata.get(leaveIndex + 3).getNeirong());
			} else {
				Toast.makeText(WangMingContentActivity.this, "已经是最后一页",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.up:
			// Steps back four, so index 4 returns to 0 and shows entries 0 to 3; at 0 the toast
			// reports the first page and nothing changes.
			if (leaveIndex > 0) {
				leaveIndex = leaveIndex - 4;
				oneText.setText(listdata.get(leaveIndex).getNeirong());
				twoText.setText(listdata.get(leaveIndex + 1).getNeirong());
				threeText.setText(listdata.get(leaveIndex + 2).getNeirong());
				fourText.setText(listdata.get(leaveIndex + 3).getNeirong());
			} else {
				Toast.makeText(WangMingContentActivity.this, "已经是第一页",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.oneText:
			// Each text view copies the entry it currently shows, oneText at leaveIndex and the
			// others at +1, +2 and +3, so copying follows paging.
			copy(listdata.get(leaveIndex).getNeirong(), this);
			Toast.makeText(this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
			break;
		case R.id.twoText:
			copy(listdata.get(leaveIndex + 1).getNeirong(), this);
			Toast.makeText(this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
			break;
		case R.id.threeText:
			copy(listdata.get(leaveIndex + 2).getNeirong(), this);
			Toast.makeText(this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
			break;
		case R.id.fourText:
			copy(listdata.get(leaveIndex + 3).getNeirong(), this);
			Toast.makeText(this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
		// Runs after every click, including back, share, copy and a refused page turn, storing the
		// current leaveIndex under a key named for the category; a title matching none of these
		// branches saves nothing. initData reads the page back through getLeaveKey on the next
		// visit.
		if (title.equals("爱情")) {
			PreferencesUtils.putInt(this, "w_aiqing_key_leave_index", leaveIndex);
		} else if (title.equals("霸气")) {
			PreferencesUtils.putInt(this, "w_baqi_key_leave_index", leaveIndex);
		} else if (title.equals("超拽")) {
			PreferencesUtils.putInt(this, "w_chaozhuai_key_leave_index",
					leaveIndex);
		} else if (title.equals("成熟")) {
			PreferencesUtils.putInt(this, "w_chengshu_key_leave_index",
					leaveIndex);
		} else if (title.equals("繁字体")) {
			PreferencesUtils.putInt(this, "w_fanziti_key_leave_index",
					leaveIndex);
		} else if (title.equals("非主流")) {
			PreferencesUtils.putInt(this, "w_feizhuliu_key_leave_index",
					leaveIndex);
		} else if (title.equals("符号")) {
			PreferencesUtils.putInt(this, "w_fuhao_key_leave_index", leaveIndex);
		} else if (title.equals("搞笑")) {
			PreferencesUtils.putInt(this, "w_gaoxiao_key_leave_index",
					leaveIndex);
		} else if (title.equals("个性")) {
			PreferencesUtils.putInt(this, "w_gexing_key_leave_index",
					leaveIndex);
		} else if (title.equals("给力")) {
			PreferencesUtils.putInt(this, "w_geili_key_leave_index",
					leaveIndex);
		} else if (title.equals("古风")) {
			PreferencesUtils.putInt(this, "w_gufeng_key_leave_index",
					leaveIndex);
		} else if (title.equals("家族")) {
			PreferencesUtils.putInt(this, "w_jiazu_key_leave_index",
					leaveIndex);
		} else if (title.equals("简单")) {
			PreferencesUtils.putInt(this, "w_jiandan_key_leave_index",
					leaveIndex);
		} else if (title.equals("姐妹")) {
			PreferencesUtils.putInt(this, "w_jiemei_key_leave_index",
					leaveIndex);
		} else if (title.equals("经典")) {
			PreferencesUtils.putInt(this, "w_jingdian_key_leave_index",
					leaveIndex);
		} else if (title.equals("可爱")) {
			PreferencesUtils.putInt(this, "w_keai_key_leave_index", leaveIndex);
		} else if (title.equals("空间")) {
			PreferencesUtils.putInt(this, "w_kongjian_key_leave_index",
					leaveIndex);
		} else if (title.equals("励志")) {
			PreferencesUtils.putInt(this, "w_lizhi_key_leave_index", leaveIndex);
		} else if (title.equals("男生")) {
			PreferencesUtils.putInt(this, "w_nansheng_key_leave_index",
					leaveIndex);
		} else if (title.equals("内涵")) {
			PreferencesUtils.putInt(this, "w_neihan_key_leave_index", leaveIndex);
		} else if (title.equals("女生")) {
			PreferencesUtils.putInt(this, "w_nvsheng_key_leave_index",
					leaveIndex);
		} else if (title.equals("伤感")) {
			PreferencesUtils.putInt(this, "w_shanggan_key_leave_index",
					leaveIndex);
		} else if (title.equals("诗意")) {
			PreferencesUtils.putInt(this, "w_shiyi_key_leave_index", leaveIndex);
		} else if (title.equals("帅气")) {
			PreferencesUtils.putInt(this, "w_shuaiqi_key_leave_index",
					leaveIndex);
		} else if (title.equals("颓废")) {
			PreferencesUtils.putInt(this, "w_tuifei_key_leave_index", leaveIndex);
		} else if (title.equals("唯美")) {
			PreferencesUtils.putInt(this, "w_weimei_key_leave_index", leaveIndex);
		} else if (title.equals("文艺")) {
			PreferencesUtils.putInt(this, "w_wenyi_key_leave_index", leaveIndex);
		} else if (title.equals("小孩")) {
			PreferencesUtils.putInt(this, "w_xiaohai_key_leave_index",
					leaveIndex);
		} else if (title.equals("小清新")) {
			PreferencesUtils.putInt(this, "w_xiaoqingxin_key_leave_index",
					leaveIndex);
		} else if (title.equals("兄弟")) {
			PreferencesUtils.putInt(this, "w_xiongdi_key_leave_index",
					leaveIndex);
		} else if (title.equals("兄妹")) {
			PreferencesUtils.putInt(this, "w_xiongmei_key_leave_index",
					leaveIndex);
		} else if (title.equals("意境")) {
			PreferencesUtils.putInt(this, "w_yijing_key_leave_index",
					leaveIndex);
		} else if (title.equals("英文")) {
			PreferencesUtils.putInt(this, "w_yingwen_key_leave_index",
					leaveIndex);
		} else if (title.equals("忧伤")) {
			PreferencesUtils.putInt(this, "w_youshang_key_leave_index",
					leaveIndex);
		} else if (title.equals("游戏")) {
			PreferencesUtils.putInt(this, "w_youxi_key_leave_index", leaveIndex);
		} else if (title.equals("战队")) {
			PreferencesUtils.putInt(this, "w_zhandui_key_leave_index",
					leaveIndex);
		} else if (title.equals("重口味")) {
			PreferencesUtils.putInt(this, "w_zhongkouwei_key_leave_index",
					leaveIndex);
		}
	}

}
