/*
 * Holds multiple-choice quiz questions as records that LitePal can persist, and supplies them as
 * hard-coded lists. Each static getData method builds a new ArrayList on every call, so a caller
 * can change its list without affecting other callers. The constructor fills the image, question
 * text, four options and correct-answer letter, but it does not set Type; other code must assign
 * that. The instance checks then classify a question: by Type for single or multiple choice, and
 * by whether the third and fourth options are empty for a two-option question.
 */
package live.hua.mojin.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 功能：存储题的内容：题目，图片，答案
 */

public class Question extends LitePalSupport {
    /**
     * Set by the caller and not checked for uniqueness; the lists below reuse the same IDs, for
     * example 1–10 in getData, getData7 and getData8.
     */
    public int ID;
    /**
     * No constructor or setter here assigns it, so it stays 0 until other code sets it. The checks
     * below read 2 as single choice and 3 as multiple choice.
     */
    public int Type;
    public String img;
    public String Question;
    /**
     * An3 and An4 decide isJudge: when both are null or empty, the question counts as having only
     * two options.
     */
    public String An1,An2,An3,An4;
    /**
     * Holds the correct answer as a letter string. In getData every entry uses one of "A" to "D";
     * in getData3 to getData8 every entry uses "A".
     */
    public String AnswerTrue;

    /**
     * Arguments are copied straight into the fields of the same order, with Q stored in Question.
     * Type has no parameter, so every object built here starts with Type 0.
     */
    public Question(int ID, String img , String Q, String a1,String a2,String a3,String a4,String answerTrue){
        this.ID =ID;
        this.img = img;
        this.Question =Q;
        this.An1 = a1;
        this.An2 = a2;
        this.An3 = a3;
        this.An4 = a4;
        this.AnswerTrue = answerTrue;
    }

