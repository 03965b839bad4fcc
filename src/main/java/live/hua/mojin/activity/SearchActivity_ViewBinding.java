package live.hua.mojin.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhitiao.hkaj.comg.R;

/**
 * Assigns SearchActivity's rv1 and topBar from views under source by id. These ids must exist in
 * activity_image.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        target.rv1 = c_2.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }
}
