/*
 * Shows the messages screen: initView inflates the data-bound layout and gives it a "消息" title and
 * the close control held in a field.
 */
package com.alroza.mango.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.MessageBinding;
import com.alroza.mango.R;

/*
* 消息
* */
public class MessageActivity extends BaseActivity {
    /**
     * Created once per activity instance and handed to the binding; the override only delegates to
     * BaseControl.
     */
    private BaseControl control = new BaseControl() {
        @Override
        public void fininsh(View v) {
            super.fininsh(v);
        }
    };
    @Override
    public void initView() {
        MessageBinding binding = DataBindingUtil.setContentView(this,R.layout.activity02_message);
        TitleBean titleBean = new TitleBean("消息");
        binding.setTitleBean(titleBean);
        binding.setControl(control);
    }

}
