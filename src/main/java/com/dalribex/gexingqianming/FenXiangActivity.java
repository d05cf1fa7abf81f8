/*
 * Shows one avatar, picked by the "num" extra, and offers back and share icons. onCreate reads num
 * before initView, which uses it to pick the image, and initOnclick routes both icons to onClick.
 * share copies that drawable's raw bytes to a PNG file in the external cache directory. It then
 * hands a file Uri to a chooser that wraps an ACTION_SEND intent.
 */
package com.dalribex.gexingqianming;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the avatar at index "num" of t1..t12 (TouXiangActivity's order); the share icon sends it
 * through the system share sheet.
 */
public class FenXiangActivity extends BaseActivity implements View.OnClickListener{
	private TextView centerText;
	private ImageView leftImg,rightImg,img;
	/**
	 * Index 0 is t1 and index 11 is t12, so num must lie in 0..11; AvatarTest's num 8 shows and
	 * shares t9.
	 */
	int Img1[] = {R.drawable.t1,R.drawable.t2,R.drawable.t3,R.drawable.t4,R.drawable.t5,R.drawable.t6,
			R.drawable.t7,R.drawable.t8,R.drawable.t9,R.drawable.t10,R.drawable.t11,R.drawable.t12};
	int num;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fenxiang_layout);
		// A missing extra gives 0, the first avatar.
		num = getIntent().getIntExtra("num", 0);
		initView();
		initOnclick();
	}
	private void initView() {
		centerText = findViewById(R.id.centerText);
		// Puts the title back on the system font in place of the one Calligraphy's wrapped context
		// applies.
		centerText.setTypeface(Typeface.DEFAULT);
		centerText.setText("分享头像");
		leftImg = findViewById(R.id.leftImg);
		leftImg.setImageResource(R.drawable.back);
		rightImg = findViewById(R.id.rigntImg);
		rightImg.setImageResource(R.drawable.fenxiang);
		img = findViewById(R.id.img);
		img.setImageResource(Img1[num]);
	}
	private void initOnclick() {
		leftImg.setOnClickListener(this);
		rightImg.setOnClickListener(this);
	}
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftImg:
			finish();
			break;
		case R.id.rigntImg:
			share();
			break;
		default:
			break;
		}
	}
	/**
	 * Copies the avatar's PNG to external storage, where the receiving app can read it, and
	 * offers it to the share sheet.
	 */
	private void share() {
		// The file name comes from the resource entry name, so num 8 (t9) writes t9.png, and
		// sharing the same avatar again overwrites that file.
		File file = new File(getExternalCacheDir(), getResources().getResourceEntryName(Img1[num]) + ".png");
		try {
			InputStream in = getResources().openRawResource(Img1[num]);
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[4096];
			int len;
			// read returns -1 only at end of stream; writing just len bytes keeps a short last
			// chunk from adding stale buffer bytes.
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
		} catch (IOException e) {
			Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
			// No intent is sent when the copy fails.
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		startActivity(Intent.createChooser(intent, "分享"));
	}
}
