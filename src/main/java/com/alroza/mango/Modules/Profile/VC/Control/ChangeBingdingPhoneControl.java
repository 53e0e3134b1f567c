/*
 * Drives the change-phone screen, which offers two paths. onNextClick checks the typed number,
 * asks the user to confirm it in a dialog, and sends a code through handler1. If that succeeds, it
 * opens BindPhoneActivity with the number and closes this screen. The other path is getVerifyCode
 * plus doSubmit, which sends a code, runs a 60-second resend countdown, and binds the number here.
 * The countdown shares TIME and isCount between a java.util.Timer thread and the Handler that
 * updates the button. The Handler runs on the thread that built this controller.
 */
package com.alroza.mango.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alroza.mango.ChangeBindingPhoneBinding;
import com.alroza.mango.Framework.Base.ACache;
import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Modules.Profile.VC.Activity.BindPhoneActivity;
import com.alroza.mango.R;
import com.alroza.mango.UIComponents.PublicOneDialog;

import java.util.Timer;
import java.util.TimerTask;

public class ChangeBingdingPhoneControl extends BaseControl {
    /**
     * Seconds left before a new code can be sent. It is lowered by the timer task, read by the
     * handler, and set back to 60 when the countdown ends.
     */
    private int TIME = 60;//验证码间隔
    String phone;
    /**
     * isCount is true while a countdown runs, and getVerifyCode sends nothing during that time.
     */
    private boolean isCount = false;
    ChangeBindingPhoneBinding binding;
    private MyTimerTask task;
    private Timer timer = null;


    public ChangeBingdingPhoneControl(ChangeBindingPhoneBinding binding, Context mContext) {
        this.mContext = mContext;
        this.binding = binding;
    }

    public void onNextClick(View view) {
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
        } else if (!Config.rexPhone(phone)) {
            Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        } else {
            PublicOneDialog dialog = new PublicOneDialog(mContext, "确认手机号码 \n我们将发送短信验证码到这个号码：\n +86" + phone, "好", new PublicOneDialog.MakeSureInterface() {
                @Override
                public void makeSure() {
                    // Confirming only posts an empty message, and handler1 makes the send-code
                    // request when it handles that message.
                    handler1.sendMessage(new Message());
                }
            });
            dialog.show();
        }
    }

    public void getVerifyCode(View view) {
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
        } else if (!Config.rexPhone(phone)) {
            Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        } else if (!isCount) {
            NetManage.getInstance(mContext).sendVerifyCode(phone, new VerifyCodeCallback());
        }
    }

    /**
     * Sends a code to the number saved in onNextClick. SendVerifyCode handles the reply by moving
     * on to the bind screen.
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NetManage.getInstance(mContext).sendVerifyCode(ChangeBingdingPhoneControl.this.phone, new SendVerifyCode());
        }
    };

    /**
     * Timer ticks arrive here from the Timer thread, so the button is changed only on this
     * handler's thread. Message 1 shows the remaining seconds in a greyed style. Message 2 stops
     * the countdown, resets TIME, and puts back the blue style.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.getVerifyCode.setText(TIME + "秒后可以重新发送");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.text3));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_stroke_ta_white);
            } else if (msg.what == 2) {
                // Both the task and the Timer are cancelled so that no more ticks arrive, and the
                // Timer's thread ends before a later countdown makes a new one.
                task.cancel();
                timer.cancel();
                TIME = 60;
                binding.getVerifyCode.setText("获取验证码");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_button_blue);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The first tick comes one second after a successful send, then one tick each second. A new
     * Timer and task are created for each countdown.
     */
    private void startReadTime() {
        isCount = true;
        timer = new Timer();
        task = new MyTimerTask();
        timer.schedule(task, 1000, 1000);
    }


    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // The trace runs from TIME 60. Ticks 1 to 59 lower it to 59, 58, and so on down to 1,
            // and show each value. Tick 60 sees TIME == 1, clears isCount and sends message 2,
            // which resets the button about 60 seconds after it started.
            if (TIME == 1) {
                isCount = false;
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            } else if (isCount) {
                TIME--;
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }

    class VerifyCodeCallback implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            // The countdown starts only when the server accepts the send, so a rejected number can
            // be retried at once.
            if (result.getSuccess()) {
                startReadTime();
            } else {
                Toast.makeText(mContext, "" + result.getErrormsg(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    public void doSubmit(View view){
        // The phone and code are read again at submit time, so a number edited after the code was
        // sent is the one that gets validated and bound.
        phone=binding.editText.getText().toString();
        if ("".equals(phone)){
            Toast.makeText(mContext,"请输入新手机号",Toast.LENGTH_SHORT).show();
            return;
        }else if (!Config.rexPhone(phone)){
            Toast.makeText(mContext,"请输入正确手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        String verifyCode=binding.verifyCodeText.getText().toString();
        if ("".equals(verifyCode)){
            Toast.makeText(mContext,"请输入验证码",Toast.LENGTH_SHORT).show();
        }else {
            NetManage.getInstance(mContext).bindPhone(phone, verifyCode, new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // On success both Config.PHONE and the "phone" cache entry are set before the
                    // screen closes. On failure the server's message is shown and the screen stays
                    // open.
                    if (result.getSuccess()){
                        Config.PHONE=phone;
                        Toast.makeText(mContext,"设置成功",Toast.LENGTH_SHORT).show();
                        ACache aCache = ACache.get(mContext);
                        aCache.put("phone", phone);
                        ((Activity)mContext).finish();
                    }else {
                        Toast.makeText(mContext,result.getErrormsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable ex) {

                }
                @Override
                public void onFinished() {

                }
            });
        }
    }

    private class SendVerifyCode implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            // On success the number goes to BindPhoneActivity under "phone", and this screen
            // finishes so that Back does not return to it. On failure the server's error message
            // is shown.
            if (result.getSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                gotoNextActivity(intent, mContext, BindPhoneActivity.class);
                ((Activity) mContext).finish();
            } else {
                Toast.makeText(mContext, "" + result.getErrormsg(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
}
