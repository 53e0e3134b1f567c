package com.alroza.mango.Modules.Teacher;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A screen of the larger app that this code does not hold, in its plainest form (README).
 */
public class TeacherDetailActivity_bak extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "导师详情";
    }
}
