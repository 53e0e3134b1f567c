/*
 * Parses the server's WeChat payment response: a success flag, the error message, and the signed
 * fields the payment request needs, all kept as text as sent.
 */
package com.alroza.mango.Modules.Order.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat payment request of an order (NetManage.weixinPay).
 */
public class WeixinBean {
    private boolean success;
    private String errormsg;
    /**
     * Null when the JSON has no orderInfo key.
     */
    private OrderInfoBean orderInfo;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    /** The fields of WeChat's PayReq. */
    public static class OrderInfoBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and mapped to the JSON key
         * here.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as text, never converted to a number.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
