/*
 * Robolectric tests of the exam screen. The first test starts the screen through the companion's
 * startWithPosition and checks which question and options appear. The second serves a tiny PNG
 * from a local HTTP server and checks two things: the question's picture is loaded, and it is
 * hidden on the next question, which has no picture. Each screen is built from the intent that the
 * previous step recorded.
 */
package jzfd.iowcs.zmupdulq.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;

import javax.imageio.ImageIO;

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
        // The assertions expect the question at index 3, so the last argument is a zero-based
        // position.
        ExamActivity.Companion.startWithPosition(main, 12, 3);
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Question fourth = Question.getData().get(3);
        // The header reads position plus one over 30, for example "4/30" for index 3.
        assertEquals("4/30 " + fourth.Question, ((TextView) exam.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("D. " + fourth.An4, ((TextView) exam.findViewById(R.id.tv_d)).getText().toString());
    }

    @Test
    public void showsQuestionPictureOnlyWhenItHasOne() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, which is read back below to build the picture
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/q.png", ex -> {
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.start();
        List<Question> wrong = Question.getData3();
        wrong.get(0).img = "http://127.0.0.1:" + server.getAddress().getPort() + "/q.png";
        // Only the first saved question gets a picture, so the screen opened with type 7 has one
        // question with an image and one without.
        wrong.get(0).save();
        wrong.get(1).save();

        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, new Intent().putExtra("type", 7)).setup().get();
        ImageView img = exam.findViewById(R.id.iv_img);
        // The picture arrives off the main thread, so the test polls up to 250 times at 20 ms,
        // about five seconds, and idles the main looper between waits.
        for (int i = 0; i < 250 && img.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
        // A width of 3 matches the 3 by 2 image served above.
        assertEquals(3, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        exam.findViewById(R.id.btn_next).performClick();
        // The second saved question has no img, so moving to it hides the view.
        assertEquals(View.GONE, img.getVisibility());
    }
}
