/*
 * Computes each item's offsets from its adapter position alone, giving equal gaps in a grid with
 * the given column count.
 */
package live.hua.mojin.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: columnSpace between columns, rowSpace between rows, none at the edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int columns;
    private final int rowSpace;
    private final int columnSpace;

    public GridSpaceItemDecoration(int columns, int rowSpace, int columnSpace) {
        this.columns = columns;
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % columns;
        // Left and right are split so every item gives up the same width and neighbouring items
        // add up to columnSpace. With 3 columns and 30px, columns 0, 1 and 2 get left 0, 10, 20
        // and right 20, 10, 0.
        outRect.left = column * columnSpace / columns;
        outRect.right = columnSpace - (column + 1) * columnSpace / columns;
        // Items in the first row get no top gap.
        if (position >= columns) {
            outRect.top = rowSpace;
        }
    }
}
