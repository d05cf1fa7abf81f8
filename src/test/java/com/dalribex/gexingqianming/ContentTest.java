/*
 * Robolectric tests of the signature and net-name content screens, reached from their category
 * screens. Signatures show two items a page in topText and downText, and net names show four in
 * oneText to fourText. Up on the first page and next on the last page only toast. A tap copies the
 * item to the clipboard, and each category reopens on the page it was left at.
 */
package com.dalribex.gexingqianming;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /** Opens a category the way the app does: a click on the category screen. */
    private static Activity open(Class<? extends Activity> screen, int category, Class<? extends Activity> content) {
        Activity activity = Robolectric.setupActivity(screen);
        // The content screen gets the very intent the category click started, so it reads the same
        // title extra the app passes.
        return Robolectric.buildActivity(content, NavigationTest.clickAndGetStarted(activity, category)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void signaturePagesByTwo() {
        Activity activity = open(QianMingActivtiy.class, R.id.aiqing, QianMingContentActivity.class);
        // The category label becomes the screen title.
        assertEquals("爱情", text(activity, R.id.centerText));
        assertEquals("有你在的地方，就是我想去的远方。", text(activity, R.id.topText));
        assertEquals("喜欢你这件事，我从来没打算放弃。", text(activity, R.id.downText));
        click(activity, R.id.up);
        assertEquals("已经是第一页", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.next);
        assertEquals("余生很长，我只想和你慢慢走。", text(activity, R.id.topText));
        assertEquals("你是我平淡日子里最亮的那颗星。", text(activity, R.id.downText));
        // The aiqing category has only two pages here, so a second next stays on page 2 and
        // toasts.
        click(activity, R.id.next);
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.up);
        assertEquals("有你在的地方，就是我想去的远方。", text(activity, R.id.topText));
    }

    @Test
    public void netNamePagesByFour() {
        Activity activity = open(WangMingActivity.class, R.id.fuhao, WangMingContentActivity.class);
        assertEquals("☆星辰☆", text(activity, R.id.oneText));
        assertEquals("★独行★", text(activity, R.id.threeText));
        assertEquals("♪音符♪", text(activity, R.id.fourText));
        click(activity, R.id.up);
        assertEquals("已经是第一页", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.next);
        assertEquals("◆菱角◆", text(activity, R.id.oneText));
        assertEquals("✿微笑✿", text(activity, R.id.fourText));
        click(activity, R.id.next);
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.up);
        assertEquals("☆星辰☆", text(activity, R.id.oneText));
    }

    @Test
    public void tappingAnItemCopiesIt() {
        Activity signatures = open(QianMingActivtiy.class, R.id.yingwen, QianMingContentActivity.class);
        // On the first page, downText holds the second yingwen signature.
        click(signatures, R.id.downText);
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        assertEquals("Every day is a new beginning.", clipboard(signatures));

        Activity names = open(WangMingActivity.class, R.id.yingwen, WangMingContentActivity.class);
        click(names, R.id.next);
        // On page 2, threeText is the seventh net name: index 6, which is page start 4 plus 2.
        click(names, R.id.threeText);
        assertEquals("Ocean", clipboard(names));
    }

    @SuppressWarnings("deprecation")
    private static String clipboard(Activity activity) {
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    @Test
    public void eachCategoryKeepsItsPage() {
        // Each open builds a new screen, so a later open showing page 2 means the page is kept per
        // category outside the activity instance.
        click(open(QianMingActivtiy.class, R.id.zheli, QianMingContentActivity.class), R.id.next);
        assertEquals("慢一点，才能看清风景。",
                text(open(QianMingActivtiy.class, R.id.zheli, QianMingContentActivity.class), R.id.topText));
        // jingdian was never paged, so it still opens on its first page.
        assertEquals("心若向阳，无畏悲伤。",
                text(open(QianMingActivtiy.class, R.id.jingdian, QianMingContentActivity.class), R.id.topText));

        // The same rule holds for net names: jiazu reopens on page 2 while jingdian stays on page
        // 1.
        click(open(WangMingActivity.class, R.id.jiazu, WangMingContentActivity.class), R.id.next);
        assertEquals("风华家族",
                text(open(WangMingActivity.class, R.id.jiazu, WangMingContentActivity.class), R.id.oneText));
        assertEquals("岁月如歌",
                text(open(WangMingActivity.class, R.id.jingdian, WangMingContentActivity.class), R.id.oneText));
    }
}
