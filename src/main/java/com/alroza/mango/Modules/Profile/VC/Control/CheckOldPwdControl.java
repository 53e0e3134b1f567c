/*
 * Checks the user's current password before allowing a new one. The typed password must first pass
 * Config.rexPassword and is then sent to NetManage.checkPwd. Only when the request succeeds and
 * the server's result is true does the flow open SetNewPwdActivity, carrying the old password
 * under "oldPwd", and close this screen. Every other reply shows the same wrong-password toast.
 */
package com.alroza.mango.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alroza.mango.CheckOldPwdBinding;
import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Modules.Profile.VC.Activity.SetNewPwdActivity;

public class CheckOldPwdControl extends BaseControl {

    CheckOldPwdBinding binding;
    public CheckOldPwdControl(CheckOldPwdBinding binding, Context context) {
        // mContext must be an Activity, because a successful check casts it to Activity to finish
        // the screen.
        this.mContext=context;
        this.binding=binding;
    }

    public void nextClick(View view){
        // oldPwd is final so the callback can capture it and pass it to the next screen.
        final String oldPwd=binding.oldPwdEditText.getText().toString();
        // A password that fails the local rule is rejected with a toast describing the rule, and
        // no request is made.
        if (!Config.rexPassword(oldPwd)){
            Toast.makeText(mContext,"6-16位密码，区分大小写，不能使用空格",Toast.LENGTH_SHORT).show();
        }else {
            NetManage.getInstance(mContext).checkPwd(oldPwd, new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // A failed request and a false result both show the same wrong-password toast,
                    // so the user cannot tell a server failure from a wrong password.
                    if (result.getSuccess()){
                        if (result.getResult()){
                            Intent intent=new Intent();
                            intent.putExtra("oldPwd",oldPwd);
                            gotoNextActivity(intent,mContext,SetNewPwdActivity.class);
                            ((Activity)mContext).finish();
                        }else {
                            Toast.makeText(mContext,"密码错误",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(mContext,"密码错误",Toast.LENGTH_SHORT).show();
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
}
