/*
 * Opens SearchActivity with title and type extras and checks the picture grid it fills. Type 2
 * lists wallpapers tagged with 黑, type 5 searches wallpaper titles for the given word, and an
 * unknown type shows nothing. Tapping a cell must hand the picture address to a viewer through
 * ACTION_VIEW.
 */
package live.hua.mojin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import live.hua.mojin.adapter.Image2Adapter;
import live.hua.mojin.entity.DataModel;
import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;
    private RecyclerView rv;

    private Image2Adapter open(String title, int type) {
        Intent intent = new Intent().putExtra("title", title).putExtra("type", type);
        activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Runs a second of main-looper time so posted loading finishes before the adapter is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rv = activity.findViewById(R.id.rv1);
        return (Image2Adapter) rv.getAdapter();
    }

    @Test
    public void darkGridShows80TaggedBlackAndTapPreviewsPicture() {
        // Type 2 is opened with a null title, so the tag filter must not depend on the title
        // extra.
        Image2Adapter adapter = open(null, 2);
        assertEquals(80, adapter.getItemCount());
        for (DataModel m : adapter.getData()) assertTrue(m.getTag().contains("黑"));
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(adapter.getItem(2).getContent(), view.getDataString());
    }

    @Test
    public void keywordFindsOnlyWallpapersWithIt() {
        Image2Adapter adapter = open("猫", 5);
        // 7 wallpapers hold 猫 (memes too, but they are not wallpapers)
        assertEquals(7, adapter.getItemCount());
        for (DataModel m : adapter.getData()) assertTrue(m.getTitle().contains("猫"));
    }

    @Test
    public void unknownTypeShowsNone() {
        // Type 9 is none of the types used above, and it gives an empty adapter rather than an
        // error.
        assertEquals(0, open(null, 9).getItemCount());
    }
}
