/*
 * A LitePal record for one saved work, storing its path; the private id holds the row's
 * identifier.
 */
package live.hua.mojin.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A work (saved drawing) of the user.
 */
public class WorkModel extends LitePalSupport {
    private long id;
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
