/*
 * Builds form parameters for the order calls and posts them through NetManage, each with
 * access_token. The response is parsed into the class given and handed to the caller's callback.
 */
package com.alroza.mango.Modules.Order.Api;

import android.content.Context;

import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Modules.Order.Model.OrderBean;
import com.alroza.mango.Modules.Order.Model.OrderInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in user's orders on the server.
 */
public class Server {
    /**
     * One shared instance: NetManage is obtained with the context of the first getInstance call,
     * and later contexts are ignored.
     */
    private static Server instance;
    private final NetManage net;

    private Server(Context context) {
        net = NetManage.getInstance(context);
    }

    public static synchronized Server getInstance(Context context) {
        if (instance == null) {
            instance = new Server(context);
        }
        return instance;
    }

    /** Page pageNo (from "0") of the orders; type "0" means all of them. */
    public void getOrderList(String pageNo, String type, BaseCallback<OrderBean> callback) {
        // A fresh map per call, so parameters of one request never leak into another.
        Map<String, String> params = params();
        params.put("pageNo", pageNo);
        params.put("type", type);
        net.post(NetConfig.ORDERLIST, params, OrderBean.class, callback);
    }

    public void getOrderInfo(String orderId, BaseCallback<OrderInfoBean> callback) {
        net.post(NetConfig.ORDERINFO, order(orderId), OrderInfoBean.class, callback);
    }

    /** Cancels an order awaiting payment. */
    public void canceOeder(String orderId, BaseCallback<BaseBean> callback) {
        net.post(NetConfig.CANCELORDER, order(orderId), BaseBean.class, callback);
    }

    /** Deletes a cancelled or voided order. */
    public void delOeder(String orderId, BaseCallback<BaseBean> callback) {
        net.post(NetConfig.DELORDER, order(orderId), BaseBean.class, callback);
    }

    private static Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        // Config.TOKEN is read when each request is built, so a token changed after login is used
        // on the next call.
        params.put("access_token", Config.TOKEN);
        return params;
    }

    /**
     * Shared by the three calls keyed by one order; it adds orderId to the token parameter.
     */
    private static Map<String, String> order(String orderId) {
        Map<String, String> params = params();
        params.put("orderId", orderId);
        return params;
    }
}
