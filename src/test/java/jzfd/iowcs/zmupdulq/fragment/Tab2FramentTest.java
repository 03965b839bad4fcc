/*
 * Exercises the wrong-answer tab together with the practice tab. Answering from a practice row
 * records a wrong answer, and the wrong tab's count and list show it once, even after it is
 * answered wrong twice; its start button reopens it with type 7. The helpers select a tab and take
 * the last attached fragment's view, click and require ExamActivity as the next screen, build that
 * screen, and answer the shown question right or wrong using its key letter.
 */
package jzfd.iowcs.zmupdulq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jzfd.iowcs.zmupdulq.activity.ExamActivity;
import jzfd.iowcs.zmupdulq.activity.MainActivity;
import live.hua.mojin.entity.Question;

import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class Tab2FramentTest {
    private final List<Question> set = Question.getData();
    private MainActivity main;

    /** Selects tab i and returns its fragment's view. */
    private View tab(int i) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
        List<androidx.fragment.app.Fragment> shown = main.getSupportFragmentManager().getFragments();
        // The fragment just selected is taken to be the last one the manager lists.
        return shown.get(shown.size() - 1).getView();
    }

    /** Clicks the view, lets the ad close, returns the screen started. */
    private Intent open(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(ExamActivity exam, int id) {
        return ((TextView) exam.findViewById(id)).getText().toString();
    }

    /** Answers the shown question, right or with the option after the right one. */
    private static String answer(ExamActivity exam, Question q, boolean right) {
        // AnswerTrue is a letter A to D, turned into 0 to 3; a wrong pick is the next option and
        // wraps around, so key C picks D and key D picks A.
        int key = "ABCD".indexOf(q.AnswerTrue);
        int[] ids = {R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d};
        exam.findViewById(ids[right ? key : (key + 1) % 4]).performClick();
        return text(exam, R.id.tv_result);
    }

    private static ExamActivity exam(Intent intent) {
        return Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
    }

    @Test
    public void wrongAnswerListedOnce_rowStartReopensIt() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View wrongTab = tab(2);
        TextView now = wrongTab.findViewById(R.id.tv_now);
        // No wrong answers are recorded yet, so the count reads 0题.
        assertEquals("0题", now.getText().toString());

        RecyclerView rows = tab(1).findViewById(R.id.rv);
        // Row 2 of the practice list starts the exam at the question with index 2, with type 12.
        Intent row = open(rows.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(12, row.getIntExtra("type", -1));
        ExamActivity exam = exam(row);
        String result = answer(exam, set.get(2), false);
        assertTrue(result, result.startsWith("回答错误") && result.endsWith(set.get(2).An1));
        exam.findViewById(R.id.btn_next).performClick();
        assertTrue(answer(exam, set.get(3), true).startsWith("回答正确"));
        // The wrong tab's counter changed while the exam ran: the wrong answer added one, and the
        // right answer to the next question added none.
        assertEquals("1题", now.getText().toString());

        // Answering the same question wrong again on a new exam must not add a second entry.
        answer(exam(row), set.get(2), false);
        tab(2);
        RecyclerView wrong = wrongTab.findViewById(R.id.tabList);
        assertEquals("1题", now.getText().toString());
        assertEquals(1, wrong.getAdapter().getItemCount());

        Intent redo = open(wrong.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.start));
        // Starting from a wrong-list row opens the exam with type 7, showing that question's
        // options.
        assertEquals(7, redo.getIntExtra("type", -1));
        assertEquals("A. " + set.get(2).An1, text(exam(redo), R.id.tv_a));
    }

    @Test
    public void startWithNoWrongAnswers_opensEmptyExam() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExamActivity exam = exam(open(tab(2).findViewById(R.id.start)));
        // With an empty wrong list the exam shows 暂无题目 and hides the options.
        assertEquals("暂无题目", text(exam, R.id.tv_question));
        assertEquals(View.GONE, exam.findViewById(R.id.tv_a).getVisibility());
    }
}
