package com.alroza.mango.Common.PdfView;

import com.alroza.mango.Framework.Base.PlainActivity;

/**
 * A screen of the larger app that this code does not hold, in its plainest form (README).
 */
public class PdfViewActivity extends PlainActivity {
    @Override
    protected String screenTitle() {
        return "附件";
    }
}
