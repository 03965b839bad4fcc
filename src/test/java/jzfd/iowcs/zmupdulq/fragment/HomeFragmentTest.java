/*
 * Checks the home screen's video list end to end. Tapping row 1 starts SimplePlayer with that
 * row's title and url, and the player's VideoView must be given that url and started. The more
 * button starts VideoActivity, whose list must equal, in order, the titles of the type 3 entries
 * read from the JSON asset with Gson.
 */
package jzfd.iowcs.zmupdulq.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

import jzfd.iowcs.zmupdulq.activity.MainActivity;
import jzfd.iowcs.zmupdulq.activity.SimplePlayer;
import jzfd.iowcs.zmupdulq.activity.VideoActivity;
import jzfd.iowcs.zmupdulq.adapter.VideoAdapter;
import jzfd.iowcs.zmupdulq.entity.VideoModel;
import jzfd.iowcs.zmupdulq.util.AssetReader;

import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void rowPlaysItsVideo_moreListsTypeThree() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home is the first tab, so its list is found directly from the activity without selecting
        // a tab.
        RecyclerView rv = main.findViewById(R.id.rv);
        VideoModel row = ((VideoAdapter) rv.getAdapter()).getItem(1);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(row.getTitle(), play.getStringExtra("title"));
        assertEquals(row.getUrl(), play.getStringExtra("url"));
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, play).setup().get();
        // Robolectric's ShadowVideoView records the URI and the play state instead of decoding
        // video.
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(row.getUrl(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        main.findViewById(R.id.qib_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), more.getComponent().getClassName());
        VideoActivity list = Robolectric.buildActivity(VideoActivity.class, more).setup().get();
        List<String> shown = new ArrayList<>();
        for (VideoModel v : ((VideoAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter()).getData()) {
            shown.add(v.getTitle());
        }
        List<String> typeThree = new ArrayList<>();
        // The expected titles are parsed here from the asset, with a TypeToken giving Gson the
        // generic list type.
        for (VideoModel v : new Gson().<List<VideoModel>>fromJson(AssetReader.read("json/事业单位考试试题题库.json"),
                new TypeToken<List<VideoModel>>() {
                }.getType())) {
            if (v.getType() == 3) typeThree.add(v.getTitle());
        }
        // List equality checks both the titles and their order.
        assertEquals(typeThree, shown);
    }
}
