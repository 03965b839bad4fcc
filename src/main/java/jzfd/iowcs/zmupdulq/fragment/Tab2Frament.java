/*
 * Lists ArticleData's wrong-answer questions with a count label. A tap on a row's start control or
 * on the page's start button first shows an ad and then opens ExamActivity in mode 7. The tap only
 * records the choice and calls showAd, and onAdClosed later reads and resets that record, so
 * navigation happens only after an ad closes. The list is reloaded on creation, on every resume
 * and on each RefreshEvent.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.iowcs.zmupdulq.data.ArticleData;
import jzfd.iowcs.zmupdulq.activity.ExamActivity;
import jzfd.iowcs.zmupdulq.ad.AdFragment;
import jzfd.iowcs.zmupdulq.adapter.WrongAdapter;
import jzfd.iowcs.zmupdulq.entity.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhitiao.hkaj.comg.R;

public class Tab2Frament extends AdFragment {
  @BindView(R.id.topBar)
  QMUITopBarLayout topBar;
  @BindView(R.id.tabList)
  RecyclerView tabList;
  @BindView(R.id.tv_now)
  TextView tvNow;
  private WrongAdapter wrongAdapter;

  /**
   * -1 means nothing is pending. clickedId is checked first in onAdClosed, so a page-button tap
   * wins over a row tap.
   */
  private int clickedId = -1;
  private int selectedPosition = -1;
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    selectedPosition = position;
    showAd();
  }

  /**
   * 更新错题列表
   */
  private void loadWrongList() {
    wrongAdapter.setList(ArticleData.getWrongList());

    int questionCount = ArticleData.getWrongCount();
    // For example, 12 wrong questions shows "12题".
    tvNow.setText(questionCount + "题");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab2;
  }

  @Override
  protected void initViews() {
    topBar.setTitle("错题记录");
    tabList.setLayoutManager(new LinearLayoutManager(getContext()));
    wrongAdapter = new WrongAdapter(null);
    tabList.setAdapter( wrongAdapter);
    // Only taps on the row's child view with id start reach onItemClick, and taps elsewhere on a
    // row do nothing.
    wrongAdapter.addChildClickViewIds(R.id.start);
    wrongAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    loadWrongList();
    wrongAdapter.setEmptyView(R.layout.empty_view);
    // It is registered here and unregistered in onDestroyView, so refresh events arrive only while
    // the view exists.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onAdClosed() {
    super.onAdClosed();

    // Posting defers the launch to a later pass of the UI thread, after onAdClosed has returned.
    topBar.post(new Runnable() {
      @Override
      public void run() {
        if(clickedId != -1){
          ExamActivity.Companion.start(getContext(), 7);
        }else if(selectedPosition != -1){

          // For example, tapping start on the fourth row stored 3, so the exam opens in mode 7 at
          // position 3.
          ExamActivity.Companion.startWithPosition(getContext(), 7, selectedPosition);

        }
        // Both are reset so that a later ad close without a new tap launches nothing.
        selectedPosition = -1;
        clickedId = -1;
      }
    });
  }

  @OnClick({R.id.start})
  public void onClick(View view) {
    clickedId = view.getId();
    showAd();
  }

  @Override
  public void onResume() {
    super.onResume();
    loadWrongList();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateData(RefreshEvent refreshEvent){
    // ThreadMode.MAIN delivers this on the main thread, so the adapter can be updated directly.
    if (refreshEvent!=null){
      loadWrongList();
    }
  }

}
