/*
 * Wires HomeFragment's four view fields and the "more" button's click handler to its inflated
 * layout, and undoes both in unbind. The "more" view is looked up once and kept in viewQibMore. It
 * is cast into its field and given a listener that forwards to HomeFragment.onClick.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;

import zhitiao.hkaj.comg.R;

/**
 * Provides unidirectional Butterknife bindings to {@link HomeFragment}
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;
  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View viewQibMore;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.qib_more, "field 'qibMore' and method 'onClick'");
    viewQibMore = view;
    target.qibMore = Utils.castView(view, R.id.qib_more, "field 'qibMore'", QMUIAlphaImageButton.class);
    // Butter Knife's debouncing listener drops a second click that arrives before its reset runs,
    // so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.qibMore = null;
    target.rv = null;
    target.flFeed = null;
    target.banner = null;
    // The listener captured the fragment, so clearing it stops the view from referencing the
    // fragment after unbind.
    viewQibMore.setOnClickListener(null);
    viewQibMore = null;
  }
}
