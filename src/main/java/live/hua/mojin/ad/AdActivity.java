/*
 * Gives every screen one creation order: set the layout, apply the QMUI skin, bind the ButterKnife
 * fields, then call initView. It also keeps at most one loading tip open and shows short toasts.
 */
package live.hua.mojin.ad;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import zhitiao.hkaj.comg.R;

/**
 * Base of the screens: sets and binds the layout, and offers a loading tip and toasts.
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context context;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The layout is set before binding and initView so that both can find their views.
        setContentView(getLayoutId());
        // QMUI tints its top bar icons (the back arrow) only through its skin manager
        QMUISkinManager skin = QMUISkinManager.defaultInstance(this);
        skin.addSkin(1, R.style.AppTheme);
        skin.changeSkin(1);
        skin.register(this);
        ButterKnife.bind(this);
        initView();
    }

    public void showLoading(String text) {
        // Closing any previous tip first keeps a single tip on screen, so no open tip is left
        // without a reference.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loading.show();
    }

    public void hideLoading() {
        // Does nothing when no tip is open, so callers may call it at any time.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
