package c.a.a.g;

/**
 * Stand-in for RxHttp's observer (not served): l(data) then a() on success, onError(e) on failure.
 */
public interface a<T> {
    void l(T data);

    void a();

    void onError(Throwable e);
}
