/*
 * Shows the signature texts of one category two at a time and lets the user page through them,
 * copy one to the clipboard, go back, or open the share screen. The category title comes from the
 * launching Intent's "title" extra. onCreate calls initView first, which reads the title and binds
 * the views. initData then loads that category's entries from "qianming.txt" through ContentUtils
 * and restores the saved page, so this order must hold. onClick handles every tap and then stores
 * leaveIndex in preferences under a key for the category.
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

public class QianMingContentActivity extends BaseActivity implements View.OnClickListener{

    private ImageView leftImg,rightImg;
    private ImageView up,next;
    private TextView topText,downText;
    private TextView centerText;
    String title;
    /**
     * Entries of the current category, replaced in initData; on each page, position leaveIndex
     * fills topText and leaveIndex+1 fills downText.
     */
    private List<QianMingBean> listdata = new ArrayList<>();
    /**
     * Index of the entry shown in topText; paging changes it by two, so starting from 0 the pages
     * begin at 0, 2, 4 and so on.
     */
    private int leaveIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qianming_content_layout);
        initView();
        initOnclick();
        initData();
    }

    private void initData() {
        // Needs title already set by initView; the list must hold at least leaveIndex+2 entries,
        // or the get calls below throw IndexOutOfBoundsException.
        listdata = ContentUtils.getData(this, "qianming.txt", title);
        // 读取该分类上次保存的页下标，没有时为 0
        leaveIndex = PreferencesUtils.getInt(this, getLeaveKey(), 0);
        topText.setText(listdata.get(leaveIndex).getNeirong());
        downText.setText(listdata.get(leaveIndex+1).getNeirong());
    }

    /**
     * The key under which onClick saves this category's page.
     */
    private String getLeaveKey() {
        // Maps each of the seventeen category titles to its ApplicationKey constant; any other
        // title yields null, and a null title makes the string switch throw NullPointerException.
        switch (title) {
            case "爱情": return ApplicationKey.Q_AIQING_KEY_LEAVE_INDEX;
            case "暗恋": return ApplicationKey.Q_ANLIAN_KEY_LEAVE_INDEX;
            case "悲伤": return ApplicationKey.Q_BEISHANG_KEY_LEAVE_INDEX;
            case "超拽": return ApplicationKey.Q_CHAOZHUAI_KEY_LEAVE_INDEX;
            case "分手": return ApplicationKey.Q_FENSHOU_KEY_LEAVE_INDEX;
            case "搞笑": return ApplicationKey.Q_GAOXIAO_KEY_LEAVE_INDEX;
            case "姐妹": return ApplicationKey.Q_JIEMEI_KEY_LEAVE_INDEX;
            case "经典": return ApplicationKey.Q_JINGDIAN_KEY_LEAVE_INDEX;
            case "女生": return ApplicationKey.Q_NVSHENG_KEY_LEAVE_INDEX;
            case "情侣": return ApplicationKey.Q_QINGLV_KEY_LEAVE_INDEX;
            case "伤感": return ApplicationKey.Q_SHANGGAN_KEY_LEAVE_INDEX;
            case "伤心": return ApplicationKey.Q_SHANGXIN_KEY_LEAVE_INDEX;
            case "无奈": return ApplicationKey.Q_WUNAI_KEY_LEAVE_INDEX;
            case "心情": return ApplicationKey.Q_XINQING_KEY_LEAVE_INDEX;
            case "幸福": return ApplicationKey.Q_XINGFU_KEY_LEAVE_INDEX;
            case "英文": return ApplicationKey.Q_YINGWEN_KEY_LEAVE_INDEX;
            case "哲理": return ApplicationKey.Q_ZHELI_KEY_LEAVE_INDEX;
            default: return null;
        }
    }

    private void initView(){

        // Read first because the title bar, initData and getLeaveKey all depend on it.
        title = getIntent().getStringExtra("title");

        centerText = findViewById(R.id.centerText);
        centerText.setTypeface(Typeface.DEFAULT);
        centerText.setText(title);

        leftImg = findViewById(R.id.leftImg);
        leftImg.setImageResource(R.drawable.back);
        rightImg = findViewById(R.id.rigntImg);
        rightImg.setImageResource(R.drawable.fenxiang);

        topText = findViewById(R.id.topText);
        downText= findViewById(R.id.downText);

        leftImg = findViewById(R.id.leftImg);
        rightImg = findViewById(R.id.rigntImg);

        up = findViewById(R.id.up);
        next = findViewById(R.id.next);

    }

    private void initOnclick(){
        //左右点击事件
        leftImg.setOnClickListener(this);
        //翻页
        up.setOnClickListener(this);
        next.setOnClickListener(this);

        // All six views share this activity as their listener, and onClick tells them apart by
        // view id.
        rightImg.setOnClickListener(this);

        topText.setOnClickListener(this);
        downText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Re-read from the launching Intent on every tap before the save step below compares it
        // against the category names.
        title = getIntent().getStringExtra("title");
        Intent intent = new Intent();
        // Whichever view was tapped, the code after this switch stores leaveIndex for the
        // category, so copy, back and share taps write it too.
        switch (view.getId()) {

            //上一页
            case R.id.up:
                // Moves back only when not on the first page; from 2 it goes to 0 and shows
                // entries 0 and 1.
                if (leaveIndex>0) {
                    leaveIndex=leaveIndex-2;
                    topText.setText(listdata.get(leaveIndex).getNeirong());
                    downText.setText(listdata.get(leaveIndex+1).getNeirong());

                }else{
                    Toast.makeText(this,"已经是第一页",Toast.LENGTH_SHORT).show();
                }
                break;
            //下一页
            case R.id.next:
                // With 10 entries, at 6 the test 6 < 7 passes and the page moves to 8, showing 8
                // and 9; at 8 the test 8 < 7 fails and the last-page toast appears.
                if(leaveIndex < listdata.size()-3){
                    leaveIndex = leaveIndex + 2;
                    topText.setText(listdata.get(leaveIndex).getNeirong());
                    downText.setText(listdata.get(leaveIndex+1).getNeirong());
                }else {
                    Toast.makeText(this,"已经是最后一页",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.topText:
                // Copies the text currently shown, read from listdata at the same index that
                // filled the view.
                copy(listdata.get(leaveIndex).getNeirong(),this);
                Toast.makeText(this,"已复制到粘贴板",Toast.LENGTH_SHORT).show();
                break;

            case R.id.downText:
                copy(listdata.get(leaveIndex+1).getNeirong(),this);
                Toast.makeText(this,"已复制到粘贴板",Toast.LENGTH_SHORT).show();
                break;
            case R.id.leftImg:                //左上角图标
                finish();
                break;
            case R.id.rigntImg:                //右上角图标
                // The empty Intent created above is used only here, pointed at FenXiangRActivity
                // with setClass.
                startActivity(intent.setClass(this, FenXiangRActivity.class));
                break;
        }

        // 按分类保存当前页下标
        if(title.equals("爱情")) {
            PreferencesUtils.putInt(this,"q_aiqing_key_leave_index",leaveIndex);
        }else if(title.equals("暗恋")) {
            PreferencesUtils.putInt(this,"q_anlian_key_leave_index",leaveIndex);
        }else if(title.equals("悲伤")) {
            PreferencesUtils.putInt(this,"q_beishang_key_leave_index",leaveIndex);
        }else if(title.equals("超拽")) {
            PreferencesUtils.putInt(this,"q_chaozhuai_key_leave_index",leaveIndex);
        }else if(title.equals("分手")){
            PreferencesUtils.putInt(this,"q_fenshou_key_leave_index",leaveIndex);
        }else if(title.equals("搞笑")) {
            PreferencesUtils.putInt(this,"q_gaoxiao_key_leave_index",leaveIndex);
        }else if(title.equals("姐妹")) {
            PreferencesUtils.putInt(this,"q_jiemei_key_leave_index",leaveIndex);
        }else if(title.equals("经典")) {
            PreferencesUtils.putInt(this,"q_jingdian_key_leave_index",leaveIndex);
        }else if(title.equals("女生")) {
            PreferencesUtils.putInt(this,"q_nvsheng_key_leave_index",leaveIndex);
        }else if(title.equals("情侣")) {
            PreferencesUtils.putInt(this,"q_qinglv_key_leave_index",leaveIndex);
        }else if(title.equals("伤感")) {
            PreferencesUtils.putInt(this,"q_shanggan_key_leave_index",leaveIndex);
        }else if(title.equals("伤心")) {
            PreferencesUtils.putInt(this,"q_shangxin_key_leave_index",leaveIndex);
        }else if(title.equals("无奈")) {
            PreferencesUtils.putInt(this,"q_wunai_key_leave_index",leaveIndex);
        }else if(title.equals("心情")){
            PreferencesUtils.putInt(this,"q_xinqing_key_leave_index",leaveIndex);
        }else if(title.equals("幸福")) {
            PreferencesUtils.putInt(this,"q_xingfu_key_leave_index",leaveIndex);
        }else if(title.equals("英文")) {
            PreferencesUtils.putInt(this,"q_yingwen_key_leave_index",leaveIndex);
        }else if(title.equals("哲理")) {
            PreferencesUtils.putInt(this,"q_zheli_key_leave_index",leaveIndex);
        }
    }

    /**
     * Wraps the base context so Calligraphy can apply its configured fonts to views inflated by
     * this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    /**
     * Uses the deprecated plain-text setText of the clipboard manager, which the suppression
     * covers; leading and trailing whitespace is trimmed before copying.
     */
    @TargetApi(11)
    @SuppressWarnings("deprecation")
    public void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
    }


}
