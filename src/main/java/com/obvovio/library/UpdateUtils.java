/*
 * Fetches a remote JSON rule list for one Activity and, depending on the rule for the running
 * package, blocks the app, offers an APK download, or does nothing. Callers get an instance from
 * getInstance and call update, which creates a download folder on external storage and sends an
 * asynchronous GET. The parsed Entity goes to setData, which picks a dialog, and the dialog's
 * positive button starts a second GET whose MyFileCallBack shows progress, saves the APK and opens
 * the package installer. The static mBoolean flag, shared by the update dialog and the progress
 * dialog, keeps either one from opening while the other is up.
 */
package com.obvovio.library;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * APP更新工具类
 */

public class UpdateUtils {


    /**
     * Replaced whenever getInstance receives a different Activity, so it refers to the most recent
     * caller.
     */
    private static UpdateUtils mInstance;    //单例
    /**
     * Used for dialogs, package queries, finishing the app and starting the installer.
     */
    private Activity mContext;
    private ProgressDialog mProgressDialog;
    private PackageInfo mPackageInfo;
    /**
     * Default endpoint. update(String) overwrites it on this instance, and later update() calls on
     * the same instance reuse the new value.
     */
    private String request_url = "http://update.example/check/"; //请求URL
    private String suffix = ".apk";//安装包后缀
    private String currentPackageName;//当前应用包名
    private String currentVersionName;//当前应用版本号
    /**
     * Set only by createFolder, so downloads get their directory only after update has run.
     */
    private String currentDownloadPath;
    /**
     * Static, so it is shared across instances. It is true while the update dialog or the progress
     * dialog is showing, and both show methods return early while it is set.
     */
    private static boolean mBoolean = false;

    /**
     * Reads the app's own package info once; currentVersionName is later matched string for string
     * against the server's version list.
     */
    private UpdateUtils(Activity context) {
        mContext = context;
        try {
            mPackageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(mContext.getPackageName(), e.getMessage(), e.fillInStackTrace());
        }
        currentPackageName = mContext.getPackageName();
        currentVersionName = mPackageInfo.versionName;
    }

    public static UpdateUtils getInstance(Activity context) {
        if (null == mInstance || mInstance.mContext != context) {//每个新的Activity重新创建，不沿用已结束的Activity
            mInstance = new UpdateUtils(context);
        }
        return mInstance;
    }

    /**
     * The folder is created before the request because a positive dialog answer starts a download
     * into it.
     */
    public void update() {
        createFolder();
        requestData();
    }

    public void update(String request_url) {
        this.request_url = request_url;
        createFolder();
        requestData();
    }

    /**
     * 创建文件夹
     */
    private void createFolder() {
        // The path is the external storage root plus the package name; for root /sdcard and
        // package a.b it is /sdcard/a.b. mkdir creates only that last level.
        currentDownloadPath = Environment.getExternalStorageDirectory().getPath().concat(File.separator).concat(mContext.getPackageName());
        File f = new File(currentDownloadPath);
        if (!f.exists()) {
            f.mkdir();
        }
    }

