/*
 * Before each test, opens the fourth tab of MainActivity and waits for its article grid to fill.
 * The tests check the grid's contents, and check that tapping a cell or a search button starts the
 * right screen. The detail screen is built from the recorded intent, and its title bar, back icon
 * and content text are checked against the tapped item.
 */
package jzfd.iowcs.zmupdulq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jzfd.iowcs.zmupdulq.activity.MainActivity;
import live.hua.mojin.activity.DbDetailActivity;
import live.hua.mojin.activity.SearchActivity;
import live.hua.mojin.adapter.ArticleAdapter;
import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {
    private MainActivity main;
    /**
     * Set by openArticleTab; if no ArticleFragment is attached it stays null, and the wait loop
     * then throws NullPointerException.
     */
    private RecyclerView rv;

    @Before
    public void openArticleTab() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleFragment) {
                rv = f.requireView().findViewById(R.id.rv);
            }
        }
        // the list is read on a worker thread
        for (int i = 0; i < 500 && rv.getAdapter().getItemCount() == 0; i++) {
            // Polls up to 500 times at 10 ms, about five seconds, running queued main-thread work
            // after each wait.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void gridHoldsEntries60To89AndTapOpensDetail() {
        ArticleAdapter adapter = (ArticleAdapter) rv.getAdapter();
        assertEquals(30, adapter.getItemCount());
        // Addresses run from /61 at item 0 to /90 at item 29, which is thirty entries and
        // consistent with the test name's zero-based 60 to 89.
        assertEquals("http://w.test/61", adapter.getItem(0).getContent());
        assertEquals("http://w.test/90", adapter.getItem(29).getContent());

        // Position 1 rather than 0 checks that the tapped item's own title and content reach the
        // detail screen.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        DbDetailActivity detail = Robolectric.buildActivity(DbDetailActivity.class, next).setup().get();
        QMUITopBarLayout bar = detail.findViewById(R.id.topBar);
        assertEquals(adapter.getItem(1).getTitle(), bar.getTopBar().getTitle());
        // the back arrow is tinted to show on the white bar
        ImageView back = detail.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        assertNotNull(back.getImageTintList());
        TextView address = detail.findViewById(R.id.tv_content);
        assertEquals(adapter.getItem(1).getContent(), address.getText().toString());
    }

    @Test
    public void searchEntriesOpenGridsOfType0To2() {
        // Button order maps to type: qib1 sends 0, qib2 sends 1 and qib3 sends 2.
        int[] ids = {R.id.qib1, R.id.qib2, R.id.qib3};
        for (int type = 0; type < 3; type++) {
            main.findViewById(ids[type]).performClick();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", -1));
        }
    }
}
