/*
 * Edits a single memo in one of two modes, picked by the extras. startAdd passes a date and a date
 * key for a new record, while startEdit passes a stored record's id. Save writes the trimmed text
 * into the record with LitePal and closes the screen.
 */
package jzfd.iowcs.zmupdulq.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import jzfd.iowcs.zmupdulq.entity.RecordModel;
import live.hua.mojin.ad.AdActivity;

import zhitiao.hkaj.comg.R;

/**
 * 新增某天的备忘，或修改一条备忘的内容。
 */
public class MemoEditActivity extends AdActivity {
    private static final String K_DATE = "date";
    private static final String K_DATE_KEY = "dateKey";
    private static final String K_ID = "id";
    private RecordModel record;

    public static void startAdd(Context context, String date, String dateKey) {
        context.startActivity(new Intent(context, MemoEditActivity.class).putExtra(K_DATE, date).putExtra(K_DATE_KEY, dateKey));
    }

    public static void startEdit(Context context, RecordModel record) {
        context.startActivity(new Intent(context, MemoEditActivity.class).putExtra(K_ID, record.getId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memo_edit;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // An id of 0, the default when no id extra is present, selects add mode.
        long id = intent.getLongExtra(K_ID, 0);
        // Edit mode reloads the row by id, so the screen edits what is stored rather than the
        // caller's object.
        record = id > 0 ? LitePal.where("id=?", String.valueOf(id)).find(RecordModel.class).get(0)
                : new RecordModel(intent.getStringExtra(K_DATE), intent.getStringExtra(K_DATE_KEY));
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        // When adding, the title is the memo's date; when editing, it is a fixed title.
        topBar.setTitle(id > 0 ? "修改备忘" : record.getDate());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.et_content);
        etContent.setText(record.getContent());
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            String text = etContent.getText().toString().trim();
            // Blank or whitespace-only input is refused with a toast, and the screen stays open.
            if (text.isEmpty()) {
                showToast("请输入内容");
                return;
            }
            record.setContent(text);
            // Inserts a new record or updates the loaded one, since LitePal tracks whether the
            // object is already stored.
            record.save();
            finish();
        });
    }
}
