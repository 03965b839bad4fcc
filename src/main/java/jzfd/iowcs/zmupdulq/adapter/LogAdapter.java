/*
 * Binds memo records to item_log rows, showing the text and a coloured label for done or not done.
 */
package jzfd.iowcs.zmupdulq.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.iowcs.zmupdulq.entity.RecordModel;

import zhitiao.hkaj.comg.R;

/**
 * 一天的备忘列表：内容和完成状态。
 */
public class LogAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {
    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordModel item) {
        // Only type 1 counts as done; 0 and any other value show the red not-done label.
        boolean done = item.getType() == 1;
        holder.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_state, done ? "已完成" : "未完成")
                .setTextColor(R.id.tv_state, done ? Color.GRAY : Color.RED);
    }
}
