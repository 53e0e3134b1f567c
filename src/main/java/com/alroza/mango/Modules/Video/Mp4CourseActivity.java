package com.alroza.mango.Modules.Video;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A screen of the larger app that this code does not hold, in its plainest form (README).
 */
public class Mp4CourseActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "视频课程";
    }
}
