/*
 * Shows a question list from ArticleData's 法律常识 category, a feed ad and a set of menu buttons, and
 * each of these leads to another screen only after an ad closes. A tap only records its intent, in
 * pendingAction for buttons or selectedPosition for rows, and then calls showAd. onAdClosed posts
 * launchPendingAction, which maps that record to an ExamActivity mode or to the video screen.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import jzfd.iowcs.zmupdulq.data.ArticleData;
import jzfd.iowcs.zmupdulq.activity.ExamActivity;
import jzfd.iowcs.zmupdulq.activity.VideoActivity;
import jzfd.iowcs.zmupdulq.ad.AdFragment;
import jzfd.iowcs.zmupdulq.adapter.TestAdapter;

import zhitiao.hkaj.comg.R;

public class TestFragment extends AdFragment {

    @BindView(R.id.menu01)
    QMUIAlphaImageButton menu01;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    // 点击时记录的动作编号，-1 表示无
    private int pendingAction = -1;
    // 传给 ExamActivity 的类型，-1 表示无
    private int pendingExamType = -1;

    /**
     * 执行已缓存的点击动作（跳转页面）
     * 在 onAdClosed() 中调用
     */
    private void launchPendingAction() {
        // pendingAction takes priority over pendingExamType, which takes priority over a row
        // selection. For example, menu03 stores 3 and opens mode 3, while a row tap at position 5
        // with nothing pending opens mode 12 at position 5.
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 1:
                    ExamActivity.Companion.start(getContext(), 6);
                    break;
                case 2:
                    ExamActivity.Companion.start(getContext(), 7);
                    break;
                case 3:
                    ExamActivity.Companion.start(getContext(), 3);
                    break;
                case 4:
                    ExamActivity.Companion.start(getContext(), 8);
                    break;
                case 5: // 更多
                    break;
                case 6: // 视频
                    VideoActivity.start(context, 0);
                    break;
                case 7:
                    ExamActivity.Companion.start(getContext(), 14);
                    break;
            }
        } else if (pendingExamType != -1) {
            ExamActivity.Companion.start(context, pendingExamType);
        } else if (selectedPosition != -1) {
            ExamActivity.Companion.startWithPosition(context, 12, selectedPosition);
        }
        pendingAction = -1;
        pendingExamType = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }


    /**
     * The index of the last tapped row, starting at 0.
     */
    private int selectedPosition = 0;
    private TestAdapter adapter;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        showAd();
    }

    private void loadQuestions() {
        // setList replaces the adapter's entire contents with this category's questions.
        adapter.setList(ArticleData.getQuestions("法律常识", 0));
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);


        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TestAdapter();
        rv.setAdapter(adapter);
        // Taps anywhere on a row land here, and the row's index becomes selectedPosition.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        loadQuestions();

    }

    @Override
    protected void onAdClosed() {
        // post runs the launch on the UI thread after this callback returns.
        flFeed.post(() -> launchPendingAction());
    }

  @OnClick({R.id.menu01, R.id.qib1, R.id.menu02, R.id.menu03, R.id.menu04, R.id.qib_more,R.id.qib_video})
  public void onClick(View view) {
    // These cases mirror the @OnClick ids. An id not listed returns before showAd, so it neither
    // shows an ad nor sets an action. Note that qib1 maps to action 7, which opens mode 14.
    switch (view.getId()){
      case R.id.menu01:
            pendingAction = 1;
            break;
        case R.id.qib1:
            pendingAction = 7;
            break;
        case R.id.menu02:
            pendingAction = 2;
            break;
        case R.id.menu03:
            pendingAction = 3;
            break;
        case R.id.menu04:
            pendingAction = 4;
            break;
        case R.id.qib_more:
            pendingAction = 5;
            break;
        case R.id.qib_video:
            pendingAction = 6;
            break;
        default:
            return;
    }
    showAd();
  }




}
