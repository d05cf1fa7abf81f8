package com.dalribex.gexingqianming;

import android.content.Intent;
import android.os.Bundle;

/**
 * Shares a line recommending the app through the system share sheet, then closes.
 */
public class FenXiangRActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
		startActivity(Intent.createChooser(intent, "分享"));
		finish();
	}
}
