/*
 * Connects CalenderFragment's six view fields to the views of its inflated layout, and releases
 * them. The constructor resolves each id in source and casts it to the field's type, and unbind
 * nulls those fields. The binding holds the fragment only until unbind clears target, and a second
 * unbind throws.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhitiao.hkaj.comg.R;

/**
 * Provides unidirectional Butterknife bindings to {@link CalenderFragment}
 */
public class CalenderFragment_ViewBinding implements Unbinder {
  private CalenderFragment target;

  @UiThread
  public CalenderFragment_ViewBinding(CalenderFragment target, View source) {
    this.target = target;
    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // requested class, so the layout must contain all six ids.
    target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderFragment target = this.target;
    // target is nulled right after this check, so the check fails on any second call and a
    // repeated unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.miui10Calendar = null;
    target.tvDate = null;
    target.qibAdd = null;
    target.rv = null;
    target.flFeed = null;
    target.topBar = null;
  }
}
