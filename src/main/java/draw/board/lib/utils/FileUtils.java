/*
 * Turns a content uri into a file path by asking the content resolver for the uri's DATA column.
 */
package draw.board.lib.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils {

    /**
     * The file path of a MediaStore uri (its DATA column), else the uri itself.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // The uri's own string is returned in three cases: the resolver gives no cursor, the
            // cursor has no rows, or the DATA value is null. Try-with-resources closes the cursor
            // on every path.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return uri.toString();
    }
}