    /**
     * Builds 30 entries with IDs 1 to 30 in ascending order. Each has an image string, the same
     * prompt text and four non-empty options, so isJudge returns false for every one.
     */
    public static List<Question> getData(){
        List<Question> data = new ArrayList<>();

        //数据顺序  ID img=0 Q=0 a1 a2 a3 a4 answerTrue
        data.add(new Question(1,"https://img0.baidu.com/it/u=2228998910,1896890759&fm=253&fmt=auto&app=138&f=JPEG?w=461&h=572","图中所示的图形是：",
                "长方形","正方形","平行四边形","梯形",
                "B"));
        data.add(new Question(2,"https://img1.baidu.com/it/u=292948094,3872378055&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500","图中所示的图形是：",
                "圆形","椭圆","扇形","圆环",
                "A"));
        data.add(new Question(3,"https://img0.baidu.com/it/u=830878236,3028239915&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500","图中所示的图形是：",
                "等边三角形", "直角三角形","钝角三角形","锐角三角形",
                "A"));
        data.add(new Question(4,"https://img2.baidu.com/it/u=3486263958,2998007954&fm=253&fmt=auto&app=138&f=JPG?w=640&h=426","图中所示的图形是：",
                "正方体", "长方体","三棱柱","圆柱",
                "A"));
        data.add(new Question(5,"https://img2.baidu.com/it/u=2516536317,3074763546&fm=253&fmt=auto&app=138&f=JPEG?w=219&h=272","图中所示的图形是：",
                "圆锥","圆柱","球体","半球体",
                "B"));
        data.add(new Question(6,"https://img1.baidu.com/it/u=2262062612,356806869&fm=253&fmt=auto&app=138&f=JPG?w=666&h=500","图中所示的图形是：",
                "梯形", "平行四边形","菱形","风筝形",
                "A"));
        data.add(new Question(7,"https://img2.baidu.com/it/u=2879479763,3765408591&fm=253&fmt=auto&app=138&f=JPEG?w=528&h=500","图中所示的图形是：",
                "五角星", "六角星","七角星","八角星",
                "A"));
        data.add(new Question(8,"https://img2.baidu.com/it/u=221095254,2620562999&fm=253&fmt=auto&app=138&f=BMP?w=321&h=251","图中所示的图形是：",
                "半圆","弓形","扇形","圆环",
                "C"));
        data.add(new Question(9,"https://img2.baidu.com/it/u=2811089832,3338515621&fm=253&fmt=auto&app=138&f=JPEG?w=389&h=342","图中所示的图形是：",
                "正六边形","正八边形","正十边形","正十二边形",
                "A"));
        data.add(new Question(10,"https://img0.baidu.com/it/u=1238210321,220108167&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500","图中所示的图形是：",
                "圆环", "椭圆环","同心圆","螺旋线",
                "A"));
        data.add(new Question(11,"https://img2.baidu.com/it/u=2440177216,129883917&fm=253&fmt=auto&app=138&f=JPEG?w=528&h=500","图中所示的图形是：",
                "长方体", "立方体","三棱锥","四棱锥",
                "B"));
        data.add(new Question(12,"https://img2.baidu.com/it/u=1550399944,901386718&fm=253&fmt=auto&app=138&f=JPEG?w=257&h=287","图中所示的图形是：",
                "圆柱","圆锥","圆台","球冠",
                "C"));
        data.add(new Question(13,"https://img1.baidu.com/it/u=511845671,2003594466&fm=253&fmt=auto&app=120&f=PNG?w=420&h=420","图中所示的图形是：",
                "直角梯形","等腰梯形","不规则梯形","平行四边形",
                "B"));
        data.add(new Question(14,"https://img2.baidu.com/it/u=2999650125,3317199849&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=758","图中所示的图形是：",
                "正四面体","正八面体","正十二面体","正二十面体",
                "A"));
        data.add(new Question(15,"https://img1.baidu.com/it/u=3515324809,1185258730&fm=253&fmt=auto&app=138&f=PNG?w=500&h=500","图中所示的图形是：",
                "椭圆","卵圆","超椭圆","扁圆",
                "A"));
        data.add(new Question(16,"https://img2.baidu.com/it/u=1154448287,281825467&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500","图中所示的图形是：",
                "心形线","星形线","摆线","渐开线",
                "A"));
        data.add(new Question(17,"https://img1.baidu.com/it/u=735750063,1921642401&fm=253&fmt=auto&app=138&f=PNG?w=500&h=585","图中所示的图形是：",
                "莫比乌斯环","克莱因瓶","环面","双环面",
                "A"));
        data.add(new Question(18,"https://img2.baidu.com/it/u=1065475848,3003806680&fm=253&fmt=auto&app=138&f=JPEG?w=546&h=500","图中所示的图形是：",
                "阿基米德螺线","对数螺线","双曲螺线","费马螺线",
                "A"));
        data.add(new Question(19,"https://img1.baidu.com/it/u=282943361,2901847211&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=395","图中所示的图形是：",
                "正五边形","正六边形","正七边形","正八边形",
                "A"));
        data.add(new Question(20,"https://img0.baidu.com/it/u=1891325942,3113277880&fm=253&fmt=auto&app=138&f=JPEG?w=360&h=360","图中所示的图形是：",
                "平行四边形","矩形","菱形","正方形",
                "C"));
        data.add(new Question(21,"https://img2.baidu.com/it/u=3679912616,1922629642&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=401","图中所示的图形是：",
                "弓形","扇形","圆环","半圆",
                "A"));
        data.add(new Question(22,"https://img2.baidu.com/it/u=4293733203,1971805377&fm=253&fmt=auto&app=138&f=JPG?w=500&h=345","图中所示的图形是：",
                "三棱柱","五棱柱","六棱柱","八棱柱",
                "A"));
        data.add(new Question(23,"https://img0.baidu.com/it/u=963831296,4122728966&fm=253&fmt=auto&app=138&f=JPEG?w=505&h=500","图中所示的图形是：",
                "正八面体","正十二面体","正二十面体","截角二十面体",
                "A"));
        data.add(new Question(24,"https://img0.baidu.com/it/u=2063031485,688218626&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500","图中所示的图形是：",
                "星形二十面体","大十二面体","小星形十二面体","大星形十二面体",
                "A"));
        data.add(new Question(25,"https://img2.baidu.com/it/u=1353308592,872692178&fm=253&fmt=auto&app=138&f=JPEG?w=243&h=243","图中所示的图形是：",
                "正方形","长方形","菱形","梯形",
                "A"));
        data.add(new Question(26,"https://img2.baidu.com/it/u=3001403358,3136376178&fm=253&fmt=auto&app=138&f=JPEG?w=363&h=251","图中所示的图形是：",
                "圆台","圆柱","圆锥","球台",
                "A"));
        data.add(new Question(27,"https://img2.baidu.com/it/u=3730734246,2027415563&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=758","图中所示的图形是：",
                "正四面体","正八面体","正十二面体","正二十面体",
                "B"));
        data.add(new Question(28,"https://img1.baidu.com/it/u=1767401603,2951673813&fm=253&fmt=auto?w=800&h=800","图中所示的图形是：",
                "球冠","球缺","球带","球台",
                "A"));
        data.add(new Question(29,"https://img2.baidu.com/it/u=2592153917,2918779140&fm=253&fmt=auto&app=138&f=PNG?w=486&h=418","图中所示的图形是：",
                "双曲抛物面","椭圆抛物面","旋转抛物面","双曲面",
                "B"));
        // The image string matches entry 10's, but the options and answer differ. Code that looks
        // up questions by image cannot tell these two entries apart.
        data.add(new Question(30,"https://img0.baidu.com/it/u=1238210321,220108167&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500","图中所示的图形是：",
                "圆环","椭圆环","螺旋环","扭结环",
                "A"));
        // Returns the newly built list, so repeated calls give separate lists with equal contents.
        return data;
    }

