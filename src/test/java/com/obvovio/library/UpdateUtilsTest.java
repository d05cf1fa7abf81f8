/*
 * Robolectric tests of UpdateUtils' update check. Each test queues JSON on MockWebServer and calls
 * update with the server's /check/ URL. It then polls the main looper until the expected dialog or
 * toast appears, since answers arrive on a network thread and are posted to the main thread. For a
 * download, a second queued answer serves the apk bytes. The test then checks the saved file, the
 * install intent and both request paths in order.
 */
package com.obvovio.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.dalribex.gexingqianming.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The update check as the home screen starts it, against JSON served by MockWebServer. The dialogs'
 * 暂不更新 and 好 buttons call System.exit and are never pressed here.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateUtilsTest {

    /**
     * The package name used in every served entry and for the download folder.
     */
    private static final String PKG = "com.dalribex.gexingqianming";
    private final MockWebServer server = new MockWebServer();
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // The static dialog flag outlives each test in this JVM; each new home screen gets its own instance.
        Field field = UpdateUtils.class.getDeclaredField("mBoolean");
        field.setAccessible(true);
        // The target is null because the field is static.
        field.set(null, false);
        server.start();
        home = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void check(String json) {
        server.enqueue(new MockResponse().setBody(json));
        // MockWebServer serves responses in the order they were queued, so this JSON answers the
        // check request.
        UpdateUtils.getInstance(home).update(server.url("/check/").toString());
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // Up to 400 rounds of about 10 ms, roughly four seconds. Each round idles the main looper
        // so posted callbacks run, and the final assert fails if the condition never held.
        for (int i = 0; i < 400 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    private static AlertDialog awaitDialog(final String title) throws Exception {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static String update(String fields) {
        // For fields "a":1 this gives {"forceclose":[],"forceupdate":[{"packageName":PKG,"a":1}]},
        // with PKG's value in place.
        return "{\"forceclose\":[],\"forceupdate\":[{\"packageName\":\"" + PKG + "\"," + fields + "}]}";
    }

    /** 立即更新 downloads the served apk behind the progress dialog, then asks to install it. */
    private void assertDownloads(AlertDialog dialog, String path, String name) throws Exception {
        server.enqueue(new MockResponse().setBody("apk-bytes"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the click, the latest dialog is the progress dialog, not the update dialog.
        final Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        // The apk goes in a folder named PKG under external storage, and the file takes the
        // downloaded package's name: PKG for an update, the promoted package for a promotion.
        File file = new File(Environment.getExternalStorageDirectory(), PKG + "/" + name + ".apk");
        assertEquals("apk-bytes", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(file), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // takeRequest yields requests in arrival order: the check first, then the download.
        assertEquals("/check/", server.takeRequest().getPath());
        assertEquals(path, server.takeRequest().getPath());
    }

    @Test
    public void forceCloseShowsTheNotice() throws Exception {
        // close_switch 1 for this package brings up the notice.
        check("{\"forceupdate\":[],\"forceclose\":[{\"packageName\":\"" + PKG + "\",\"close_switch\":\"1\"}]}");
        awaitDialog("异常提示");
    }

    /** A home screen opened after the first one finished still shows the update dialogs. */
    @Test
    public void aLaterHomeScreenShowsTheNotice() throws Exception {
        // The first home screen is finished before a second one starts the check.
        home.finish();
        home = Robolectric.setupActivity(MainActivity.class);
        forceCloseShowsTheNotice();
    }

    @Test
    public void forceUpdateOfThisVersionDownloadsTheUpdate() throws Exception {
        // The version list includes 1.0; noDialogForOtherVersionsOrAnInstalledApp shows that a
        // list of only 0.9 gives no dialog.
        check(update("\"force_switch\":\"1\",\"tuiguang_switch\":\"0\",\"version\":[\"0.9\",\"1.0\"],"
                + "\"update_url\":\"" + server.url("/app.apk") + "\""));
        assertDownloads(awaitDialog("版本更新"), "/app.apk", PKG);
    }

    @Test
    public void promotionOfAMissingAppDownloadsIt() throws Exception {
        // com.example.other is not installed under Robolectric, so its promotion is offered.
        check(update("\"tuiguang_switch\":\"1\",\"tuiguang_package\":\"com.example.other\","
                + "\"tuiguang_url\":\"" + server.url("/other.apk") + "\""));
        assertDownloads(awaitDialog("版本更新"), "/other.apk", "com.example.other");
    }

    @Test
    public void noDialogForOtherVersionsOrAnInstalledApp() throws Exception {
        // Three entries that must each stay silent: close_switch 0, a forced update whose versions
        // hold only 0.9, and a promotion of this app itself, which is installed.
        check("{\"forceclose\":[{\"packageName\":\"" + PKG + "\",\"close_switch\":\"0\"}],\"forceupdate\":["
                + "{\"packageName\":\"" + PKG + "\",\"force_switch\":\"1\",\"tuiguang_switch\":\"0\",\"version\":[\"0.9\"]},"
                + "{\"packageName\":\"" + PKG + "\",\"tuiguang_switch\":\"1\",\"tuiguang_package\":\"" + PKG + "\"}]}");
        // Waits until the check request has reached the server.
        await(() -> server.getRequestCount() == 1);
        // With no event to wait for, the looper is idled for about 300 ms to let any posted dialog
        // appear.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
