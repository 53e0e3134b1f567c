package com.alroza.mango.Modules.Teacher.VC;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A screen of the larger app that this code does not hold, in its plainest form (README).
 */
public class MasterAnswerDetailActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "回答详情";
    }
}
