package com.alroza.mango.Modules.Course.VC.Activity;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A screen of the larger app that this code does not hold, in its plainest form (README).
 */
public class CourseScoreActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "课程成绩";
    }
}
