// Stand-in for ncalendar's BaseCalendar (com.necer.calendar, not served): a plain month grid; a tap selects a day.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.c.e_2;
import com.necer.e.a;
import com.necer.f.d_2;

import org.joda.time.LocalDate;

/**
 * A single month grid drawn by one view, with no paging between months, unlike ncalendar's
 * BaseCalendar, which extends ViewPager and pages from month to month.
 */
public class BaseCalendar extends View {
    private final d_2 painter = new d_2(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight = 36 * getResources().getDisplayMetrics().density;
    private com.necer.c.d_2 checkMode;
    private a listener;
    private LocalDate month = new LocalDate().withDayOfMonth(1);
    private LocalDate selected;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        paint.setTextSize(rowHeight * 0.3f);
    }

    public void setCheckMode(com.necer.c.d_2 mode) {
        checkMode = mode;
    }

    public d_2 getCalendarPainter() {
        return painter;
    }

    /** In SINGLE_DEFAULT_CHECKED today is selected and reported, posted after the caller's setup. */
    public void setOnCalendarChangedListener(a l) {
        listener = l;
        if (checkMode == com.necer.c.d_2.SINGLE_DEFAULT_CHECKED && selected == null) {
            post(() -> select(new LocalDate(), e_2.INITIALIZE));
        }
    }

    /** Selects the day, shows its month and reports it. */
    private void select(LocalDate date, e_2 type) {
        selected = date;
        month = date.withDayOfMonth(1);
        invalidate();
        if (listener != null) listener.a(this, month.getYear(), month.getMonthOfYear(), date, type);
    }

    /** The Sunday starting the grid's first week. */
    private LocalDate first() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), (int) (rowHeight * 6.5f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f, top = rowHeight / 2;
        for (int i = 0; i < 7; i++) canvas.drawText("日一二三四五六".substring(i, i + 1), w * (i + 0.5f), top * 0.7f, paint);
        LocalDate d = first();
        for (int i = 0; i < 42; i++, d = d.plusDays(1)) {
            float x = w * (i % 7), y = top + rowHeight * (i / 7);
            painter.draw(canvas, new RectF(x, y, x + w, y + rowHeight), d, d.equals(selected),
                    d.getMonthOfYear() == month.getMonthOfYear());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && e.getY() > rowHeight / 2) {
            int i = (int) ((e.getY() - rowHeight / 2) / rowHeight) * 7 + (int) (e.getX() * 7 / getWidth());
            select(first().plusDays(Math.min(i, 41)), e_2.CLICK);
        }
        return true;
    }
}
