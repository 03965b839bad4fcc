/*
 * Runs the "mine" tab: a top bar, links to the policy and provider screens, a slide-up feedback
 * panel and a switch for personalized ads. One @OnClick handler, viewClick, routes all seven
 * listed ids by view id. The feedback panel slides in from the bottom and back out toward it.
 * Submitting non-blank text shows a thank-you dialog whose confirm button hides the panel and
 * clears the text. The ad switch reads and writes its state through AdSettings and keeps the icon
 * in step.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import jzfd.iowcs.zmupdulq.activity.PrivacyActivity;
import jzfd.iowcs.zmupdulq.ad.AdFragment;
import jzfd.iowcs.zmupdulq.ad.AdSettings;
import live.hua.mojin.activity.ProviderActivity;

import zhitiao.hkaj.comg.R;

public class MineFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    /**
     * Runs only from the thank-you dialog's button, so blank input never reaches it.
     */
    private void onSubmitConfirmed(QMUIDialog dialog, int index){
        hideAdvicePanel(clAdvice);
        etDes.setText("");
        dialog.dismiss();
    }

    private void showAdvicePanel(View view) {
        // Slides in over 500 ms and sets the panel to VISIBLE once the animation ends.
        QMUIViewHelper.slideIn(view, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);
    }

    private void hideAdvicePanel(View view) {
        // Slides out over 200 ms; all of this listener's callbacks are empty.
        QMUIViewHelper.slideOut(view, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, QMUIDirection.TOP_TO_BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的").setTextColor(Color.BLACK);
        // The icon reflects the stored setting each time the views are set up.
        if (AdSettings.isPersonalizedAdEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    @OnClick({R.id.qib_user_notice, R.id.qib_advice, R.id.qib_private, R.id.qib_user, R.id.tv_icp, R.id.qib_close, R.id.qib_submit})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_advice:
                showAdvicePanel(clAdvice);
                break;
            case R.id.qib_close:
                // Closing discards the typed text, whereas submit keeps it until the dialog is
                // confirmed.
                etDes.setText("");
                hideAdvicePanel(clAdvice);
                break;
            case R.id.qib_submit:
                QMUIDialog.MessageDialogBuilder builder;
                QMUIDialogAction.ActionListener action;
                // Whitespace-only input counts as empty because of trim. That case only shows a
                // prompt and leaves the panel open.
                if (etDes.getText().toString().trim().isEmpty()) {
                    builder = new QMUIDialog.MessageDialogBuilder(this.activity);
                    builder.setMessage("请多写几个字呗~");
                    action = (dialog, index) -> dialog.dismiss();
                } else {
                    builder = new QMUIDialog.MessageDialogBuilder(this.activity);
                    builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
                    action = (dialog, index) -> onSubmitConfirmed(dialog, index);
                }
                builder.addAction("确定", action);
                builder.show();
                break;
            case R.id.qib_user:
                // Both policy entries open PrivacyActivity and differ only in the int passed: 1
                // here and 0 for qib_private.
                PrivacyActivity.start(this.activity, 1);
                break;
            case R.id.qib_private:
                PrivacyActivity.start(this.activity, 0);
                break;
            case R.id.tv_icp://备案
                // Opens ProviderActivity with a plain explicit intent and no extras.
                startActivity(new Intent(context, ProviderActivity.class));
                break;
            case R.id.qib_user_notice://关闭、开启个性化广告
                String text;
                // Flips the stored flag, sets the icon to match the new state, then shows a toast
                // saying which way it went.
                if (AdSettings.isPersonalizedAdEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSettings.setPersonalizedAdEnabled(false);
                    text = "个性化广告已关闭";
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSettings.setPersonalizedAdEnabled(true);
                    text = "个性化广告已开启";
                }
                Toast.makeText(this.activity, text, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
