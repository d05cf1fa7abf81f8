package com.dalribex.gexingqianming;

import android.app.Activity;

/**
 * Base class of every screen of the app.
 */
public class BaseActivity extends Activity {
}
