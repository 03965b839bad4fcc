/*
 * Shows a calendar above a list of memo records for the selected day, with the records stored
 * through LitePal. Picking a day sets selectedDate, which reloadRecords uses as its query filter.
 * Tapping a record opens a menu to complete or delete it. The add button sets pendingAction and
 * shows an ad; onAdClosed then posts openMemoEditor, which opens the memo editor for the selected
 * day and resets the pending state. onResume reloads both the list and the day marks.
 */
package jzfd.iowcs.zmupdulq.fragment;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.b.b_2;
import com.necer.c.e_2;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.e.a;
import com.necer.f.d_2;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.joda.time.LocalDate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jzfd.iowcs.zmupdulq.activity.MemoEditActivity;
import jzfd.iowcs.zmupdulq.ad.AdFragment;
import jzfd.iowcs.zmupdulq.adapter.LogAdapter;
import jzfd.iowcs.zmupdulq.entity.RecordModel;

import org.litepal.LitePal;

import zhitiao.hkaj.comg.R;

public class CalenderFragment extends AdFragment {
    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private String selectedDateKey;
    private String selectedDate;
    private LogAdapter logAdapter;
    /** -1 无操作 ; 1 新增模式 */
    private int pendingAction = -1;
    /**
     * Set when a list item is tapped, read later by the menu actions and by openMemoEditor, and
     * cleared by openMemoEditor.
     */
    private RecordModel selectedRecord;

    private void showItemMenu(BaseQuickAdapter adapter, View view, final int position) {
        // The record is kept in a field rather than captured per dialog, so the menu and the
        // confirm dialog act on the most recently tapped item.
        selectedRecord = this.logAdapter.getItem(position);
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(context);
        builder.addItems(
                new String[]{"完成", "删除"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                if (selectedRecord.getType() == 0) {//只有未完成的记录才可以修改状态
                                    //更新备忘事件状态为已完成
                                    ContentValues values = new ContentValues();
                                    values.put("type", 1);//状态变为完成
                                    // Updates only the type column by id. The in-memory
                                    // selectedRecord keeps its old type; reloadRecords below
                                    // re-reads the list so the new state shows.
                                    LitePal.update(RecordModel.class, values, selectedRecord.getId());
                                } else {
                                    Toast.makeText(activity, "该事件已经完成", Toast.LENGTH_SHORT).show();
                                }
                                reloadRecords();
                                break;
                            case 1:
                                QMUIDialog.MessageDialogBuilder dialog2 = new QMUIDialog.MessageDialogBuilder(activity);
                                dialog2.setMessage("是否删除该事件？");
                                dialog2.addAction("否", (cancelDialog, index) -> cancelDialog.dismiss());
                                dialog2.addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (deleteDialog, index) -> {
                                    //删除记录
                                    LitePal.delete(RecordModel.class, selectedRecord.getId());
                                    // Removes the row at the position captured when the menu
                                    // opened; the list is not re-queried here.
                                    logAdapter.removeAt(position);
                                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                                    deleteDialog.dismiss();
                                });
                                dialog2.show();
                                break;
                        }
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void reloadRecords() {
        //刷新列表
        List<RecordModel> recordModels = LitePal.order("id desc").where("date=?", selectedDate).find(RecordModel.class);
        logAdapter.setList(recordModels);
    }

    private void markRecordDates() {
        //获取所有事件，在日历上标记对应日期
        List<RecordModel> recordModels = LitePal.findAll(RecordModel.class);
        // With no records at all, nothing is passed to the painter.
        if (recordModels.size() > 0) {
            Map<String, String> map = new HashMap<>();
            Map<String, Integer> colorMap = new HashMap<>();
            for (RecordModel model : recordModels) {
                d_2 painter = (d_2) miui10Calendar.getCalendarPainter();
                // Both maps are keyed by date, so several records on one day collapse to one
                // entry. The growing maps are handed to the painter's o and n methods on every
                // pass of the loop.
                map.put(model.getDate(), "备考笔记");
                painter.o(map);
                colorMap.put(model.getDate(), Color.RED);
                painter.n(colorMap);
            }
        }
    }

    private void openMemoEditor() {
        //模式1新增，否则查看或修改选中的记录
        if (pendingAction == 1) {
            // Passes selectedDate and selectedDateKey exactly as the calendar listener or
            // initViews last set them.
            MemoEditActivity.startAdd(context, selectedDate, selectedDateKey);
        } else {
            // Reached only when pendingAction is not 1, and does nothing if no record was tapped.
            if (selectedRecord != null) {
                MemoEditActivity.startEdit(context, selectedRecord);
            }
        }
        selectedRecord = null;
        pendingAction = -1;
    }

    private void onAddClick(View view) {
        pendingAction = 1;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calender;
    }

    @Override
    protected void initViews() {
        //广告栏
        showFeedAd(flFeed);

        topBar.setTitle("备考打卡").setTextColor(Color.BLACK);

        //有计划事件的日期
        List<String> strings = Arrays.asList("2018-10-01", "2018-11-19", "2018-11-20", "2018-05-23", "2019-01-01", "2018-12-23");
        miui10Calendar.setCheckMode(com.necer.c.d_2.SINGLE_DEFAULT_CHECKED);
        ((d_2) miui10Calendar.getCalendarPainter()).m(strings);
        //获取当前系统日期
        LocalDate now = new LocalDate();
        b_2 date = com.necer.g.c_2.a(now).b;
        // The starting selectedDate is the concatenation of fields g and f; the listener below
        // replaces it with a yyyy-MM-dd string once a day is picked.
        selectedDate = date.g + date.f;
        miui10Calendar.setOnCalendarChangedListener(new a() {
            @Override
            public void a(BaseCalendar baseCalendar, int year, int month, LocalDate ldt, e_2 type) {
                // A null date clears the label but keeps the last selectedDate and the list as
                // they were.
                if (ldt != null) {
                    b_2 date = com.necer.g.c_2.a(ldt).b;
                    selectedDateKey = date.g + date.f;
                    tvDate.setText(ldt.toString("yyyy年MM月dd日"));
                    // This string is the exact value that reloadRecords compares with each
                    // record's date column.
                    selectedDate = ldt.toString("yyyy-MM-dd");//选中的日期 用于筛选事件日程
                    reloadRecords();//刷新日程列表
                } else {
                    tvDate.setText("");
                }
            }
        });

        //新增安排按钮
        qibAdd.setOnClickListener(this::onAddClick);

        //列表
        rv.setLayoutManager(new LinearLayoutManager(context));
        logAdapter = new LogAdapter();
        rv.setAdapter(logAdapter);

        logAdapter.setOnItemClickListener(this::showItemMenu);

        // Shown by the adapter whenever setList receives an empty list.
        logAdapter.setEmptyView(R.layout.empty_view);

        //刷新列表
        reloadRecords();

        //在有事件的日期上做标记
        markRecordDates();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted so the editor opens only after the ad's close callback returns.
        flFeed.post(this::openMemoEditor);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records added or edited in MemoEditActivity show up on
        // return, with their days marked.
        reloadRecords();
        markRecordDates();
    }
}
