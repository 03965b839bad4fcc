package live.hua.mojin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhitiao.hkaj.comg.R;

public class ProviderActivity_ViewBinding implements Unbinder {
    @UiThread
    public ProviderActivity_ViewBinding(ProviderActivity target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.result = c_2.c(source, R.id.result, "field 'result'", TextView.class);
        target.search = c_2.c(source, R.id.search, "field 'search'", EditText.class);
        target.qibSearch = c_2.c(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    }
}
