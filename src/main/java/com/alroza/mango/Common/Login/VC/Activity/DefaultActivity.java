/*
 * Turns a phone number and password typed by the user into a form POST to NetConfig.LOGIN, then
 * acts on the JSON reply. initView must run first: it sets the layout, finds both fields, and
 * wires the back button to finish() and the login button to login(). login() stops with a toast if
 * either field is empty. Otherwise the request runs, and its callback either stores and announces
 * the token or shows the server's errormsg and leaves the screen open.
 */
package com.alroza.mango.Common.Login.VC.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.R;
import com.alroza.mango.Utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Log-in by phone and password. On success the token is kept, posted on YKBus, and the screen
 * closes.
 */
public class DefaultActivity extends BaseActivity {
    /**
     * Both fields stay null until initView assigns them, so login() depends on initView having
     * run.
     */
    EditText phone;
    EditText password;

    @Override
    public void initView() {
        setContentView(R.layout.activity_default);
        phone = (EditText) findViewById(R.id.phone);
        password = (EditText) findViewById(R.id.password);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Only the phone is trimmed. A phone of "   " becomes empty and is refused, while a
        // password of two spaces passes the check and is sent unchanged.
        String phoneText = phone.getText().toString().trim();
        String passwordText = password.getText().toString();
        if ("".equals(phoneText)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(passwordText)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        OkHttpUtils.post()
                .url(NetConfig.LOGIN)
                .addParams("phone", phoneText)
                .addParams("password", passwordText)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures land here. The typed values stay in place, so
                        // pressing login again retries.
                        Toast.makeText(DefaultActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonObject result = new JsonParser().parse(response).getAsJsonObject();
                        if (result.get("success").getAsBoolean()) {
                            String token = result.get("access_token").getAsString();
                            // The token is kept in memory, then saved under the key "token". Only
                            // after both does the bus event fire and the screen close.
                            Config.TOKEN = token;
                            SPUtils.put("token", token);
                            YKBus.getInstance().post(token);
                            finish();
                        } else {
                            Toast.makeText(DefaultActivity.this, result.get("errormsg").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