    /**
     * Always returns an empty list. A caller that reads index 0 without checking the size gets an
     * IndexOutOfBoundsException.
     */
    public static List<Question> getData2(){
        List<Question> data = new ArrayList<>();
        return data;
    }

    /**
     * Builds ten entries with IDs 21 to 30, the same IDs as the last ten entries of getData. Every
     * text field is empty and the answer is "A", so isJudge returns true for each of them.
     */
    public static List<Question> getData3(){
        List<Question> data = new ArrayList<>();
        //数据顺序  ID img=0 Q=0 a1 a2 a3 a4 answerTrue
        data.add(new Question(21,"","","","","","",
                "A"));
        data.add(new Question(22,"","","","","","",
                "A"));
        data.add(new Question(23,"","","","","","",
                "A"));
        data.add(new Question(24,"","","","","","",
                "A"));
        data.add(new Question(25,"","","","","","",
                "A"));
        data.add(new Question(26,"","","","","","",
                "A"));
        data.add(new Question(27,"","","","","","",
                "A"));
        data.add(new Question(28,"","","","","","",
                "A"));
        data.add(new Question(29,"","","","","","",
                "A"));
        data.add(new Question(30,"","","","","","",
                "A"));
        return data;
    }

    /**
     * Same shape as getData3 but with IDs 31 to 40: empty texts, answer "A", and isJudge true for
     * every entry.
     */
    public static List<Question> getData4(){
        List<Question> data = new ArrayList<>();
        //数据顺序  ID img=0 Q=0 a1 a2 a3 a4 answerTrue
        data.add(new Question(31,"","","","","","",
                "A"));
        data.add(new Question(32,"","","","","","",
                "A"));
        data.add(new Question(33,"","","","","","",
                "A"));
        data.add(new Question(34,"","","","","","",
                "A"));
        data.add(new Question(35,"","","","","","",
                "A"));
        data.add(new Question(36,"","","","","","",
                "A"));
        data.add(new Question(37,"","","","","","",
                "A"));
        data.add(new Question(38,"","","","","","",
                "A"));
        data.add(new Question(39,"","","","","","",
                "A"));
        data.add(new Question(40,"","","","","","",
                "A"));
        return data;
    }

    /**
     * Same shape as getData3 with IDs 41 to 50; each call returns a new list of ten entries.
     */
    public static List<Question> getData5(){
        List<Question> data = new ArrayList<>();
        //数据顺序  ID img=0 Q=0 a1 a2 a3 a4 answerTrue
        data.add(new Question(41,"","","","","","",
                "A"));
        data.add(new Question(42,"","","","","","",
                "A"));
        data.add(new Question(43,"","","","","","",
                "A"));
        data.add(new Question(44,"","","","","","",
                "A"));
        data.add(new Question(45,"","","","","","",
                "A"));
        data.add(new Question(46,"","","","","","",
                "A"));
        data.add(new Question(47,"","","","","","",
                "A"));
        data.add(new Question(48,"","","","","","",
                "A"));
        data.add(new Question(49,"","","","","","",
                "A"));
        data.add(new Question(50,"","","","","","",
                "A"));
        return data;
    }

