package ads.stub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network (not rebuilt here): an interstitial reports itself closed at once,
 * and a feed ad is a small labelled view. It keeps the personalized-ads flag it was given.
 */
public class AdNetwork {
    private static boolean personalized = true;

    public static void setPersonalized(boolean enabled) {
        personalized = enabled;
    }

    public static boolean isPersonalized() {
        return personalized;
    }

    public static void showInterstitial(Activity activity, boolean personalizedAds, Runnable onClosed) {
        personalized = personalizedAds;
        activity.runOnUiThread(onClosed);
    }

    public static View feedView(Context context, boolean personalizedAds) {
        personalized = personalizedAds;
        TextView view = new TextView(context);
        view.setText(personalizedAds ? "广告" : "广告（非个性化）");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        view.setMinHeight(120);
        return view;
    }
}
