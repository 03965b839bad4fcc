/*
 * Binds the filtered video list to item_video rows; only the title is set from the data.
 */
package jzfd.iowcs.zmupdulq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jzfd.iowcs.zmupdulq.entity.VideoModel;

import zhitiao.hkaj.comg.R;

/**
 * Video rows: a picture placeholder and the title.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
