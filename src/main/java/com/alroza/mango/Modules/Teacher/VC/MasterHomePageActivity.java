package com.alroza.mango.Modules.Teacher.VC;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A mentor's home page, in its plainest form until the mentors' screens fill it (README).
 */
public class MasterHomePageActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "导师主页";
    }
}
