package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import c.a.a.g.a;

import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for RxHttp/RxLife's observable (not served): c(observer) runs the GET on its own thread,
 * parses the body with Gson and answers on the main thread while the owner bound by g(scope) lives.
 */
public class f_2<T> {
    private final String url;
    private final Class<T> type;
    private LifecycleOwner owner;

    public f_2(String url, Class<T> type) {
        this.url = url;
        this.type = type;
    }

    public f_2<T> g(h scope) {
        owner = scope.owner;
        return this;
    }

    public void c(a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable answer;
            try {
                T data = new Gson().fromJson(get(), type);
                answer = () -> {
                    observer.l(data);
                    observer.a();
                };
            } catch (Exception e) {
                answer = () -> observer.onError(e);
            }
            Runnable r = answer;
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                    r.run();
                }
            });
        }).start();
    }

    /** The body of a GET; an HTTP error status throws. Non-ASCII and spaces in the url are percent-encoded. */
    private String get() throws Exception {
        StringBuilder ascii = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            ascii.append(b > ' ' && b < 127 ? String.valueOf((char) b) : String.format("%%%02X", b & 0xff));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ascii.toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
