package jzfd.iowcs.zmupdulq.util;

import java.io.IOException;
import java.util.Scanner;

import jzfd.iowcs.zmupdulq.App;

/**
 * Reads an asset file as UTF-8 text.
 */
public class AssetReader {
    /**
     * The \A delimiter matches only at the start of the input, so next returns the whole file as
     * one token. An empty file makes next throw, and an IOException is rethrown unchecked.
     */
    public static String read(String path) {
        try (Scanner in = new Scanner(App.getContext().getAssets().open(path), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
