package com.alroza.mango.Framework.Base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a server's order string with the Alipay SDK, away from the main thread, and tells the
 * PayCallBack set by setPayCall on the main thread: 1 when Alipay says paid ("9000"), -2 when the
 * payment failed to start ("4000": nothing was paid), 0 otherwise (cancelled, pending or unknown:
 * the server's payment state decides).
 */
public class AliPayUtils {
    private static PayCallBack payCallBack;

    public interface PayCallBack {
        void payResult(int isSucess);
    }

    public static void setPayCall(PayCallBack callBack) {
        payCallBack = callBack;
    }

    public static void AliPayOrder(final String orderInfo, final Activity activity) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                String status = result.get("resultStatus");
                final int isSucess = "9000".equals(status) ? 1 : "4000".equals(status) ? -2 : 0;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (payCallBack != null) {
                            payCallBack.payResult(isSucess);
                        }
                    }
                });
            }
        }).start();
    }
}
