/*
 * Runs ProviderActivity against a local IcpServer, whose address is passed through the
 * provider.url system property. It checks the three outcomes of a filing lookup: a filed name, an
 * unknown name, and a server that is down. lookUp builds the screen with the provider extra, waits
 * for a result or a toast, and checks how many requests the server received.
 */
package live.hua.mojin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import icp.IcpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class ProviderActivityTest {
    private static IcpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, which port() reads back.
        server = new IcpServer(0);
        // Set once before any test, so every screen in the class uses the local server.
        System.setProperty("provider.url", "http://127.0.0.1:" + server.port() + "/api/icp?type=6&&name=");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the lookup on a name, runs until it answers; returns the result view. Checks the request count. */
    private TextView lookUp(String name, int requests) throws InterruptedException {
        int before = server.requests.get();
        ProviderActivity activity = Robolectric.buildActivity(ProviderActivity.class,
                new Intent().putExtra("provider", name)).setup().get();
        TextView result = activity.findViewById(R.id.result);
        // Stops when the result has text or a toast has appeared, or after 500 waits of 10 ms.
        for (int i = 0; i < 500 && result.length() == 0 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The count is taken as a difference because all tests in the class share the server.
        assertEquals(requests, server.requests.get() - before);
        return result;
    }

    @Test
    public void filedNameShowsItsRecordInBlue() throws Exception {
        TextView result = lookUp("天气小助手", 1);
        assertTrue(result.getText().toString().contains("App名称: 天气小助手"));
        assertTrue(result.getText().toString().contains("沪ICP备19005678号-2A"));
        // Blue #2E00E5 marks a found record, while red #FF0606 below marks a failure.
        assertEquals(Color.parseColor("#2E00E5"), result.getCurrentTextColor());
    }

    @Test
    public void unknownNameShowsFailureInRed() throws Exception {
        TextView result = lookUp("没有这个App", 1);
        assertEquals("App未备案/备案号填写错误", result.getText().toString());
        assertEquals(Color.parseColor("#FF0606"), result.getCurrentTextColor());
        assertEquals("查询失败，请稍候再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownIsTriedThreeTimesThenToast() throws Exception {
        // With the server down, exactly three requests are expected, then the toast and an empty
        // result.
        server.down = true;
        try {
            TextView result = lookUp("天气小助手", 3);
            assertEquals("", result.getText().toString());
            assertEquals("查询失败，请稍候再试", ShadowToast.getTextOfLatestToast());
        } finally {
            // Reset in finally so that a failed assertion does not leave the shared server down
            // for later tests.
            server.down = false;
        }
    }
}
