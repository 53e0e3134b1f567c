package com.alroza.mango.Framework.Network;

import android.content.Context;

import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.Config;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Calls the server and hands the parsed answer to a BaseCallback on the main thread.
 */
public class NetManage {
    private static NetManage instance;
    private final Context context;

    private NetManage(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NetManage getInstance(Context context) {
        if (instance == null) {
            instance = new NetManage(context);
        }
        return instance;
    }

    /** Posts params to url and parses the answer as type. */
    public <T> void post(String url, Map<String, String> params, final Class<T> type, final BaseCallback<T> callback) {
        PostFormBuilder builder = OkHttpUtils.post().url(url);
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addParams(e.getKey(), e.getValue());
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
                callback.onFinished();
            }

            @Override
            public void onResponse(String response, int id) {
                T result;
                try {
                    result = new Gson().fromJson(response, type);
                } catch (RuntimeException e) {
                    callback.onError(e);
                    callback.onFinished();
                    return;
                }
                callback.onSuccess(result);
                callback.onFinished();
            }
        });
    }

    /** Asks the server to send an SMS verification code to phone. */
    public void sendVerifyCode(String phone, BaseCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        post(NetConfig.SENDVERIFYCODE, params, BaseBean.class, callback);
    }

    /** Binds phone to the logged-in user, proved by the code sent to it. */
    public void bindPhone(String phone, String verifyCode, BaseCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", Config.TOKEN);
        params.put("phone", phone);
        params.put("verifyCode", verifyCode);
        post(NetConfig.BINDPHONE, params, BaseBean.class, callback);
    }

    /** Asks whether password is the logged-in user's password (BaseBean.getResult). */
    public void checkPwd(String password, BaseCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", Config.TOKEN);
        params.put("password", password);
        post(NetConfig.CHECKPWD, params, BaseBean.class, callback);
    }
}
