/*
 * Shows one DataModel as plain text. start copies its title and content into extras. initView puts
 * the title in the top bar and the content, a picture address, in the text view.
 */
package live.hua.mojin.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.hua.mojin.ad.AdActivity;
import live.hua.mojin.entity.DataModel;

import zhitiao.hkaj.comg.R;

/**
 * Detail of a wallpaper or meme: its title and picture address.
 */
public class DbDetailActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_db_detail;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.tv_content);
        // The address is shown as text; no picture is loaded here.
        content.setText(getIntent().getStringExtra("content"));
    }

    /**
     * The extra keys used here must match the keys initView reads.
     */
    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, DbDetailActivity.class);
        intent.putExtra("title", model.getTitle());
        intent.putExtra("content", model.getContent());
        context.startActivity(intent);
    }
}
