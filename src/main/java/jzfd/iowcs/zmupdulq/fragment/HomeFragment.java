/*
 * Shows a banner and a list of videos read from a JSON asset, plus a "more" button, and puts an ad
 * in front of each tap. A tap records its target in selectedVideo or clickedViewId and calls
 * showAd. onAdClosed then posts openSelected, which opens the chosen screen and resets both
 * fields.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import jzfd.iowcs.zmupdulq.util.AssetReader;
import jzfd.iowcs.zmupdulq.activity.SimplePlayer;
import jzfd.iowcs.zmupdulq.activity.VideoActivity;
import jzfd.iowcs.zmupdulq.ad.AdFragment;
import jzfd.iowcs.zmupdulq.adapter.ImageTitleAdapter;
import jzfd.iowcs.zmupdulq.adapter.VideoAdapter;
import jzfd.iowcs.zmupdulq.entity.VideoModel;

import zhitiao.hkaj.comg.R;

public class HomeFragment extends AdFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_more)
    QMUIAlphaImageButton qibMore;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private VideoAdapter adapter;

    private VideoModel selectedVideo;
    /**
     * -1代表默认
     */
    private int clickedViewId = -1;

    private void openSelected() {
        if (clickedViewId != -1) {
            VideoActivity.start(context, 3);
        } else if (selectedVideo != null) {
            //播放视频
            SimplePlayer.start(context, selectedVideo.getTitle(), selectedVideo.getUrl());
        }
        selectedVideo = null;
        clickedViewId = -1;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = this.adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        //广告栏
        showFeedAd(flFeed);

        //数据 来源试题库文件
        String assetText = AssetReader.read("json/事业单位考试试题题库.json");
        Gson gson = new Gson();
        // Parses the whole asset as a JSON array of VideoModel objects.
        List<VideoModel> videos = gson.fromJson(assetText, new TypeToken<List<VideoModel>>() {
        }.getType());

        // The banner gets entries 5 to 9 and the list gets entry 10 onward, so entries 0 to 4 are
        // not shown. Fewer than ten entries makes subList throw.
        banner.setAdapter(new ImageTitleAdapter(videos.subList(5, 10)));
        // Loop time is in milliseconds, so the slides change every four seconds.
        banner.setLoopTime(4000);
        banner.setBannerGalleryEffect(15, 7);//画廊效果
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner passes the clicked item from its adapter's data, which here is a
                // VideoModel.
                selectedVideo = (VideoModel) data;
                showAd();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VideoAdapter(videos.subList(10, videos.size()));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted so navigation runs only after the ad's close callback has returned.
        flFeed.post(this::openSelected);
    }

    @OnClick(R.id.qib_more)
    public void onClick(View view) {
        clickedViewId = view.getId();
        showAd();
    }
}
