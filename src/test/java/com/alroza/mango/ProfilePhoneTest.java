/*
 * Tests changing the bound phone number and checking the old password by driving the three
 * controls against the test server and reading toasts, dialogs, started intents and Config. The
 * change-phone layout is bound to a bare Activity with its control attached, and BindPhoneActivity
 * is then started from the intent that control produces. Verification codes are read back from the
 * server with server.sentCode. User 3's token is fetched only once and reused across tests, and
 * logOut() clears the token and phone after each test.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.EditText;

import com.alroza.mango.Framework.Base.ACache;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Modules.Profile.VC.Activity.BindPhoneActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.SetNewPwdActivity;
import com.alroza.mango.Modules.Profile.VC.Control.ChangeBingdingPhoneControl;
import com.alroza.mango.Modules.Profile.VC.Control.CheckOldPwdControl;

import java.lang.reflect.Field;
import java.util.Timer;


import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone and password: the three controls in their hosts, against the stand-in's codes. */
public class ProfilePhoneTest extends AppTest {
    /** User 3's token, taken once: its phone changes in these tests, the token stays. */
    private static String token3;

    private void logInUser3() throws Exception {
        // Only the first test to run logs in with user 3's original number; later tests reuse the
        // cached token, because by then the number may already have been changed.
        if (token3 == null) {
            token3 = token("13800000003", "phone2020");
        }
        Config.TOKEN = token3;
    }

    @After
    public void logOut() {
        Config.TOKEN = null;
        // The phone tests write Config.PHONE on success, so it is cleared along with the token.
        Config.PHONE = null;
    }

    private ChangeBindingPhoneBinding changePhoneHost(Activity host) {
        // A plain Activity serves as host: the layout is bound onto it and the control is given
        // both the binding and the host, which it finishes on success.
        ChangeBindingPhoneBinding binding = DataBindingUtil.setContentView(host, R.layout.activity_change_binding_phone);
        binding.setTitleBean(new TitleBean("更换手机号"));
        binding.setControl(new ChangeBingdingPhoneControl(binding, host));
        // Runs the pending bindings now, so the control's click handlers and the title are
        // attached before the test clicks anything.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void nextSendsTheCodeAndBindPhoneActivityBindsTheNewPhone() throws Exception {
        logInUser3();
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeBindingPhoneBinding change = changePhoneHost(host);
        change.next.performClick();
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number is too short and is rejected locally with 请输入正确手机号 ("enter a
        // correct number"), before any request is made.
        change.editText.setText("1390000");
        change.next.performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        change.editText.setText("13900000031");
        change.next.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm dialog shows the new number with the +86 country prefix, e.g.
        // +8613900000031.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("+8613900000031"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming sends the code request; the host finishes and starts BindPhoneActivity with
        // the bare number in its phone extra.
        waitFor(() -> host.isFinishing());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000031", next.getStringExtra("phone"));

        final BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        EditText code = bind.findViewById(R.id.verifyCodeEditText);
        bind.findViewById(R.id.submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String sent = server.sentCode("13900000031");
        // Chooses a code that is certain to differ from the one sent: 111111 if the server sent
        // 000000, otherwise 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.submit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the activity open, so the user can try again.
        assertFalse(bind.isFinishing());
        code.setText(sent);
        bind.findViewById(R.id.submit).performClick();
        waitFor(() -> bind.isFinishing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000031", Config.PHONE);
        // The new number is kept in Config.PHONE and also in the ACache entry phone.
        assertEquals("13900000031", ACache.get(bind).getAsString("phone"));
        // Logging in with the new number and the old password only works if the server really
        // rebound the account.
        assertNotNull(token("13900000031", "phone2020"));
    }

    @Test
    public void getVerifyCodeCountsDownAndSubmitChangesThePhone() throws Exception {
        logInUser3();
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeBindingPhoneBinding change = changePhoneHost(host);
        // This number already belongs to user 1, so the server refuses to send a code with
        // 该手机号已被注册 ("already registered").
        change.editText.setText("13800000001");
        change.getVerifyCode.performClick();
        waitFor(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));

        change.editText.setText("13900000032");
        change.getVerifyCode.performClick();
        waitFor(() -> server.sentCode("13900000032") != null);
        // After one second of the countdown the button label should read 59秒后可以重新发送 (59 seconds
        // until resend).
        Thread.sleep(1100);
        waitFor(() -> "59秒后可以重新发送".contentEquals(change.getVerifyCode.getText()));
        Field timer = ChangeBingdingPhoneControl.class.getDeclaredField("timer");
        timer.setAccessible(true);
        ((Timer) timer.get(change.getControl())).cancel();

        change.submit.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        change.verifyCodeText.setText(server.sentCode("13900000032"));
        change.submit.performClick();
        waitFor(() -> host.isFinishing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000032", Config.PHONE);
    }

    @Test
    public void checkOldPwdOpensSetNewPwdOnlyForTheRightPassword() throws Exception {
        Config.TOKEN = token("13800000002", "study2020");
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckOldPwdBinding binding = DataBindingUtil.setContentView(host, R.layout.activity_check_old_pwd);
        binding.setTitleBean(new TitleBean("修改密码"));
        binding.setControl(new CheckOldPwdControl(binding, host));
        binding.executePendingBindings();
        // "12 3" is rejected locally: it is shorter than 6 characters and contains a space,
        // against the 6–16 character, no-space rule in the toast.
        binding.oldPwdEditText.setText("12 3");
        binding.next.performClick();
        assertEquals("6-16位密码，区分大小写，不能使用空格", ShadowToast.getTextOfLatestToast());
        binding.oldPwdEditText.setText("study2021");
        binding.next.performClick();
        // A well-formed but wrong password reaches the server and comes back as 密码错误 ("wrong
        // password"), and the host stays open.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(host.isFinishing());
        binding.oldPwdEditText.setText("study2020");
        binding.next.performClick();
        waitFor(() -> host.isFinishing());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SetNewPwdActivity.class.getName(), next.getComponent().getClassName());
        // SetNewPwdActivity receives the checked password in its oldPwd extra.
        assertEquals("study2020", next.getStringExtra("oldPwd"));
    }

    @Test
    public void anOldPasswordWithPunctuationPassesTheCheck() throws Exception {
        Config.TOKEN = token("13800000004", "fresh.2020");
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckOldPwdBinding binding = DataBindingUtil.setContentView(host, R.layout.activity_check_old_pwd);
        binding.setControl(new CheckOldPwdControl(binding, host));
        binding.executePendingBindings();
        // The password contains a dot, and the check must accept punctuation rather than only
        // letters and digits.
        binding.oldPwdEditText.setText("fresh.2020");
        binding.next.performClick();
        waitFor(() -> host.isFinishing());
        assertEquals(SetNewPwdActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
