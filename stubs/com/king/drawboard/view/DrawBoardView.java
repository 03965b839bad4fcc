// Stand-in for com.king.drawboard.view.DrawBoardView of the DrawBoard library (not on Maven Central).
package com.king.drawboard.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture with strokes drawn by touch. Modes: 3 line, 4 rect, 5 oval, 7 text, 9 eraser, others a path.
 */
public class DrawBoardView extends View {
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private final Paint boxPaint = new Paint();
    private Bitmap bitmap;
    private int paintColor = Color.RED;
    private int drawMode = 1;
    private String drawText = "";
    private boolean showSelectedBox;
    private float startX, startY;

    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String text;
        float x, y;
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.GRAY);
    }

    public void setShowSelectedBox(boolean show) {
        showSelectedBox = show;
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public void setDrawText(String text) {
        drawText = text;
    }

    public void setDrawMode(int mode) {
        drawMode = mode;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The picture with the strokes drawn on it, in the picture's size. */
    public Bitmap getResultBitmap() {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        render(new Canvas(result));
        return result;
    }

    /** Clears all strokes. */
    public void a() {
        strokes.clear();
        undone.clear();
        invalidate();
    }

    /** Undo. */
    public void r() {
        move(strokes, undone);
    }

    /** Redo. */
    public void q() {
        move(undone, strokes);
    }

    private void move(List<Stroke> from, List<Stroke> to) {
        if (!from.isEmpty()) {
            to.add(from.remove(from.size() - 1));
            invalidate();
        }
    }

    /** Maps the picture into the view, centred. */
    private Matrix fit() {
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return m;
    }

    private void render(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.saveLayer(null, null);
        for (Stroke s : strokes) {
            if (s.text != null) {
                canvas.drawText(s.text, s.x, s.y, s.paint);
            } else {
                canvas.drawPath(s.path, s.paint);
            }
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.concat(fit());
        render(canvas);
        if (showSelectedBox && !strokes.isEmpty()) {
            RectF box = new RectF();
            strokes.get(strokes.size() - 1).path.computeBounds(box, true);
            canvas.drawRect(box, boxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Matrix inverse = new Matrix();
        fit().invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = p[0];
            startY = p[1];
            Stroke s = new Stroke();
            s.paint.setColor(paintColor);
            s.paint.setStyle(drawMode == 7 ? Paint.Style.FILL : Paint.Style.STROKE);
            s.paint.setStrokeWidth(drawMode == 9 || drawMode == 10 ? 40 : 8);
            s.paint.setTextSize(48);
            if (drawMode == 9) {
                s.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            s.path.moveTo(startX, startY);
            strokes.add(s);
            undone.clear();
        }
        Stroke s = strokes.get(strokes.size() - 1);
        RectF r = new RectF(startX, startY, p[0], p[1]);
        r.sort();
        if (drawMode >= 3 && drawMode <= 5) {
            s.path.rewind();
        }
        if (drawMode == 3) {
            s.path.moveTo(startX, startY);
            s.path.lineTo(p[0], p[1]);
        } else if (drawMode == 4) {
            s.path.addRect(r, Path.Direction.CW);
        } else if (drawMode == 5) {
            s.path.addOval(r, Path.Direction.CW);
        } else if (drawMode == 7) {
            s.text = drawText;
            s.x = p[0];
            s.y = p[1];
        } else if (event.getAction() != MotionEvent.ACTION_DOWN) {
            s.path.lineTo(p[0], p[1]);
        }
        invalidate();
        return true;
    }
}
