package com.alroza.mango.Modules.Profile.VC.Activity;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A screen of the larger app that this code does not hold, in its plainest form (README).
 */
public class SetNewPwdActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "设置新密码";
    }
}
