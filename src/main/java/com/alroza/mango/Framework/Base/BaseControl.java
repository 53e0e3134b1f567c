package com.alroza.mango.Framework.Base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

/**
 * Click handlers bound into layouts. The title bar's back button calls fininsh and its share
 * button onShareListen.
 */
public class BaseControl {
    protected Context mContext;

    /** Closes the screen the clicked view belongs to. */
    public void fininsh(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Screens that can share override this. */
    public void onShareListen(View view) {
    }

    public void gotoNextActivity(Intent intent, Context context, Class<?> cls) {
        intent.setClass(context, cls);
        context.startActivity(intent);
    }
}
