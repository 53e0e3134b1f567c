package com.alroza.mango.Modules.Order.VC.Activity;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * The offline (bank transfer) payment form of an order: a screen of the larger app, in its
 * plainest form (the order's "orderId", "code" and "isCourse").
 */
public class CompleteOrderInfoActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "完善订单信息";
    }
}
