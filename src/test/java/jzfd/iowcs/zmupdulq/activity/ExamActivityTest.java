package jzfd.iowcs.zmupdulq.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import live.hua.mojin.entity.Question;

import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {

    @Test
    public void opensAtPosition() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExamActivity.Companion.startWithPosition(main, 12, 3);
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Question fourth = Question.getData().get(3);
        assertEquals("4/30 " + fourth.Question, ((TextView) exam.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("D. " + fourth.An4, ((TextView) exam.findViewById(R.id.tv_d)).getText().toString());
    }
}
