// Stand-in for ncalendar's InnerPainter (com.necer.f, not served): draws a day cell with its marks.
package com.necer.f;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.necer.b.b_2;
import com.necer.g.c_2;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 {
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> points = new ArrayList<>();
    private Map<String, String> texts = new HashMap<>();
    private Map<String, Integer> colors = new HashMap<>();

    public d_2(View view) {
        this.view = view;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Dates (yyyy-MM-dd) drawn with a point. */
    public void m(List<String> dates) {
        points = dates;
        view.invalidate();
    }

    /** Texts shown instead of the lunar day, by date. */
    public void o(Map<String, String> map) {
        texts = map;
        view.invalidate();
    }

    /** Colours of those texts, by date. */
    public void n(Map<String, Integer> map) {
        colors = map;
        view.invalidate();
    }

    /** Day number over its lunar text (the month on 初一); the selected day on a red circle, other months grey. */
    public void draw(Canvas canvas, RectF r, LocalDate date, boolean selected, boolean inMonth) {
        String key = date.toString("yyyy-MM-dd");
        float h = r.height(), x = r.centerX();
        if (selected) {
            paint.setColor(Color.RED);
            canvas.drawCircle(x, r.centerY(), h * 0.45f, paint);
        }
        int color = selected ? Color.WHITE : inMonth ? Color.BLACK : Color.LTGRAY;
        paint.setColor(color);
        paint.setTextSize(h * 0.35f);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), x, r.top + h * 0.45f, paint);
        b_2 lunar = c_2.a(date).b;
        String text = texts.get(key);
        paint.setColor(colors.containsKey(key) && !selected ? colors.get(key) : color);
        paint.setTextSize(h * 0.22f);
        canvas.drawText(text != null ? text : lunar.f.equals("初一") ? lunar.g : lunar.f, x, r.top + h * 0.75f, paint);
        if (points.contains(key)) canvas.drawCircle(x, r.top + h * 0.9f, h * 0.05f, paint);
    }
}
