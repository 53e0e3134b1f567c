package com.alroza.mango.Framework.Network;

import android.content.Context;

import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Modules.Order.Model.WeixinBean;
import com.alroza.mango.Shell.HomePage.Model.HomeV2Bean;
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
    /** Makes an order (access_token, payType, certId); answers a BaseBean. */
    public final String createOrder = NetConfig.CREATEORDER;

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

    /**
     * The home data (NetConfig.HOMEDATA). The callers always pass false for both flags, and
     * nothing shows what they ask for: they change nothing here.
     */
    public void getHomeData(BaseCallback<HomeV2Bean> callback, boolean first, boolean second) {
        post(NetConfig.HOMEDATA, new HashMap<String, String>(), HomeV2Bean.class, callback);
    }

    /** The Alipay order string of an order awaiting payment (BaseBean.getOrderInfo). */
    public void aliPay(BaseCallback<BaseBean> callback, String orderId) {
        post(NetConfig.ALIPAY, order(orderId), BaseBean.class, callback);
    }

    /** The WeChat payment request of an order awaiting payment. */
    public void weixinPay(BaseCallback<WeixinBean> callback, String orderId) {
        post(NetConfig.WEIXINPAY, order(orderId), WeixinBean.class, callback);
    }

    /** Whether the order has been paid (BaseBean.isPaid). */
    public void checkPay(BaseCallback<BaseBean> callback, String orderId) {
        post(NetConfig.CHECKPAY, order(orderId), BaseBean.class, callback);
    }

    private static Map<String, String> order(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", Config.TOKEN);
        params.put("orderId", orderId);
        return params;
    }
}
