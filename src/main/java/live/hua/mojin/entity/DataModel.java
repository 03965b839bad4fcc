/*
 * Holds one wallpaper or meme as an immutable value; DbDetailActivity shows its title and content,
 * and the grid adapters show its title.
 */
package live.hua.mojin.entity;

/**
 * A wallpaper or meme: its title, picture address (content) and tag.
 */
public class DataModel {
    private final String title;
    private final String content;
    private final String tag;

    public DataModel(String title, String content, String tag) {
        this.title = title;
        this.content = content;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTag() {
        return tag;
    }
}
