/*
 * Drives the calendar tab of MainActivity through real taps. Tapping a day cell changes the shown
 * date, the add button opens MemoEditActivity, whose save writes a RecordModel row, and tapping a
 * listed record opens a dialog to mark it done or delete it. The helpers chain these steps and
 * idle the main looper between them, because clicks, screen starts and dialogs post work there.
 * The second test checks that editing updates the single row and that a date containing a quote is
 * stored and matched through a query parameter.
 */
package jzfd.iowcs.zmupdulq.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import jzfd.iowcs.zmupdulq.activity.MainActivity;
import jzfd.iowcs.zmupdulq.activity.MemoEditActivity;
import jzfd.iowcs.zmupdulq.adapter.LogAdapter;
import jzfd.iowcs.zmupdulq.entity.RecordModel;
import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class CalenderFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private CalenderFragment page;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(4).select();
        shadowOf(getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalenderFragment) page = (CalenderFragment) f;
        }
    }

    /** Taps the first cell of grid week 1 or 3, days that always lie in the shown month. */
    private void tapDay(int week) {
        View c = page.miui10Calendar;
        // The height is split into bands of height/6.5, and the tap lands at band times (week +
        // 1); with a height of 1300, week 1 gives y 400 and week 3 gives y 800, and x 5 picks the
        // first column.
        float y = c.getHeight() / 6.5f * (week + 1);
        // A down and then an up at the same point, both at time 0, read as a tap.
        c.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        c.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
    }

    private static void save(Intent intent, String text) {
        MemoEditActivity edit = Robolectric.buildActivity(MemoEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_content)).setText(text);
        edit.findViewById(R.id.btn_save).performClick();
        // isFinishing shows the save was accepted and the editor closed itself.
        assertTrue(edit.isFinishing());
    }

    private void addMemo(String text) {
        page.qibAdd.performClick();
        shadowOf(getMainLooper()).idle();
        save(shadowOf(main).getNextStartedActivity(), text);
        // Pausing and then resuming the main screen repeats what happens on return from the
        // editor, so the list shows the saved row.
        controller.pause().resume();
    }

    private String shown() {
        StringBuilder s = new StringBuilder();
        // Each record becomes its content followed by its type, so memo b with type 1 reads "b1".
        for (RecordModel r : ((LogAdapter) page.rv.getAdapter()).getData()) s.append(r.getContent()).append(r.getType());
        return s.toString();
    }

    private void tapRecordThen(int position, String... texts) {
        shadowOf(getMainLooper()).idle();
        page.rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        for (String text : texts) {
            View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
            while (!v.hasOnClickListeners() && !(v instanceof QMUIDialogMenuItemView)) v = (View) v.getParent();
            v.performClick();
            shadowOf(getMainLooper()).idle();
        }
    }

    private static View find(View v, String text) {
        // Depth-first search that returns the first TextView whose text equals the string, or
        // null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void memosPerDayDoneAndDelete() {
        // The date starts at today, formatted as year年month月day日.
        assertEquals(new LocalDate().toString("yyyy年MM月dd日"), page.tvDate.getText().toString());
        tapDay(1);
        String day1 = page.tvDate.getText().toString();
        addMemo("a");
        addMemo("b");
        tapDay(3);
        addMemo("c");
        // Day 3 lists only c, so memos are kept per date; type 0 is the state of a new memo.
        assertEquals("c0", shown());
        tapDay(1);
        assertEquals(day1, page.tvDate.getText().toString());
        // The newest memo comes first, so b is listed before a.
        assertEquals("b0a0", shown());
        tapRecordThen(0, "完成");
        // After one 完成 the first record's type becomes 1; choosing it again on a done record only
        // shows the toast.
        assertEquals("b1a0", shown());        tapRecordThen(0, "完成");
        assertEquals("该事件已经完成", ShadowToast.getTextOfLatestToast());
        tapRecordThen(1, "删除", "否");
        // Answering 否 keeps all three rows.
        assertEquals(3, LitePal.count(RecordModel.class));
        // Position 1 is a, so deleting it leaves b1 in the list and two rows in the table.
        tapRecordThen(1, "删除", "是");
        assertEquals("b1", shown());
        assertEquals(2, LitePal.count(RecordModel.class));
    }

    @Test
    public void editKeepsOneRowAndQuotedDateIsAParameter() {
        // The date ends with a single quote; the lookup below passes it as a ? argument and must
        // find exactly the saved row.
        String quoted = "2024-05-01'";
        MemoEditActivity.startAdd(main, quoted, "四月初一");
        save(shadowOf(main).getNextStartedActivity(), "old");
        List<RecordModel> rows = LitePal.where("date=?", quoted).find(RecordModel.class);
        assertEquals(1, rows.size());
        MemoEditActivity.startEdit(main, rows.get(0));
        save(shadowOf(main).getNextStartedActivity(), "new");
        rows = LitePal.findAll(RecordModel.class);
        // A single row after saving the edit means the edit updated that row instead of adding
        // another.
        assertEquals(1, rows.size());
        assertEquals("new", rows.get(0).getContent());
    }
}
