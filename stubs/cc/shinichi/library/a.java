package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for ImagePreview (cc.shinichi.library, not on Maven Central): the preview builder.
 * O() hands the picture address to the system viewer (ACTION_VIEW).
 */
public class a {
    private Context context;
    private String url;

    /** A builder for one preview. */
    public static a m() {
        return new a();
    }

    public a K(Context context) {
        this.context = context;
        return this;
    }

    /** The picture address. */
    public a L(String url) {
        this.url = url;
        return this;
    }

    /** Display option of the library; the system viewer has none. */
    public a M(boolean enabled) {
        return this;
    }

    /** Display option of the library; the system viewer has none. */
    public a N(boolean enabled) {
        return this;
    }

    /** Shows the picture. */
    public void O() {
        // This stub opens the picture with ACTION_VIEW, unlike ImagePreview, which shows its own
        // preview screen.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
