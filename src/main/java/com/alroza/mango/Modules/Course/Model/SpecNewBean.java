package com.alroza.mango.Modules.Course.Model;

import com.alroza.mango.Framework.Base.BaseBean;

/**
 * The server's answer about one special course: whether it belongs to a certification activity.
 */
public class SpecNewBean extends BaseBean {
    private boolean certActivity;

    public boolean isCertActivity() {
        return certActivity;
    }
}
