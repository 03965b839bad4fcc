/*
 * Runs a quiz that shows one question at a time. The "type" extra picks the question list and the
 * "position" extra picks the starting question. show redraws the question, options and picture for
 * the current index. The option views call answer, which marks the choice; on a wrong choice it
 * saves the question and posts RefreshEvent so other screens can reload the wrong list. The next
 * button is the only way index moves forward.
 */
package jzfd.iowcs.zmupdulq.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import jzfd.iowcs.zmupdulq.data.ArticleData
import jzfd.iowcs.zmupdulq.entity.RefreshEvent
import live.hua.mojin.ad.AdActivity
import live.hua.mojin.entity.Question
import org.greenrobot.eventbus.EventBus
import zhitiao.hkaj.comg.R
import java.net.HttpURLConnection
import java.net.URL

/**
 * Answers questions one by one: type 7 the wrong list, other types the practice set.
 */
class ExamActivity : AdActivity() {
    /**
     * Index i of this string is the letter for option view i, and AnswerTrue is compared against
     * these letters.
     */
    private val letters = "ABCD"
    private val optionIds = intArrayOf(R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d)
    private lateinit var questions: List<Question>
    private var index = 0

    override fun getLayoutId() = R.layout.activity_exam

    override fun initView() {
        val type = intent.getIntExtra("type", 0)
        // Type 7 reads the saved wrong answers; every other type, including a missing extra, reads
        // the practice set.
        questions = if (type == 7) ArticleData.getWrongList() else ArticleData.getQuestions("法律常识", 0)
        index = intent.getIntExtra("position", 0)
        val topBar = view<QMUITopBarLayout>(R.id.topBar)
        topBar.setTitle(if (type == 7) "错题练习" else "练习")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        optionIds.forEachIndexed { i, id -> view<View>(id).setOnClickListener { answer(i) } }
        view<View>(R.id.btn_next).setOnClickListener {
            // Stops at the last question: with 10 questions and index 9, 10 < 10 fails and only
            // the toast shows.
            if (index + 1 < questions.size) {
                index++
                show()
            } else {
                showToast("已是最后一题")
            }
        }
        show()
    }

    /**
     * Throws if the id is not in the layout, instead of returning null.
     */
    private fun <T : View> view(id: Int): T = findViewById(id)!!

    /**
     * Builds the label for option view i; for example, i = 1 gives "B. " followed by An2.
     */
    private fun option(q: Question, i: Int) = "${letters[i]}. " + arrayOf(q.An1, q.An2, q.An3, q.An4)[i]

    private fun show() {
        // getOrNull covers an empty list or a position extra past the end; the screen then shows
        // the no-question text and hides all options.
        val q = questions.getOrNull(index)
        view<TextView>(R.id.tv_question).text =
            if (q == null) "暂无题目" else "${index + 1}/${questions.size} ${q.Question}"
        view<TextView>(R.id.tv_result).text = ""
        optionIds.forEachIndexed { i, id ->
            val v = view<TextView>(id)
            // Judge questions show only options A and B; other questions show all four.
            v.visibility = if (q != null && (i < 2 || !q.isJudge)) View.VISIBLE else View.GONE
            if (q != null) v.text = option(q, i)
        }
        showImage(q)
    }

    /** Loads the question's picture off the main thread; it shows only while that question is shown. */
    private fun showImage(q: Question?) {
        val iv = view<ImageView>(R.id.iv_img)
        // Hidden first so the previous question's picture does not stay under the new question.
        iv.visibility = View.GONE
        if (q == null || q.img.isNullOrEmpty()) return
        Thread {
            // A failed download or undecodable data gives null, which leaves the picture hidden.
            val bitmap = try {
                (URL(q.img).openConnection() as HttpURLConnection).inputStream.use(BitmapFactory::decodeStream)
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) runOnUiThread {
                // The download may finish after the user has moved on; the identity check drops a
                // picture whose question is no longer the one at index.
                if (questions.getOrNull(index) === q) {
                    iv.setImageBitmap(bitmap)
                    iv.visibility = View.VISIBLE
                }
            }
        }.start()
    }

    /** Checks option i against AnswerTrue; a wrong answer goes into the wrong list once. */
    private fun answer(i: Int) {
        val q = questions[index]
        // A right answer only updates the result text; nothing is stored.
        val right = letters[i].toString() == q.AnswerTrue
        view<TextView>(R.id.tv_result).text =
            (if (right) "回答正确" else "回答错误") + "，正确答案：" + option(q, letters.indexOf(q.AnswerTrue))
        if (!right) {
            // Saved before posting, so listeners that reload on RefreshEvent already see this
            // question.
            q.save()
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    companion object {
        /**
         * Opens at the first question.
         */
        fun start(ctx: Context, type: Int) = startWithPosition(ctx, type, 0)

        fun startWithPosition(ctx: Context, type: Int, position: Int) {
            ctx.startActivity(Intent(ctx, ExamActivity::class.java).putExtra("type", type).putExtra("position", position))
        }
    }
}
