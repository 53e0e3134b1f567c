/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask, not served): a billing stand-in that
 * never pays. payV2 answers with Alipay's result map: resultStatus "6001" (the user cancelled)
 * for an order string, "4000" (the payment failed) for an empty one; never "9000" (paid).
 * Nothing is sent anywhere. For the app's AliPayUtils, which the order screen calls with the
 * server's order string.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param orderInfo      the signed order string from the app's server
     * @param isShowPayLoading whether a loading view would be shown while paying
     * @return resultStatus, memo and result, as the SDK gives them
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (activity == null || TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单支付失败");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }
}
