/*
 * Connects the four views that ProviderActivity marks with @BindView to their layout ids, and
 * clears them again. The constructor looks up each required view in source and casts it to the
 * field's type. unbind drops the activity reference before nulling the fields.
 */
package live.hua.mojin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhitiao.hkaj.comg.R;

public class ProviderActivity_ViewBinding implements Unbinder {
    private ProviderActivity target;

    @UiThread
    public ProviderActivity_ViewBinding(ProviderActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent from source or the view has another
        // type. The quoted field name is used in that failure message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProviderActivity target = this.target;
        // Guards against a second unbind: the target is nulled on the first call, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
        target.result = null;
        target.search = null;
        target.qibSearch = null;
    }
}
