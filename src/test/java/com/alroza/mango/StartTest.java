/*
 * Tests app start-up, the Me tab's logged-in and logged-out layouts, the log-in screen and the
 * privacy page. Log-in state reaches MainActivity through YKBus events or through a real log-in
 * via DefaultActivity, which stores the token in Config and SPUtils. One test holds the server
 * lock so that requests stall, which pins the moment of a configuration change while the loading
 * dialog is showing.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Profile.Event.LogoutEvent;
import com.alroza.mango.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.PrivacyActivity;
import com.alroza.mango.Utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, the Me tab, log-in and the privacy page. */
public class StartTest extends AppTest {

    private MainActivity startOnMeTab() {
        // Storing position "1" before building MainActivity makes it open on the Me tab; the idle
        // then runs its posted start-up work.
        SPUtils.put("position", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void meTabFollowsLogInAndLogOut() {
        MainActivity main = startOnMeTab();
        View login = main.findViewById(R.id.loginLayout);
        View noLogin = main.findViewById(R.id.noLoginLayout);
        assertEquals(View.GONE, login.getVisibility());
        assertEquals(View.VISIBLE, noLogin.getVisibility());

        main.findViewById(R.id.login).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DefaultActivity.class.getName(), next.getComponent().getClassName());

        // The assertions follow the post with no looper idle in between, so the test relies on the
        // bus delivering to MainActivity inside post itself.
        YKBus.getInstance().post("token");
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.GONE, noLogin.getVisibility());
        YKBus.getInstance().post(new LogoutEvent());
        assertEquals(View.GONE, login.getVisibility());
        assertEquals(View.VISIBLE, noLogin.getVisibility());
    }

    @Test
    public void afterARecreationTheMeTabIsNotDrawnOverTheHomeFeed() throws Exception {
        // The stand-in answers nothing while the test holds it: the feed cannot arrive during the
        // start, and the phone turns while the loading dialog is up.
        ActivityController<MainActivity> controller;
        synchronized (server) {
            // Setup runs inside the lock, so the feed request made during start-up cannot be
            // answered yet.
            controller = Robolectric.buildActivity(MainActivity.class).setup();
        }
        org.robolectric.shadows.ShadowLooper looper = shadowOf(android.os.Looper.getMainLooper());
        // Steps the main looper one task at a time until a dialog is showing, sleeping 20 ms
        // whenever it is idle; the cap of 500 rounds bounds the wait.
        for (int i = 0; i < 500 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            if (looper.isIdle()) {
                Thread.sleep(20);
            } else {
                looper.runOneTask();
            }
        }
        final android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The rotation to landscape and the recreate also happen under the lock, so the old
        // activity's request cannot complete before the new activity exists.
        synchronized (server) {
            org.robolectric.RuntimeEnvironment.setQualifiers("+land");
            controller.recreate();
        }
        MainActivity main = controller.get();
        final android.view.View feed = main.findViewById(R.id.recyclerView);
        // Waits until the loading dialog has gone and the recreated activity's feed list has an
        // adapter, meaning the feed arrived.
        waitFor(() -> !loading.isShowing() && ((android.support.v7.widget.RecyclerView) feed).getAdapter() != null);
        FootprintsTest.settle();
        assertTrue(feed.isShown());
        main.findViewById(R.id.tab_me).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After switching to the Me tab, the logged-out layout must show while the vp view stays
        // hidden, so the two do not overlap after recreation.
        assertTrue(main.findViewById(R.id.noLoginLayout).isShown());
        assertFalse(main.findViewById(R.id.vp).isShown());
    }

    @Test
    public void logInKeepsTheTokenAndTheMePageShowsTheUser() throws Exception {
        final MainActivity main = startOnMeTab();
        // The log-in screen is built while MainActivity is still alive, so MainActivity can react
        // to the successful log-in.
        final DefaultActivity activity = Robolectric.buildActivity(DefaultActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.password)).setText("mango123");
        activity.findViewById(R.id.login).performClick();
        waitFor(() -> activity.isFinishing());
        assertTrue(Config.TOKEN != null);
        // The token is kept both in Config.TOKEN and in SPUtils under "token", with the same
        // value.
        assertEquals(Config.TOKEN, SPUtils.get("token", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginLayout).getVisibility());
        final TextView name = main.findViewById(R.id.userName);
        // The user name is filled in asynchronously after log-in, so the test waits for it instead
        // of reading it once.
        waitFor(() -> "芒果学员".contentEquals(name.getText()));
    }

    @Test
    public void wrongOrMissingLogInStays() throws Exception {
        DefaultActivity activity = Robolectric.buildActivity(DefaultActivity.class).setup().get();
        // Empty fields are checked in order: phone first, then password, each with its own toast
        // and no request.
        activity.findViewById(R.id.login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000001");
        activity.findViewById(R.id.login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.password)).setText("wrong");
        activity.findViewById(R.id.login).performClick();
        // Only a filled-in but wrong password reaches the server, which answers 手机号或密码错误 ("wrong
        // phone or password").
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
        // A failed log-in leaves no token behind.
        assertEquals(null, Config.TOKEN);
    }

    @Test
    public void privacyShowsThePolicyAndBackCloses() {
        ActivityController<PrivacyActivity> controller = Robolectric.buildActivity(PrivacyActivity.class).setup();
        PrivacyActivity activity = controller.get();
        // The title and policy text are checked right after setup, with no looper idle, so they
        // must be set synchronously.
        assertEquals("星辰学堂隐私政策", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.privacy_text)).getText().toString().contains("用户个人信息保护"));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
