/*
 * Reads and writes through App's context, so it works only after App.onCreate has run.
 */
package jzfd.iowcs.zmupdulq.ad;

import android.content.Context;
import android.content.SharedPreferences;

import ads.stub.AdNetwork;
import jzfd.iowcs.zmupdulq.App;

/**
 * The personalized-ads switch, kept in SharedPreferences (on by default) and handed to the ad
 * network.
 */
public class AdSettings {
    private static final String KEY = "personalized_ad";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedAdEnabled() {
        // A value that has never been set reads as true.
        return prefs().getBoolean(KEY, true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        // apply writes in the background, while the network is told at once so later ad requests
        // follow the change.
        prefs().edit().putBoolean(KEY, enabled).apply();
        AdNetwork.setPersonalized(enabled);
    }
}
