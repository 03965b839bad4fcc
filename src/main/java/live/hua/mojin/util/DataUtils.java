/*
 * Loads the asset into two static lists on the first query, then answers every public query by
 * filtering one of those lists with a substring test. Every public method goes through find, and
 * find calls load first, so callers need no set-up call and no particular order.
 */
package live.hua.mojin.util;

import java.util.ArrayList;
import java.util.List;

import jzfd.iowcs.zmupdulq.util.AssetReader;
import live.hua.mojin.entity.DataModel;

/**
 * Wallpapers and memes, read once from the asset wallpaper.txt, a line each:
 * kind (w wallpaper, m meme)|tag|title|picture address.
 */
public class DataUtils {
    private static List<DataModel> wallpapers;
    private static List<DataModel> memes;

    private static synchronized void load() {
        // wallpapers is assigned only after the loop, so a non-null value means both lists are
        // complete.
        if (wallpapers != null) {
            return;
        }
        List<DataModel> w = new ArrayList<>();
        memes = new ArrayList<>();
        for (String line : AssetReader.read("wallpaper.txt").split("\n")) {
            // The bar is escaped because split takes a regex; a line with fewer than four fields
            // throws ArrayIndexOutOfBoundsException.
            String[] f = line.split("\\|");
            ("w".equals(f[0]) ? w : memes).add(new DataModel(f[2], f[3], f[1]));
        }
        wallpapers = w;
    }

    /** The items whose tag (byTag) or title holds word. */
    private static List<DataModel> find(boolean meme, String word, boolean byTag) {
        load();
        List<DataModel> found = new ArrayList<>();
        for (DataModel m : meme ? memes : wallpapers) {
            if ((byTag ? m.getTag() : m.getTitle()).contains(word)) {
                found.add(m);
            }
        }
        return found;
    }

    public static List<DataModel> queryAll() {
        // Every tag contains the empty string, so this returns all wallpapers in file order.
        return find(false, "", true);
    }

    public static List<DataModel> queryByTag(String tag) {
        return find(false, tag, true);
    }

    public static List<DataModel> searchWallpapers(String word) {
        return find(false, word, false);
    }

    public static List<DataModel> searchMemes(String word) {
        return find(true, word, false);
    }

    public static List<DataModel> searchMemesByTag(String tag) {
        return find(true, tag, true);
    }
}
