package com.alroza.mango.UIComponents;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The user's rating of an order's course (myRate stars, 0 when not rated yet).
 */
public class RateDialog extends AlertDialog {

    public RateDialog(Context context, String courseId, String orgId, String orderId, int myRate) {
        super(context);
        setTitle("我的评价");
        setMessage(myRate > 0 ? myRate + "星" : "暂未评价");
        setButton(BUTTON_POSITIVE, "确定", (OnClickListener) null);
    }
}
