/*
 * Robolectric tests that the home screen opens its three sections. They also check that every
 * category view on both category screens opens the matching content screen, with its shown label
 * as the "title" extra. AvatarTest and ContentTest reuse clickAndGetStarted.
 */
package com.dalribex.gexingqianming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the intent the click started, or null when it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeOpensEachSection() {
        Activity home = Robolectric.setupActivity(MainActivity.class);
        assertEquals(QianMingActivtiy.class.getName(), clickAndGetStarted(home, R.id.qianming).getComponent().getClassName());
        assertEquals(WangMingActivity.class.getName(), clickAndGetStarted(home, R.id.wangming).getComponent().getClassName());
        assertEquals(TouXiangActivity.class.getName(), clickAndGetStarted(home, R.id.touxiang).getComponent().getClassName());
    }

    @Test
    public void signatureCategoriesOpenTheirContent() {
        // The signature screen must list exactly 17 categories.
        checkCategories(QianMingActivtiy.class, QianMingContentActivity.class, 17);
    }

    @Test
    public void netNameCategoriesOpenTheirContent() {
        // The net-name screen must list exactly 37.
        checkCategories(WangMingActivity.class, WangMingContentActivity.class, 37);
    }

    /** Every category view opens the content screen with the label it shows; share and back work. */
    private void checkCategories(Class<? extends Activity> screen, Class<? extends Activity> content, int count) {
        Activity activity = Robolectric.setupActivity(screen);
        // Both category screens use the id aiqing, and its parent is taken as the list of all
        // categories; every child must be a TextView for the cast below.
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.aiqing).getParent();
        assertEquals(count, list.getChildCount());
        for (int i = 0; i < count; i++) {
            TextView category = (TextView) list.getChildAt(i);
            Intent intent = clickAndGetStarted(activity, category.getId());
            assertEquals(content.getName(), intent.getComponent().getClassName());
            // The content screen must receive as its title the exact text the user tapped.
            assertEquals(category.getText().toString(), intent.getStringExtra("title"));
        }
        // The right icon starts FenXiangRActivity, the app share.
        assertEquals(FenXiangRActivity.class.getName(), clickAndGetStarted(activity, R.id.rigntImg).getComponent().getClassName());
        activity.findViewById(R.id.leftImg).performClick();
        assertTrue(activity.isFinishing());
    }
}
