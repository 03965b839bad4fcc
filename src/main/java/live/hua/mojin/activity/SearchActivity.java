/*
 * Shows a three-column grid of wallpaper entries chosen by the integer type extra, with the title
 * extra used as the search text for type 5. initView sets up the grid, adapter and click handler,
 * then posts loadData to the top bar so it runs after initView returns. loadData picks a list from
 * DataUtils, retitles the bar and schedules refreshAdapter 500 ms later to hand dataList to the
 * adapter. The two static starters differ only in whether a title extra is sent.
 */
package live.hua.mojin.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import live.hua.mojin.ad.AdActivity;
import live.hua.mojin.adapter.Image2Adapter;
import live.hua.mojin.decoration.GridSpaceItemDecoration;
import live.hua.mojin.entity.DataModel;
import live.hua.mojin.util.DataUtils;

import zhitiao.hkaj.comg.R;

public class SearchActivity extends AdActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private String title;

    /**
     * Starts empty, so an unmatched type, including the -1 default, gives the adapter an empty
     * list rather than null.
     */
    private List<DataModel> dataList = new ArrayList<>();
    private Image2Adapter adapter;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Three columns with 10 dp spacing each way, converted to pixels for the current screen
        // density.
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        title = getIntent().getStringExtra("title");
        // Defaults to -1 when the extra is missing, which matches no case in loadData.
        type = getIntent().getIntExtra("type", -1);
        // Provisional title: loadData replaces it for every type except 5, which sets the same
        // text again.
        topBar.setTitle(title + "壁纸搜索结果");
        adapter = new Image2Adapter();
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        loadDataAsync();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        a picker = a.m();
        picker.K(context);
        // position indexes the adapter's current list, which is the dataList handed over by
        // refreshAdapter.
        picker.L(adapter.getItem(position).getContent());
        picker.M(true);
        picker.N(true);
        picker.O();
    }

    private void refreshAdapter() {
        adapter.setList(dataList);
    }

    private void loadData() {
        switch (type) {
            case 4:
                topBar.setTitle("清新");
                // subList excludes its end index, so this takes items 30 to 99, 70 entries. It
                // throws IndexOutOfBoundsException if the query returns fewer than 100.
                dataList = DataUtils.queryByTag("清新").subList(30, 100);
                break;
            case 5:
                topBar.setTitle(title + "壁纸搜索结果");
                dataList = DataUtils.searchWallpapers(title);
                break;
            case 6:
                topBar.setTitle("更多");
                // Takes items 90 to 149 of all entries, 60 in total; the tag cases with a start of
                // 0 take the first 80.
                dataList = DataUtils.queryAll().subList(90, 150);
                break;
            case 0:
                topBar.setTitle("更多");
                dataList = DataUtils.queryByTag("动漫").subList(0, 80);
                break;
            case 3:
                topBar.setTitle("治愈");
                dataList = DataUtils.queryByTag("治愈").subList(0, 80);
                break;
            case 1:
                topBar.setTitle("游戏");
                dataList = DataUtils.queryByTag("游戏").subList(0, 80);
                break;
            case 2:
                topBar.setTitle("暗黑");
                dataList = DataUtils.queryByTag("黑").subList(0, 80);
                break;
        }
        // The adapter only sees the newly chosen list half a second after loadData picked it.
        topBar.postDelayed(this::refreshAdapter, 500);
    }

    private void loadDataAsync() {
        // View.post defers the DataUtils queries until initView's main-thread work has finished,
        // though they still run on the main thread.
        topBar.post(this::loadData);
    }

    public static void startByType(Context context, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Type 5 is the only case that uses the title as the search text.
     */
    public static void startByTitle(Context context, String title, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
