/*
 * Stores the application context in a static field for static helpers such as AssetReader and
 * AdSettings, and sets up LitePal before any screen reads or saves rows.
 */
package jzfd.iowcs.zmupdulq;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * Keeps the app context for the static helpers and opens the LitePal store.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the only assignment, so getContext returns null until onCreate has run.
        context = this;
        LitePal.initialize(this);
    }
}
