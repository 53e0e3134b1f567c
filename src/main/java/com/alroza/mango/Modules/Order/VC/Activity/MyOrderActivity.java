/*
 * Sets the order layout, binds the back title bar titled 我的订单, and puts a PayFragment into
 * orderContent.
 */
package com.alroza.mango.Modules.Order.VC.Activity;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Modules.Order.VC.Fragment.PayFragment;
import com.alroza.mango.R;
import com.alroza.mango.databinding.PublicTitleBackBinding;

/**
 * 我的订单, opened by the Me page's row: the user's orders (PayFragment) under the title bar.
 */
public class MyOrderActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_order);
        PublicTitleBackBinding title = PublicTitleBackBinding.bind(findViewById(R.id.titleLayout));
        title.setTitleBean(new TitleBean("我的订单"));
        title.setControl(new BaseControl());
        // After recreation the fragment manager restores the earlier PayFragment, so adding only
        // when the container is empty keeps a second copy from stacking on it.
        if (getSupportFragmentManager().findFragmentById(R.id.orderContent) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.orderContent, new PayFragment()).commit();
        }
    }
}
