/*
 * Feeds the banner one slide per video; each slide is an inflated item_banner view showing the
 * video's title.
 */
package jzfd.iowcs.zmupdulq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import jzfd.iowcs.zmupdulq.entity.VideoModel;

import zhitiao.hkaj.comg.R;

/**
 * Banner slides: the title on a plain picture placeholder.
 */
public class ImageTitleAdapter extends BannerAdapter<VideoModel, RecyclerView.ViewHolder> {
    public ImageTitleAdapter(List<VideoModel> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner, parent, false)) {
        };
    }

    /**
     * The cast requires the root view of item_banner to be a TextView.
     */
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, VideoModel data, int position, int size) {
        ((TextView) holder.itemView).setText(data.getTitle());
    }
}
