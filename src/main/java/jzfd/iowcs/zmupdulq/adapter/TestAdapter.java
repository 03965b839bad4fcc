/*
 * Binds practice questions to item_test rows; the constructor passes no data, so the list is
 * supplied to the adapter later.
 */
package jzfd.iowcs.zmupdulq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.hua.mojin.entity.Question;

import zhitiao.hkaj.comg.R;

/**
 * Practice rows: number and text of each question.
 */
public class TestAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {
    public TestAdapter() {
        super(R.layout.item_test);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Question item) {
        // For ID 3 the row reads "3. " followed by the question text.
        holder.setText(R.id.tv_title, item.ID + ". " + item.Question);
    }
}
