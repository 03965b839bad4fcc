/*
 * Searches meme entries by the title extra, shows matches in a two-column grid and opens
 * DbDetailActivity for a tapped item. initView configures the grid and adapter and posts loadData.
 * loadData fills dataList, and the list is set on the adapter 500 ms later. Type 6 searches by tag
 * and type 5 by text; any other type leaves the list empty, so the adapter's empty view shows.
 */
package live.hua.mojin.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import live.hua.mojin.ad.AdActivity;
import live.hua.mojin.adapter.ArticleAdapter;
import live.hua.mojin.decoration.GridSpaceItemDecoration;
import live.hua.mojin.entity.DataModel;
import live.hua.mojin.util.DataUtils;

import zhitiao.hkaj.comg.R;

public class SearchMemeActivity extends AdActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private String title;

    private List<DataModel> dataList = new ArrayList<>();
    private ArticleAdapter adapter;
    private int type;
    /**
     * Holds the last tapped entry; it is set on each click and also passed straight to the detail
     * screen.
     */
    private DataModel selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns with 17 dp gaps, converted to pixels.
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 17),
                QMUIDisplayHelper.dp2px(context, 17)));
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", -1);
        topBar.setTitle(title + "搜索结果");
        adapter = new ArticleAdapter();
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Displayed while the adapter's list is empty, for example before refreshAdapter runs or
        // when a search finds nothing.
        adapter.setEmptyView(R.layout.empty_view);
        loadDataAsync();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        selectedItem = adapter.getItem(position);
        DbDetailActivity.start(context, selectedItem);
    }

    private void refreshAdapter() {
        adapter.setList(dataList);
    }

    private void loadData() {
        // Both cases set the same title as initView; only the DataUtils call differs.
        switch (type) {
            case 6:
                topBar.setTitle(title + "搜索结果");
                dataList = DataUtils.searchMemesByTag(title);
                break;
            case 5:
                topBar.setTitle(title + "搜索结果");
                dataList = DataUtils.searchMemes(title);
                break;
        }
        // Because of this delay, the empty view stays up for half a second even when results
        // exist.
        topBar.postDelayed(this::refreshAdapter, 500);
    }

    private void loadDataAsync() {
        topBar.post(this::loadData);
    }

    /**
     * type must be 5 or 6 for loadData to search anything.
     */
    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, SearchMemeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
