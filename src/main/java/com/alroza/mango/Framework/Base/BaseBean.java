package com.alroza.mango.Framework.Base;

/**
 * The plain server answer: whether the call succeeded and, if not, why.
 */
public class BaseBean {
    private boolean success;
    private String errormsg;
    private boolean paid;
    private String orderInfo;

    public boolean getSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
