/*
 * Holds one entry of the video asset as Gson reads it; the fields are set by name during parsing,
 * and no code shown here assigns them.
 */
package jzfd.iowcs.zmupdulq.entity;

/**
 * A video of the asset list: title, address, picture address and type.
 */
public class VideoModel {
    private String title;
    private String url;
    private String pic;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
