/*
 * Gathers the lists that screens read: wallpapers from DataUtils, practice questions from
 * Question, and wrong answers stored as Question rows through LitePal.
 */
package jzfd.iowcs.zmupdulq.data;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import live.hua.mojin.entity.DataModel;
import live.hua.mojin.entity.Question;
import live.hua.mojin.util.DataUtils;

/**
 * The app's shared lists.
 */
public class ArticleData {
    /** The wallpaper list shown on the article tab. */
    public static List<DataModel> getArticles() {
        return DataUtils.queryAll();
    }

    /** The practice questions: the set the code holds, whatever the category. */
    public static ArrayList<Question> getQuestions(String category, int n) {
        return new ArrayList<>(Question.getData());
    }

    /** The questions answered wrong, saved once each. */
    public static ArrayList<Question> getWrongList() {
        // Each call returns a new list, so callers may change it without touching the store.
        return new ArrayList<>(LitePal.findAll(Question.class));
    }

    public static int getWrongCount() {
        // Counts the same table that getWrongList reads, so the count matches that list's size
        // when no save happens between the two calls.
        return LitePal.count(Question.class);
    }
}