    /**
     * Does nothing without an active connection, and onError is empty, so a failed request leaves
     * the app running as if no rule applied.
     */
    private void requestData() {
        if (isNetworkAvailable()) {
            OkHttpUtils.get().url(request_url).build().execute(new UserCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(Entity response) {
                    setData(response);
                }

            });
        }
    }

    /**
     * Close rules win: the first matching close entry with switch "1" shows the close dialog and
     * returns. Otherwise each matching update entry is checked; for example, with tuiguang_switch
     * "0", force_switch "1", version ["1.0","1.1"] and running version "1.1", the update dialog
     * opens with code 10000.
     */
    private void setData(Entity response) {
        for (Entity.ForcecloseBean forcecloseBean : response.getForceclose()) {
            if (forcecloseBean.getPackageName().equals(currentPackageName)) {
                if (forcecloseBean.getClose_switch().equals("1")) {
                    showForceCloseDialog();
                    return;
                }
            }
        }
        for (Entity.ForceupdateBean forceupdateBean : response.getForceupdate()) {
            if (forceupdateBean.getPackageName().equals(currentPackageName)) {
                if (forceupdateBean.getTuiguang_switch().equals("1")) {//判断是否显示推广
                    // When tuiguang_switch is "1", the normal update branch is skipped for this
                    // entry even if the promoted app is already installed.
                    if (!isInstalled(forceupdateBean.getTuiguang_package())) {
                        showForceUpdateDialog(forceupdateBean, 20000);
                    }
                } else {//判断是否处理正常升级
                    if (forceupdateBean.getForce_switch().equals("1")) {
                        if (isVersionShouldUpdate(forceupdateBean.getVersion())) {
                            showForceUpdateDialog(forceupdateBean, 10000);
                        }
                    }
                }
            }
        }
    }

    /**
     * args selects the download. 10000 fetches update_url and saves it as packageName.apk, and
     * 20000 fetches tuiguang_url and saves it as tuiguang_package.apk. Because mBoolean is set
     * once the dialog shows, a later matching entry in the same setData pass gets no dialog.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showForceUpdateDialog(final Entity.ForceupdateBean forceupdateBean, final int args) {
        if (mBoolean) {
            return;
        }
        // Returns silently if the Activity is finishing, because a dialog cannot be attached to a
        // closing window.
        if (mContext != null && !mContext.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("版本更新");
            builder.setMessage("检测到新版，是否马上更新？");
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Cleared before the download starts so that MyFileCallBack.onBefore can open
                    // the progress dialog.
                    mBoolean = false;
                    if (args == 10000) {
                        OkHttpUtils.get().url(forceupdateBean.getUpdate_url()).build().execute(new MyFileCallBack(forceupdateBean.getPackageName().concat(suffix)));
                    } else if (args == 20000) {
                        OkHttpUtils.get().url(forceupdateBean.getTuiguang_url()).build().execute(new MyFileCallBack(forceupdateBean.getTuiguang_package().concat(suffix)));
                    }
                }
            });
            builder.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mBoolean = false;
                    // Declining closes the app: the Activity finishes and the process exits.
                    mContext.finish();
                    System.exit(0);
                }
            });
            AlertDialog mAlertDialog = builder.create();
            // With both outside taps and the back key disabled, the user must choose one of the
            // two buttons.
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.setCancelable(false);
            mAlertDialog.show();
            mBoolean = true;
        }
    }

    /**
     * Unlike the update dialog, this one neither checks nor sets mBoolean.
     */
    private void showForceCloseDialog() {
        if (mContext != null && !mContext.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("异常提示");
            builder.setMessage("系统升级维护中，请稍后再试。");
            builder.setPositiveButton("好", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mContext.finish();
                    System.exit(0);
                }
            });
            AlertDialog mAlertDialog = builder.create();
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.setCancelable(false);
            mAlertDialog.show();
        }
    }

    /**
     * 判断应用是否已安装在手机中
     */
    private boolean isInstalled(String packageName) {
        boolean hasInstalled = false;

        PackageManager pManager = mContext.getPackageManager();
        // Scans every installed package for an exact name match; a null name returns false.
        List<PackageInfo> packageInfoList = pManager.getInstalledPackages(0);
        for (PackageInfo p : packageInfoList) {
            if (packageName != null && packageName.equals(p.packageName)) {
                hasInstalled = true;
                break;
            }
        }
        return hasInstalled;
    }

    /**
     * The ProgressDialog is built once per instance and reused, and only its message is reset on
     * each show.
     */
    private void showProgressDialog() {
        if (mBoolean) {
            return;
        }
        if (mContext != null && !mContext.isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(mContext);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.setMessage("正在下载更新，请稍候。。。");
            mProgressDialog.show();
            mBoolean = true;
        }
    }

    private void updateProgressDialog(String msg) {
        // Ignored when the dialog is not showing, for example when mBoolean stopped
        // showProgressDialog.
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.setMessage(msg);
        }
    }

    private void dismissProgressDialog() {
        // mBoolean is cleared only when a dialog object exists, so the flag stays set if none was
        // ever built.
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
            mBoolean = false;
        }
    }

    private boolean isVersionShouldUpdate(List<String> versionList) {
        // Exact string match; an empty list yields false, so no update is offered.
        for (String s : versionList) {
            if (s.equals(currentVersionName)) return true;
        }
        return false;
    }

    /**
     * Returns true only for an active network that reports isConnected and has state CONNECTED.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.isConnected()) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED)
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the whole body as a string and maps it onto Entity with Gson; JSON keys missing from
     * the reply leave the matching fields null.
     */
    private abstract class UserCallback extends Callback<Entity> {

        @Override
        public Entity parseNetworkResponse(Response response) throws IOException {
            return new Gson().fromJson(response.body().string(), Entity.class);
        }
    }

    /**
     * Saves the download into currentDownloadPath under the given name and drives the progress
     * dialog from start to finish.
     */
    private class MyFileCallBack extends FileCallBack {


        public MyFileCallBack(String fileName) {
            super(currentDownloadPath, new File(fileName).getName());//文件名来自服务器，只保留名字部分，不离开下载目录
        }

        @Override
        public void onBefore(Request request) {
            super.onBefore(request);
            showProgressDialog();
        }

        @Override
        public void inProgress(float progress, long total) {
            // progress runs from 0 to 1, so 0.427 shows as 42%; the int cast truncates rather than
            // rounds.
            updateProgressDialog("正在下载安装包：" + (int) (progress * 100) + "%");
        }

        @Override
        public void onError(Call call, Exception e) {
            dismissProgressDialog();
            Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponse(File response) {
            // Closes the progress dialog and clears mBoolean before the installer opens.
            dismissProgressDialog();
            Toast.makeText(mContext, "下载完成", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Hands the saved APK to the system installer through a file Uri with the APK MIME
            // type.
            intent.setDataAndType(Uri.fromFile(response), "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }
    }
}
