/*
 * Plays a single video under a top bar with a back button. start packs the title and the address
 * into extras, and initView reads them back.
 */
package jzfd.iowcs.zmupdulq.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.hua.mojin.ad.AdActivity;

import zhitiao.hkaj.comg.R;

/**
 * Plays the "url" extra in a VideoView under the "title" extra.
 */
public class SimplePlayer extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // Playback starts as soon as the view is set up, without waiting for the user.
        videoView.start();
    }

    /**
     * The extra keys used here must match the keys initView reads.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
