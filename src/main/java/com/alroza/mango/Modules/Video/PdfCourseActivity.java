package com.alroza.mango.Modules.Video;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A screen of the larger app that this code does not hold, in its plainest form (README).
 */
public class PdfCourseActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "文档课程";
    }
}
