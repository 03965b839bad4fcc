/*
 * Gives the tab fragments one creation path: inflate the subclass's layout, bind its ButterKnife
 * fields, then call initViews. It also offers an interstitial ad with a close hook and a feed ad
 * placed into a given container. Both ads use the stored personalized-ads switch.
 */
package jzfd.iowcs.zmupdulq.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ads.stub.AdNetwork;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments: inflates and binds the layout, and shows the ads.
 */
public abstract class AdFragment extends Fragment {
    protected Context context;
    protected Activity activity;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Captured each time the view is created, so subclasses can use context and activity
        // inside initViews.
        context = getContext();
        activity = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound before initViews so the bound views are ready there.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings of the destroyed view; onCreateView binds again when the view is
        // rebuilt.
        unbinder.unbind();
    }

    /** Shows an interstitial; onAdClosed follows once the network reports it closed. */
    protected void showAd() {
        AdNetwork.showInterstitial(activity, AdSettings.isPersonalizedAdEnabled(), this::onAdClosed);
    }

    /**
     * Empty by default; subclasses override it to continue after the interstitial closes.
     */
    protected void onAdClosed() {
    }

    protected void showFeedAd(FrameLayout container) {
        // The container is cleared first, so repeated calls leave one feed view instead of
        // stacking them.
        container.removeAllViews();
        container.addView(AdNetwork.feedView(context, AdSettings.isPersonalizedAdEnabled()));
    }
}
