/*
 * Binds DataModel items to item_wallpaper cells; only the title is set, and the data is supplied
 * after construction.
 */
package live.hua.mojin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.hua.mojin.entity.DataModel;

import zhitiao.hkaj.comg.R;

/**
 * Wallpaper cell: a picture placeholder labelled with the title.
 */
public class Image2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Image2Adapter() {
        super(R.layout.item_wallpaper);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
