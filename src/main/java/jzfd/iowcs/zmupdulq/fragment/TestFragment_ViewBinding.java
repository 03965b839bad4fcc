/*
 * Connects TestFragment to its layout. It stores flFeed, rv and menu01 in the fragment and sends
 * debounced clicks on seven views (menu01 to menu04, qib1, qib_more, qib_video) to the fragment's
 * onClick, which tells them apart by id. menu01's field and listener come from one lookup, while
 * the other six views are kept here only for unbinding. unbind clears the three fields and all
 * seven listeners, and it works only once.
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

import zhitiao.hkaj.comg.R;

public class TestFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also serves as the already-unbound
   * flag.
   */
  private TestFragment target;
  private View viewMenu01;
  private View viewQibVideo;
  private View viewQib1;
  private View viewMenu02;
  private View viewMenu03;
  private View viewMenu04;
  private View viewQibMore;

  @UiThread
  public TestFragment_ViewBinding(final TestFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or the view has another type, with the field named in
    // the message, so a changed layout shows up at bind time.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Fetched once as a View for the listener, then cast to QMUIAlphaImageButton for the field.
    view = Utils.findRequiredView(source, R.id.menu01, "field 'menu01' and method 'onClick'");
    viewMenu01 = view;
    target.menu01 = Utils.castView(view, R.id.menu01, "field 'menu01'", QMUIAlphaImageButton.class);
    // The listener is debounced, so a fast second tap is dropped and does not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_video, "method 'onClick'");
    viewQibVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib1, "method 'onClick'");
    viewQib1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu02, "method 'onClick'");
    viewMenu02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu03, "method 'onClick'");
    viewMenu03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu04, "method 'onClick'");
    viewMenu04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_more, "method 'onClick'");
    viewQibMore = view;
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
    TestFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.flFeed = null;
    target.rv = null;
    target.menu01 = null;
    // Detaching listeners removes the anonymous classes that hold the fragment, so views that
    // outlive the binding do not keep it alive.
    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
    viewQibVideo.setOnClickListener(null);
    viewQibVideo = null;
    viewQib1.setOnClickListener(null);
    viewQib1 = null;
    viewMenu02.setOnClickListener(null);
    viewMenu02 = null;
    viewMenu03.setOnClickListener(null);
    viewMenu03 = null;
    viewMenu04.setOnClickListener(null);
    viewMenu04 = null;
    viewQibMore.setOnClickListener(null);
    viewQibMore = null;
  }
}
