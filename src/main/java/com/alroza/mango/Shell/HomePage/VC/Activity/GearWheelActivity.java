package com.alroza.mango.Shell.HomePage.VC.Activity;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A screen of the larger app that this code does not hold, in its plainest form (README).
 */
public class GearWheelActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "齿轮";
    }
}
