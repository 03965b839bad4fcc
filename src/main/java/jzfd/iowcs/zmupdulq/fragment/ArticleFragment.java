/*
 * Shows a two-column grid of articles and three search entry points, and puts an ad in front of
 * every tap. initViews sets up the grid and the listeners, then schedules a background load that
 * slices the article data and hands it to the adapter on the UI thread. A tap only records the
 * choice, in selectedModel or pendingAction, and calls showAd. onAdClosed then posts openSelected,
 * which opens the detail or search screen and clears both fields.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import jzfd.iowcs.zmupdulq.data.ArticleData;
import live.hua.mojin.activity.DbDetailActivity;
import live.hua.mojin.activity.SearchActivity;
import jzfd.iowcs.zmupdulq.ad.AdFragment;
import live.hua.mojin.adapter.ArticleAdapter;
import live.hua.mojin.decoration.GridSpaceItemDecoration;
import live.hua.mojin.entity.DataModel;

import zhitiao.hkaj.comg.R;

public class ArticleFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    TextView qib1;
    @BindView(R.id.qib2)
    TextView qib2;
    @BindView(R.id.qib3)
    TextView qib3;

    private List<DataModel> articles;
    private ArticleAdapter adapter;

    /** -1 -> 无操作 ; 1、2、3 -> 对应三个搜索入口 */
    private int pendingAction = 1;
    /**
     * Set by a grid tap; when non-null it wins over pendingAction in openSelected.
     */
    private DataModel selectedModel;

    private void loadArticles() {
        // Keeps items 60 to 89, which is thirty articles, so the source list needs at least 90
        // entries or subList throws IndexOutOfBoundsException. This runs off the UI thread, which
        // is why the adapter update is posted back with runOnUiThread.
        articles = ArticleData.getArticles().subList(60, 90);
        activity.runOnUiThread(this::updateAdapter);
    }

    private void startLoadThread() {
        new Thread(this::loadArticles).start();
    }

    /**
     * Posting to flFeed defers the thread start until after initViews has returned.
     */
    private void scheduleLoad() {
        //加载数据
        flFeed.post(this::startLoadThread);
    }

    private void openSelected() {
        if (selectedModel != null) {
            DbDetailActivity.start(context, selectedModel);
        } else {
            // Actions 1, 2 and 3 map to search types 0, 1 and 2; -1 opens nothing.
            switch (pendingAction) {
                case -1:
                    break;
                case 1:
                    SearchActivity.startByType(context, 0);
                    break;
                case 2:
                    SearchActivity.startByType(context, 1);
                    break;
                case 3:
                    SearchActivity.startByType(context, 2);
                    break;
            }
        }

        // Cleared after every ad close so that a later ad does not replay an old choice.
        pendingAction = -1;
        selectedModel = null;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = this.adapter.getItem(position);
        showAd();
    }

    private void onQib1Click(View view) {
        pendingAction = 1;
        showAd();
    }

    private void onQib2Click(View view) {
        pendingAction = 2;
        showAd();
    }

    private void onQib3Click(View view) {
        pendingAction = 3;
        showAd();
    }

    private void updateAdapter() {
        this.adapter.setList(articles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        // The span count of 2 matches the GridLayoutManager's two columns, and both spacing values
        // are 10dp converted to pixels for this context.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        this.adapter = new ArticleAdapter();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);

        scheduleLoad();

        qib1.setOnClickListener(this::onQib1Click);
        qib2.setOnClickListener(this::onQib2Click);
        qib3.setOnClickListener(this::onQib3Click);
    }

    @Override
    protected void onAdClosed() {
        // Posted so the new screen opens only after the ad's close callback has finished.
        flFeed.post(this::openSelected);
    }
}
