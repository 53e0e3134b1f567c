/*
 * Finishes binding a phone number that was chosen earlier and passed into the constructor. The
 * verification code is read from the screen and sent with that number through NetManage.bindPhone.
 * On success the number goes into Config.PHONE and the ACache entry "phone", and the screen
 * closes. On failure the server's error message is shown.
 */
package com.alroza.mango.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alroza.mango.BindPhoneBinding;
import com.alroza.mango.Framework.Base.ACache;
import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetManage;

public class BindPhoneControl extends BaseControl {
    private BindPhoneBinding binding;
    private String phone;
    public BindPhoneControl(BindPhoneBinding binding, Context context,String phone) {
        this.binding = binding;
        // mContext must be an Activity, because a successful bind casts it to Activity to finish
        // the screen.
        mContext=context;
        this.phone=phone;
    }

    public void doSubmit(View view){
        String verifyCode=binding.verifyCodeEditText.getText().toString();
        // An empty code stops here with a toast, and no request is sent.
        if ("".equals(verifyCode)){
            Toast.makeText(mContext,"请输入验证码",Toast.LENGTH_SHORT).show();
        }else {
            NetManage.getInstance(mContext).bindPhone(phone, verifyCode, new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // Config.PHONE and the cache are both updated so that later reads see the new
                    // number, whether they come from memory or from the cache.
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
}
