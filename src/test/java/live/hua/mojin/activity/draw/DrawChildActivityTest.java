/*
 * One Robolectric test drives DrawChildActivity end to end: it writes a small PNG, opens the
 * activity on it, draws and undoes a stroke, picks the rect mode and a pen colour, then saves.
 * Media stands in for the MediaStore provider, and a registered output stream catches the bytes
 * the save writes. That lets the test check the JPEG header and the path stored in LitePal. The
 * steps share one activity and board, so they must run in this order.
 */
package live.hua.mojin.activity.draw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.database.*;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import com.king.drawboard.view.DrawBoardView;
import draw.board.lib.model.DrawLocalFileBean;
import java.io.*;
import live.hua.mojin.entity.WorkModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.shadows.*;
import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class DrawChildActivityTest {
    private static final String PATH = "/sdcard/Pictures/a.jpg";

    /** MediaStore stand-in: an insert gets id 1, whose DATA column is PATH. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Uri insert(Uri uri, ContentValues v) { return ContentUris.withAppendedId(uri, 1); }
        /**
         * Answers any query with one row holding PATH, so it fits only a one-column projection;
         * the selection and its arguments are ignored.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[] {PATH});
            return c;
        }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Robolectric's shadow bitmap keeps a text log of what was drawn into it, so equal
     * descriptions mean the same drawing steps, not compared pixels.
     */
    private static String result(DrawBoardView board) {
        return shadowOf(board.getResultBitmap()).getDescription();
    }

    @Test
    public void drawPickAndSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File png = new File(app.getCacheDir(), "in.png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, out);
        }
        // MediaStore URIs use the authority media, so inserts the save makes there reach Media.
        Robolectric.setupContentProvider(Media.class, "media");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // This is the URI Media.insert returns for an image insert (id 1), so writes to it collect
        // in jpeg.
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), jpeg);
        DrawChildActivity a = Robolectric.buildActivity(DrawChildActivity.class,
                new Intent(app, DrawChildActivity.class).putExtra("path", png.getPath())).setup().get();
        DrawBoardView board = a.findViewById(R.id.drawBoardView);

        String before = result(board);
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 90, 80, 0));
        String drawn = result(board);
        // A down at (10,10) followed by a move to (90,80) must add a stroke to the result.
        assertNotEquals(before, drawn);
        a.findViewById(R.id.ivUndo).performClick();
        assertEquals(before, result(board));
        a.findViewById(R.id.ivRedo).performClick();
        assertEquals(drawn, result(board));

        a.findViewById(R.id.ivDrawMode).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.ivRect).performClick();
        // Choosing rect must close the popup and switch the mode button's icon.
        assertFalse(pop.isShowing());
        ImageView mode = a.findViewById(R.id.ivDrawMode);
        assertEquals(R.mipmap.btn_menu_rect, shadowOf(mode.getDrawable()).getCreatedFromResId());

        a.findViewById(R.id.ivPen).performClick();
        // Lets the fragment transaction started by the pen click run, so the picker has a view to
        // read.
        ShadowLooper.idleMainLooper();
        Fragment picker = a.getSupportFragmentManager().findFragmentByTag("COLOR_SELECT");
        View swatch = ((ViewGroup) picker.getView()).getChildAt(5);
        int color = ((ColorDrawable) swatch.getBackground()).getColor();
        swatch.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(color, board.getPaintColor());
        assertEquals(color, ((ColorDrawable) a.findViewById(R.id.ivPen).getBackground()).getColor());
        assertFalse(picker.isAdded());

        a.findViewById(R.id.ivSave).performClick();
        // Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each
        // round so whatever the save posts back can finish the activity.
        for (int i = 0; i < 500 && !a.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(a.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The first two bytes, read big-endian, must be 0xFFD8, the JPEG start marker: bytes FF
        // and D8 give 0xFF00 | 0xD8.
        assertEquals(0xFFD8, (jpeg.toByteArray()[0] & 0xFF) << 8 | jpeg.toByteArray()[1] & 0xFF);
        // Both records must hold PATH, the DATA value Media.query returns for the inserted id.
        assertEquals(PATH, LitePal.findAll(DrawLocalFileBean.class).get(0).getPath());
        assertEquals(PATH, LitePal.findAll(WorkModel.class).get(0).getPath());
    }
}
