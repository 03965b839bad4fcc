/*
 * Looks up the filing record for the name passed in the "provider" extra, or typed into the search
 * box, and shows it in a text view. initView reads the extra, wires the back and search buttons
 * and runs the first query. Each query appends the URL-encoded keyword to a base URL and passes it
 * through the p.q chain with a callback typed on ProviderModel. That callback either writes five
 * labelled fields in blue or shows a red failure text, and its error path re-runs the query until
 * the retry counter passes two.
 */
package live.hua.mojin.activity;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import c.a.a.g.a;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h;

import g.f.i.p;

import java.util.Map;

import live.hua.mojin.ad.AdActivity;
import live.hua.mojin.entity.ProviderModel;

import org.json.JSONException;
import org.json.JSONObject;

import zhitiao.hkaj.comg.R;

public class ProviderActivity extends AdActivity {
    /**
     * System.getProperty returns the second argument when provider.url is unset. The keyword is
     * appended directly to the end of this string, so it must end where the name value begins.
     */
    private static final String K_PROVIDER_URL = System.getProperty("provider.url", "https://api.leafone.cn/api/icp?type=6&&name=");

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    /**
     * Shared by initView, the search button and retries, so a retry re-sends whatever keyword is
     * current at that moment.
     */
    private String keyword = "";
    /**
     * Counts attempts starting at one. Only onError increments it.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provider;
    }

    @Override
    protected void initView() {
        keyword = getIntent().getStringExtra("provider");
        search.setText(keyword);
        topBar.setTitle("备案查询");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        qibSearch.setOnClickListener(this::onSearchClick);
        // Runs immediately with the extra's value, before the user has touched the search box.
        queryProvider();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // Trimmed so that surrounding spaces are not encoded into the query.
        keyword = search.getText().toString().trim();
        queryProvider();
    }

    private void queryProvider() {
        showLoading("正在查询");
        // Uri.encode percent-escapes the keyword, so spaces and non-ASCII characters such as
        // Chinese names survive in the query string.
        String url = K_PROVIDER_URL + Uri.encode(keyword);
        p.q(url).b(ProviderModel.class).g(h.c(this)).c(new a<ProviderModel>() {
            @Override
            public void a() {
                hideLoading();
            }

            @Override
            public void l(ProviderModel data) {
                hideLoading();
                // Only code 200 with a non-null data map and a readable list shows a result. Every
                // other response falls through to the red failure text below.
                if (data.getCode() == 200) {
                    Map<String, String> mapData = data.getData();
                    if (mapData != null) {
                        try {
                            // the list comes as a JSON array around a single object; unwrap it
                            String jsArray = mapData.get("list");
                            // Every bracket in the string is removed: for example,
                            // [{"unitName":"X"}] becomes {"unitName":"X"}, which JSONObject can
                            // parse.
                            jsArray = jsArray.replace("[", "");
                            jsArray = jsArray.replace("]", "");
                            JSONObject jsonObject = new JSONObject(jsArray);
                            // getString throws JSONException for a missing key. That skips the
                            // return below and lands on the failure text.
                            result.setText("App名称: " + jsonObject.getString("serviceName")
                                    + "\n\n网站备案/许可证号:" + jsonObject.getString("serviceLicence")
                                    + "\n\n主办单位名称:" + jsonObject.getString("unitName")
                                    + "\n\n审核日期:" + jsonObject.getString("updateRecordTime")
                                    + "\n\n主办单位性质:" + jsonObject.getString("natureName"));
                            result.setTextColor(Color.parseColor("#2E00E5"));
                            // Returning here keeps the success text from being overwritten by the
                            // failure lines after the if block.
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                showToast("查询失败，请稍候再试");
                result.setText("App未备案/备案号填写错误");
                result.setTextColor(Color.parseColor("#FF0606"));
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // at most three attempts in all before giving up
                if (retryCount > 2) {
                    showToast("查询失败，请稍候再试");
                } else {
                    retryCount++;
                    queryProvider();
                }
            }
        });
    }
}
