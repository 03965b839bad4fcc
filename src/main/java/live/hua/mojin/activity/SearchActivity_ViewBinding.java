/*
 * Binds SearchActivity's grid and top bar fields to R.id.rv1 and R.id.topBar and releases them on
 * unbind. The constructor sets both through required-view lookups. unbind throws if the bindings
 * were already cleared; otherwise it nulls the target and then each field.
 */
package live.hua.mojin.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhitiao.hkaj.comg.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so this instance no longer holds the
        // activity.
        this.target = null;
        target.rv1 = null;
        target.topBar = null;
    }
}
