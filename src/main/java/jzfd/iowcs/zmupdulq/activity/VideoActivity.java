/*
 * Shows the videos of one type from a JSON asset as a vertical list. Each time the screen opens,
 * initView parses the whole asset and keeps the entries whose type matches the "type" extra. A
 * tapped entry's title and address go to SimplePlayer.
 */
package jzfd.iowcs.zmupdulq.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import jzfd.iowcs.zmupdulq.adapter.VideoAdapter;
import jzfd.iowcs.zmupdulq.entity.VideoModel;
import jzfd.iowcs.zmupdulq.util.AssetReader;
import live.hua.mojin.ad.AdActivity;

import zhitiao.hkaj.comg.R;

/**
 * Lists the asset's videos of the "type" extra; a tap plays one in SimplePlayer.
 */
public class VideoActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("更多视频");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing extra defaults to type 0.
        int type = getIntent().getIntExtra("type", 0);
        List<VideoModel> videos = new ArrayList<>();
        // The asset must hold a JSON array of VideoModel objects; Gson fills title, url, pic and
        // type by field name.
        for (VideoModel video : new Gson().<List<VideoModel>>fromJson(AssetReader.read("json/事业单位考试试题题库.json"),
                new TypeToken<List<VideoModel>>() {
                }.getType())) {
            // When no entry matches, the list is simply empty, with no message.
            if (video.getType() == type) {
                videos.add(video);
            }
        }
        RecyclerView rv = findViewById(R.id.rv);
        // context is the activity itself, set by AdActivity before initView runs.
        rv.setLayoutManager(new LinearLayoutManager(context));
        VideoAdapter adapter = new VideoAdapter(videos);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The item is read from the adapter, so position indexes the filtered list.
            VideoModel video = adapter.getItem(position);
            SimplePlayer.start(context, video.getTitle(), video.getUrl());
        });
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
