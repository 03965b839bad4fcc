/*
 * Builds a colour-picker dialog in code as a four-column grid of square swatches, with the
 * caller's colour first and then a fixed palette. The caller sets the colour and the listener
 * before showing the dialog. A tap on any swatch passes that swatch's colour to the listener and
 * dismisses the dialog.
 */
package draw.board.lib.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Colour picker: a grid of swatches, the current colour first; a tap reports the colour and closes.
 */
public class DrawColorPickerDialog extends DialogFragment {
    private static final int[] COLORS = {Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY, 0xFF795548};
    /**
     * Shown as the first swatch; it stays red unless setColor is called before the view is
     * created.
     */
    private int color = Color.RED;
    private OnColorSelectedListener listener;

    /** @param cancelable whether back / a tap outside closes the dialog without a colour */
    public DrawColorPickerDialog(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(4);
        // Each swatch is 48dp square with a 6dp margin on every side, converted to pixels for the
        // device.
        int size = QMUIDisplayHelper.dp2px(requireContext(), 48);
        int margin = QMUIDisplayHelper.dp2px(requireContext(), 6);
        // Starting at -1 puts the current colour ahead of the palette, so the grid holds
        // COLORS.length + 1 = 12 swatches, three rows of four.
        for (int i = -1; i < COLORS.length; i++) {
            // c is a fresh value on each pass, so each click handler reports its own swatch's
            // colour.
            int c = i < 0 ? color : COLORS[i];
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(c);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, lp);
            swatch.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColorSelected(c);
                }
                // Dismisses even when no listener is set, so a tap always closes the dialog.
                dismiss();
            });
        }
        return grid;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
