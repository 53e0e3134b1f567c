package com.alroza.mango.Framework.Base;

import android.app.Application;

import com.alroza.mango.Utils.SPUtils;

import org.xutils.x;

/**
 * Holds the application context for the helpers that take none (SPUtils, xUtils), and restores the
 * log-in kept from an earlier run.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        String token = (String) SPUtils.get("token", "");
        Config.TOKEN = "".equals(token) ? null : token;
    }
}
