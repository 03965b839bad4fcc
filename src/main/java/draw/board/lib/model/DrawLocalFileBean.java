/*
 * Persists the path of a saved drawing as a LitePal row; LitePal fills id when the row is stored
 * or read.
 */
package draw.board.lib.model;

import org.litepal.crud.LitePalSupport;

/**
 * A drawing saved by the board, kept with LitePal.
 */
public class DrawLocalFileBean extends LitePalSupport {
    private long id;
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
