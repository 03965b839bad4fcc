/*
 * Tests the last tab of MainActivity: the feedback panel, the two agreement screens with the
 * record link, and the personalised-ads switch. The helpers open the tab, click and then idle the
 * main looper so posted work and dialogs run, find a view by its exact text inside a window, and
 * submit feedback through the dialog that follows. Ad state is read both from AdSettings and from
 * the stubbed AdNetwork. A second, fresh activity shows that the setting outlives a single screen.
 */
package jzfd.iowcs.zmupdulq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import com.google.android.material.tabs.TabLayout;

import ads.stub.AdNetwork;
import jzfd.iowcs.zmupdulq.activity.MainActivity;
import jzfd.iowcs.zmupdulq.activity.PrivacyActivity;
import jzfd.iowcs.zmupdulq.ad.AdSettings;
import live.hua.mojin.activity.ProviderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zhitiao.hkaj.comg.R;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Builds a new MainActivity on each call and selects tab 5, the sixth and last.
     */
    private Activity mine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(5).select();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view in the tree that shows the text, or null. */
    private static TextView withText(View view, String text) {
        // The search is depth-first, so when several views match, the first in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Submits the feedback, checks the dialog's message and presses its 确定. */
    private static void submit(Activity activity, String message) {
        click(activity.findViewById(R.id.qib_submit));
        // The latest dialog is the one the submit tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertNotNull(withText(root, message));
        click(withText(root, "确定"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackBlankKeepsPanelRealOneClearsIt() {
        Activity activity = mine();
        View panel = activity.findViewById(R.id.cl_advice);
        EditText text = activity.findViewById(R.id.et_des);
        assertEquals(View.GONE, panel.getVisibility());
        click(activity.findViewById(R.id.qib_advice));
        assertEquals(View.VISIBLE, panel.getVisibility());

        // The text is only spaces, so the panel treats it as blank, keeps the text and stays open.
        text.setText("   ");
        submit(activity, "请多写几个字呗~");
        assertEquals("   ", text.getText().toString());
        assertEquals(View.VISIBLE, panel.getVisibility());

        text.setText("题目再多一些");
        submit(activity, "您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
        // A real message is cleared once it is sent.
        assertEquals("", text.getText().toString());
        // The panel hides only after a delay, so one second of looper time is run to let the
        // posted hide happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void agreementsShowTheirOwnTextsAndIcpOpensLookup() {
        Activity activity = mine();
        String[] texts = new String[2];
        // The index doubles as the type: 0 is the privacy policy and 1 the user agreement,
        // matching the string resources checked below.
        int[] buttons = {R.id.qib_private, R.id.qib_user};
        for (int type = 0; type < 2; type++) {
            click(activity.findViewById(buttons[type]));
            Activity screen = Robolectric.buildActivity(PrivacyActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            texts[type] = ((TextView) screen.findViewById(R.id.tv_content)).getText().toString();
        }
        assertEquals(activity.getString(R.string.privacy_policy), texts[0]);
        assertEquals(activity.getString(R.string.user_agreement), texts[1]);
        // Fails if both buttons show the same text.
        assertNotEquals(texts[0], texts[1]);

        click(activity.findViewById(R.id.tv_icp));
        assertEquals(ProviderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalisedAdsToggleIsKeptAcrossScreens() {
        Activity activity = mine();
        click(activity.findViewById(R.id.qib_user_notice));
        // The switch starts on, so the first tap turns personalised ads off.
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(AdSettings.isPersonalizedAdEnabled());
        assertFalse(AdNetwork.isPersonalized());

        // A new activity from mine() must show the closed icon, which proves the setting was kept
        // beyond the first screen.
        ImageView icon = mine().findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        click(icon);
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // AdSettings and AdNetwork must both be re-enabled by the same tap.
        assertTrue(AdSettings.isPersonalizedAdEnabled() && AdNetwork.isPersonalized());
    }
}
