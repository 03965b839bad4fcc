/*
 * Robolectric tests of SearchMemeActivity's word search. search() starts the activity with the
 * word as the "title" extra and 5 as "type". It then advances the main looper one second so posted
 * work can run, and returns the ArticleAdapter behind rv1, which each test reads. One test checks
 * that every match holds the word and that tapping a row opens DbDetailActivity with that row's
 * title. The other checks that a word nothing holds leaves only the empty view.
 */
package live.hua.mojin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import live.hua.mojin.adapter.ArticleAdapter;
import live.hua.mojin.entity.DataModel;
import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class SearchMemeActivityTest {
    /**
     * Kept from the last search() call so a test can read the started activity and tap rows.
     */
    private SearchMemeActivity activity;
    private RecyclerView rv;

    private ArticleAdapter search(String word) {
        Intent intent = new Intent().putExtra("title", word).putExtra("type", 5);
        activity = Robolectric.buildActivity(SearchMemeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rv = activity.findViewById(R.id.rv1);
        return (ArticleAdapter) rv.getAdapter();
    }

    @Test
    public void wordListsTheMemesHoldingItAndTapOpensDetail() {
        ArticleAdapter adapter = search("猫");
        // 5 memes hold 猫 (wallpapers holding it are not memes)
        assertEquals(5, adapter.getItemCount());
        for (DataModel m : adapter.getData()) assertTrue(m.getTitle().contains("猫"));
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DbDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(adapter.getItem(3).getTitle(), next.getStringExtra("title"));
    }

    @Test
    public void wordNoneHoldsShowsEmptyView() {
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, search("哈哈").getItemViewType(0));
    }
}
