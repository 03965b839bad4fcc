/*
 * Checks that MainActivity's tab bar has six tabs. It then selects each tab in turn and checks
 * that exactly one fragment is visible and that it is an instance of the class at the same index
 * of expected.
 */
package jzfd.iowcs.zmupdulq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import jzfd.iowcs.zmupdulq.fragment.ArticleFragment;
import jzfd.iowcs.zmupdulq.fragment.CalenderFragment;
import jzfd.iowcs.zmupdulq.fragment.HomeFragment;
import jzfd.iowcs.zmupdulq.fragment.MineFragment;
import jzfd.iowcs.zmupdulq.fragment.Tab2Frament;
import jzfd.iowcs.zmupdulq.fragment.TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachTabShowsItsOwnFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        Class<?>[] expected = {HomeFragment.class, TestFragment.class, Tab2Frament.class,
                ArticleFragment.class, CalenderFragment.class, MineFragment.class};
        assertEquals(expected.length, tabs.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            tabs.getTabAt(i).select();
            // Fragment transactions commit on the main looper, so it is idled before the manager
            // is inspected.
            ShadowLooper.idleMainLooper();
            Fragment visible = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    // Fails if a second fragment is visible at the same time, so a previously
                    // selected tab must be hidden.
                    assertEquals("one fragment visible", null, visible);
                    visible = f;
                }
            }
            // A null visible also fails, since isInstance(null) is false; the message names the
            // tab text and what was shown.
            assertTrue(tabs.getTabAt(i).getText() + " shows " + visible, expected[i].isInstance(visible));
        }
    }
}
