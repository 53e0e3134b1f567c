package com.alroza.mango.Framework.Base;

/**
 * The plain server answer: whether the call succeeded and, if not, why.
 */
public class BaseBean {
    private boolean success;
    private String errormsg;
    private boolean paid;
    private String orderInfo;
    private boolean result;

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

    /** The answer to a yes-or-no question (such as whether the old password is right). */
    public boolean getResult() {
        return result;
    }
}
