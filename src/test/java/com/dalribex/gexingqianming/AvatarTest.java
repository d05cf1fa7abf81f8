/*
 * Robolectric tests of the avatar pager, the avatar share screen and the app share screen. The
 * pager shows avatars p and p+6 on page p, from 0 to 5, so it opens on t1 with t7 and ends on t6
 * with t12. A click on either image starts FenXiangActivity with that avatar's index.
 */
package com.dalribex.gexingqianming;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    private static void assertShows(Activity activity, int id, int drawable) {
        ImageView view = (ImageView) activity.findViewById(id);
        // Compares the resource id the drawable was built from, not its pixels.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private static void click(Activity activity, int id, int times) {
        for (int n = 0; n < times; n++) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void avatarsPageAndOpenTheShareScreen() {
        Activity activity = Robolectric.setupActivity(TouXiangActivity.class);
        assertShows(activity, R.id.one, R.drawable.t1);
        assertShows(activity, R.id.two, R.drawable.t7);
        click(activity, R.id.up, 1);
        assertEquals("已是第一张", ShadowToast.getTextOfLatestToast());
        // Two next steps reach page 2 and one up returns to page 1, which shows t2 and t8.
        click(activity, R.id.next, 2);
        click(activity, R.id.up, 1);
        assertShows(activity, R.id.one, R.drawable.t2);
        assertShows(activity, R.id.two, R.drawable.t8);
        // Four more steps reach page 5, the last; after that, next only toasts and the page stays.
        click(activity, R.id.next, 4);
        assertShows(activity, R.id.one, R.drawable.t6);
        assertShows(activity, R.id.two, R.drawable.t12);
        click(activity, R.id.next, 1);
        assertEquals("已是最后一张", ShadowToast.getTextOfLatestToast());
        assertShows(activity, R.id.two, R.drawable.t12);

        // Index 5 is t6, the top image of the last page; the bottom image, t12, gives 11.
        assertEquals(5, NavigationTest.clickAndGetStarted(activity, R.id.one).getIntExtra("num", -1));
        Intent two = NavigationTest.clickAndGetStarted(activity, R.id.two);
        assertEquals(FenXiangActivity.class.getName(), two.getComponent().getClassName());
        assertEquals(11, two.getIntExtra("num", -1));
    }

    @Test
    public void shareScreenSendsTheChosenAvatar() throws Exception {
        // Index 8 maps to t9 in FenXiangActivity's table.
        Intent start = new Intent().putExtra("num", 8);
        Activity activity = Robolectric.buildActivity(FenXiangActivity.class, start).setup().get();
        assertShows(activity, R.id.img, R.drawable.t9);

        // share wraps its ACTION_SEND in a chooser, so the intent to check is the chooser's
        // EXTRA_INTENT.
        Intent send = NavigationTest.clickAndGetStarted(activity, R.id.rigntImg).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("t9.png", file.getName());
        InputStream png = activity.getResources().openRawResource(R.drawable.t9);
        byte[] expected = new byte[png.available()];
        png.read(expected);
        // The shared file must hold exactly the bytes of the raw drawable.
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));

        activity.findViewById(R.id.leftImg).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appShareSendsTheRecommendation() {
        Activity activity = Robolectric.setupActivity(FenXiangRActivity.class);
        // FenXiangRActivity starts the chooser during onCreate, so it is already recorded after
        // setup.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
