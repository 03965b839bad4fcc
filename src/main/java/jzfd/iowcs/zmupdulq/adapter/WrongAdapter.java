/*
 * Binds the saved wrong-answer questions to item_wrong rows.
 */
package jzfd.iowcs.zmupdulq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import live.hua.mojin.entity.Question;

import zhitiao.hkaj.comg.R;

/**
 * Wrong-answer rows: the question, its right answer and a start button (R.id.start).
 */
public class WrongAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {
    public WrongAdapter(List<Question> data) {
        super(R.layout.item_wrong, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Question item) {
        // Shows the ID, the text and the correct letter, for example "3. text（答案 B）".
        holder.setText(R.id.tv_title, item.ID + ". " + item.Question + "（答案 " + item.AnswerTrue + "）");
    }
}
