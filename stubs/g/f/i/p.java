package g.f.i;

import com.rxjava.rxlife.f_2;

/**
 * Stand-in for RxHttp's GET request (not served): q(url) makes it, b(cls) asks for the body as cls.
 */
public class p {
    private final String url;

    private p(String url) {
        this.url = url;
    }

    public static p q(String url) {
        return new p(url);
    }

    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(url, type);
    }
}
