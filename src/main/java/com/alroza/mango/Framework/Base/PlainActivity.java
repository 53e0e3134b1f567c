package com.alroza.mango.Framework.Base;

import android.os.Bundle;
import android.widget.TextView;

import com.alroza.mango.R;
import com.alroza.mango.databinding.PublicTitleBackBinding;

/**
 * The plainest form of a screen of the larger app that this code does not hold (README): a title
 * bar with back, and the extras its caller sent.
 */
public abstract class PlainActivity extends BaseActivity {

    /** The screen's title. */
    protected abstract String screenTitle();

    @Override
    public void initView() {
        setContentView(R.layout.activity_plain);
        PublicTitleBackBinding title = PublicTitleBackBinding.bind(findViewById(R.id.titleLayout));
        title.setTitleBean(new TitleBean(screenTitle()));
        title.setControl(new BaseControl());
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.extras)).setText(text);
    }
}
