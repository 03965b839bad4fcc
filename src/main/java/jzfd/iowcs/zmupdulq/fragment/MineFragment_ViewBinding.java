/*
 * Wires MineFragment to its inflated layout. The constructor finds each required view by id in
 * source and stores four of them in the fragment's fields (topBar, qib_user_notice, clAdvice,
 * etDes). It sends clicks on seven views to the fragment's single viewClick method. unbind undoes
 * this by clearing those fields and detaching every listener, and it works only once per binding.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhitiao.hkaj.comg.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also serves as the already-unbound
   * flag.
   */
  private MineFragment target;
  /**
   * These seven click sources are kept only so that unbind can detach their listeners.
   */
  private View viewQibUserNotice;
  private View viewQibAdvice;
  private View viewQibPrivate;
  private View viewQibUser;
  private View viewTvIcp;
  private View viewQibClose;
  private View viewQibSubmit;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    // If the id is missing or the view is of another type, the lookup throws with the quoted text
    // in the message, so a layout mismatch fails here and not later as a null field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    viewQibUserNotice = view;
    // This view is both a bound field and a click source, so it is fetched once as a plain View
    // for the listener and then cast for the field.
    target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    // Each listener passes the tapped view on to viewClick, so one method serves all seven
    // sources. The debouncing base drops a second tap that arrives before it re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These two are bound as fields only and get no click handling.
    target.clAdvice = Utils.findRequiredViewAsType(source, R.id.cl_advice, "field 'clAdvice'", ConstraintLayout.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'");
    viewQibAdvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'");
    viewQibPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_user, "method 'viewClick'");
    viewQibUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icp, "method 'viewClick'");
    viewTvIcp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_close, "method 'viewClick'");
    viewQibClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_submit, "method 'viewClick'");
    viewQibSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails at this check and
    // never reaches the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.topBar = null;
    target.qib_user_notice = null;
    target.clAdvice = null;
    target.etDes = null;
    // Removing each listener drops an anonymous class that holds the fragment, so the views no
    // longer keep it reachable.
    viewQibUserNotice.setOnClickListener(null);
    viewQibUserNotice = null;
    viewQibAdvice.setOnClickListener(null);
    viewQibAdvice = null;
    viewQibPrivate.setOnClickListener(null);
    viewQibPrivate = null;
    viewQibUser.setOnClickListener(null);
    viewQibUser = null;
    viewTvIcp.setOnClickListener(null);
    viewTvIcp = null;
    viewQibClose.setOnClickListener(null);
    viewQibClose = null;
    viewQibSubmit.setOnClickListener(null);
    viewQibSubmit = null;
  }
}
