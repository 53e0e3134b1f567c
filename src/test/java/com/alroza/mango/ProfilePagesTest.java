/*
 * Tests the Me page's rows and three profile screens under Robolectric: each test builds one
 * activity, drains the main looper, then clicks views and checks the resulting started intent,
 * dialog, log line or finishing state. The static helper shows() walks a view tree looking for
 * visible text. A test that logs in sets Config.TOKEN, and logOut() clears it after every test, so
 * each test starts logged out unless it logs in itself.
 */
package com.alroza.mango;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Profile.VC.Activity.InviteActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.MessageActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.MyIdentificationActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.MyMessageDetailActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.mango.Utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/** The Me page's rows and the profile pages: invite, messages and a message's detail. */
public class ProfilePagesTest extends AppTest {

    /** Whether a shown TextView under view reads text. */
    static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so the walk returns false here
        // without looking at any children.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares against the CharSequence itself, so styled or spanned text still
        // matches on its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Depth-first search over the children that returns on the first match; the text must
            // sit in a single TextView, not be split across several.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @After
    public void logOut() {
        // Resetting the static token keeps a logged-in state from one test from leaking into the
        // next.
        Config.TOKEN = null;
    }

    @Test
    public void meRowsOpenInviteMessagesAndCertificates() throws Exception {
        Config.TOKEN = token("13800000001", "mango123");
        // The stored position "1" makes MainActivity start on the Me tab, where these rows are
        // laid out.
        SPUtils.put("position", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the posted main-looper work so the Me page's views are built and wired before
        // they are clicked.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.inviteFriendsLayout).performClick();
        // getNextStartedActivity removes the intent it returns, so each row's click is checked
        // against its own intent and not an earlier one.
        assertEquals(InviteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.myMessageLayout).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.personalCertificate).performClick();
        assertEquals(MyIdentificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteSharesTheAppLinkAndBackCloses() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(invite.getWindow().getDecorView(), "邀请好友"));
        invite.findViewById(R.id.inviteButton).performClick();
        // The invite button opens OnekeyShare's dialog: titled 分享到 ("share to"), with four
        // platform items.
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(share.isShowing());
        assertEquals("分享到", shadowOf(share).getTitle().toString());
        assertEquals(4, shadowOf(share).getItems().length);
        // Item 0 is the first platform; picking it makes OnekeyShare build the share parameters
        // and log them under its tag instead of sending.
        shadowOf(share).clickOnItem(0);
        String sent = ShadowLog.getLogsForTag("OnekeyShare").get(0).msg;
        assertTrue(sent.contains("title=邀请加入芒果播商学院"));
        // The logged url must be the configured share host followed by /shareapp.
        assertTrue(sent.contains("url=" + NetConfig.shareURL + "/shareapp"));
        invite.findViewById(R.id.backImage).performClick();
        assertTrue(invite.isFinishing());
    }

    @Test
    public void messagesShowsItsTitleAndBackCloses() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(messages.getWindow().getDecorView(), "消息"));
        messages.findViewById(R.id.backImage).performClick();
        assertTrue(messages.isFinishing());
    }

    @Test
    public void messageDetailShowsTheNoticeInTheWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMessageDetailActivity.class);
        // The message arrives as a JSON string in the data extra; its content field holds HTML.
        intent.putExtra("data", "{\"id\":3,\"title\":\"开课通知\",\"content\":\"<p>直播课今晚八点开始</p>\"}");
        MyMessageDetailActivity detail = Robolectric.buildActivity(MyMessageDetailActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(detail.getWindow().getDecorView(), "通知详情"));
        WebView content = detail.findViewById(R.id.content);
        assertTrue(content.getSettings().getJavaScriptEnabled());
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(content).getLastLoadDataWithBaseURL();
        // The detail page wraps the notice's HTML in a page whose body opens with that content,
        // loaded through loadDataWithBaseURL as text/html.
        assertTrue(loaded.data.contains("<body><p>直播课今晚八点开始</p>"));
        assertEquals("text/html", loaded.mimeType);
        detail.findViewById(R.id.backImage).performClick();
        assertTrue(detail.isFinishing());
    }
}
