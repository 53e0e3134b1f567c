package com.alroza.mango.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.mango.BindPhoneBinding;
import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Modules.Profile.VC.Control.BindPhoneControl;
import com.alroza.mango.R;

/**
 * Binding a new phone: the code sent to the phone (extra "phone") is entered and submitted
 * through BindPhoneControl.
 */
public class BindPhoneActivity extends BaseActivity {
    @Override
    public void initView() {
        BindPhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        binding.setTitleBean(new TitleBean("绑定手机号"));
        binding.setControl(new BindPhoneControl(binding, this, getIntent().getStringExtra("phone")));
    }
}