    /**
     * Same shape as getData3 with IDs 51 to 60, continuing the run of ten IDs per list started in
     * getData3.
     */
    public static List<Question> getData6(){
        List<Question> data = new ArrayList<>();
        //数据顺序  ID img=0 Q=0 a1 a2 a3 a4 answerTrue
        data.add(new Question(51,"","","","","","",
                "A"));
        data.add(new Question(52,"","","","","","",
                "A"));
        data.add(new Question(53,"","","","","","",
                "A"));
        data.add(new Question(54,"","","","","","",
                "A"));
        data.add(new Question(55,"","","","","","",
                "A"));
        data.add(new Question(56,"","","","","","",
                "A"));
        data.add(new Question(57,"","","","","","",
                "A"));
        data.add(new Question(58,"","","","","","",
                "A"));
        data.add(new Question(59,"","","","","","",
                "A"));
        data.add(new Question(60,"","","","","","",
                "A"));
        return data;
    }

    /**
     * IDs restart at 1 to 10 here and repeat getData's first ten IDs, while the texts are empty. A
     * lookup by ID alone would match entries from both lists.
     */
    public static List<Question> getData7(){
        List<Question> data = new ArrayList<>();
        //数据顺序  ID img=0 Q=0 a1 a2 a3 a4 answerTrue
        data.add(new Question(1,"","","","","","",
                "A"));
        data.add(new Question(2,"","","","","","",
                "A"));
        data.add(new Question(3,"","","","","","",
                "A"));
        data.add(new Question(4,"","","","","","",
                "A"));
        data.add(new Question(5,"","","","","","",
                "A"));
        data.add(new Question(6,"","","","","","",
                "A"));
        data.add(new Question(7,"","","","","","",
                "A"));
        data.add(new Question(8,"","","","","","",
                "A"));
        data.add(new Question(9,"","","","","","",
                "A"));
        data.add(new Question(10,"","","","","","",
                "A"));
        return data;
    }

    /**
     * Content is identical to getData7, with IDs 1 to 10, empty texts and answer "A", but each
     * call still builds its own list.
     */
    public static List<Question> getData8(){
        List<Question> data = new ArrayList<>();
        //数据顺序  ID img=0 Q=0 a1 a2 a3 a4 answerTrue
        data.add(new Question(1,"","","","","","",
                "A"));
        data.add(new Question(2,"","","","","","",
                "A"));
        data.add(new Question(3,"","","","","","",
                "A"));
        data.add(new Question(4,"","","","","","",
                "A"));
        data.add(new Question(5,"","","","","","",
                "A"));
        data.add(new Question(6,"","","","","","",
                "A"));
        data.add(new Question(7,"","","","","","",
                "A"));
        data.add(new Question(8,"","","","","","",
                "A"));
        data.add(new Question(9,"","","","","","",
                "A"));
        data.add(new Question(10,"","","","","","",
                "A"));
        return data;
    }

    //判断是否为单选题 2
    public boolean isSingle(){
        // Compares against the Type field only. For an object straight from the constructor, Type
        // is 0 and this returns false.
        return 2==Type;
    }

    //判断是否为多选题 3
    public boolean isMulti(){
        // Type 3 means multiple choice. A question cannot be both single and multiple choice,
        // because Type holds one value, but with Type 0 both checks return false.
        return 3==Type;
    }

    //判断是否为判断题 只有两个选项
    public boolean isJudge(){
        // TextUtils.isEmpty returns true for null or a zero-length string, so either form counts
        // as missing. An1 and An2 are not checked, so a getData3 entry with all options empty
        // still returns true, while any getData entry returns false.
        return TextUtils.isEmpty(An3)&&TextUtils.isEmpty(An4);
    }

    /**
     * Replaces the stored answer without checking its format. The field is public, so this setter
     * is not the only way to write it.
     */
    public void setAnswerTrue(String answerTrue){
        AnswerTrue = answerTrue;
    }

    /**
     * Returns the stored letter unchanged. It is null only if a caller passed null to the
     * constructor or the setter.
     */
    public String getAnswerTrue(){
        return AnswerTrue;
    }
}
