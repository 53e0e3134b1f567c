package com.alroza.mango.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner shown while a request runs.
 */
public class LoadingDailog extends Dialog {
    public LoadingDailog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
