/*
 * Shows one of two long texts from string resources under a matching title, chosen by the integer
 * "type" extra passed through start.
 */
package jzfd.iowcs.zmupdulq.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.hua.mojin.ad.AdActivity;

import zhitiao.hkaj.comg.R;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 0).
 */
public class PrivacyActivity extends AdActivity {
    private static final String K_TYPE = "type";

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra(K_TYPE, type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // Only 1 picks the user agreement; 0, a missing extra or any other value shows the privacy
        // policy.
        boolean user = getIntent().getIntExtra(K_TYPE, 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(user ? "用户协议" : "隐私政策");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.tv_content);
        content.setText(user ? R.string.user_agreement : R.string.privacy_policy);
    }
}
