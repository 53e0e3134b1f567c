/*
 * Shows 支付成功 or 支付失败 from the isSuccess extra under a 支付结果 title. Its button posts FinishEvent,
 * starts PracticeOrderDetailActivity with the same orderId and isCourse, and closes this screen.
 */
package com.alroza.mango.Modules.Order.VC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Order.Event.FinishEvent;
import com.alroza.mango.R;
import com.alroza.mango.databinding.PublicTitleBackBinding;

/**
 * The result of paying an order ("isSuccess"), and a way back to the order ("orderId",
 * "isCourse"): an order detail still open behind is closed, and the order opens afresh.
 */
public class OrderAlertActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_order_alert);
        PublicTitleBackBinding title = PublicTitleBackBinding.bind(findViewById(R.id.titleLayout));
        title.setTitleBean(new TitleBean("支付结果"));
        title.setControl(new BaseControl());
        // A missing extra reads as false, so the screen then shows failure.
        boolean isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        ((TextView) findViewById(R.id.resultText)).setText(isSuccess ? "支付成功" : "支付失败");
        findViewById(R.id.orderButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted before the new detail is started, so a detail screen already open closes
                // instead of staying under the new one.
                YKBus.getInstance().post(new FinishEvent());
                Intent intent = new Intent(OrderAlertActivity.this, PracticeOrderDetailActivity.class);
                // The extras are passed on as received, and an absent one arrives as null.
                intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                intent.putExtra("isCourse", getIntent().getStringExtra("isCourse"));
                startActivity(intent);
                // Removes this result screen, so going back skips past it.
                finish();
            }
        });
    }
}
