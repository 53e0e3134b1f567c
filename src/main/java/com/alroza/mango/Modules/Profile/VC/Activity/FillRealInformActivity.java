package com.alroza.mango.Modules.Profile.VC.Activity;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A screen of the larger app that this code does not hold, in its plainest form (README).
 */
public class FillRealInformActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "填写实名信息";
    }
}
