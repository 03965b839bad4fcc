/*
 * Binds Tab2Frament's top bar, list and count label by id, and forwards debounced clicks on the
 * start view to its onClick. unbind clears those fields and the listener, and it throws if it is
 * called a second time.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhitiao.hkaj.comg.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;
  private View viewStart;

  @UiThread
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
    View view;
    // The fragment has no field for start, so this view is kept only so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2Frament target = this.target;
    // target is nulled first, so a repeated unbind fails at this check and never dereferences
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topBar = null;
    target.tabList = null;
    target.tvNow = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
