package com.alroza.mango.Modules.Organization.Api;

import android.content.Context;

import com.alroza.mango.Framework.Network.NetConfig;

/**
 * The organisation calls' addresses.
 */
public class Server {
    private static Server instance;
    /** The recommended organisations (POST, no parameters). */
    public String orgList = NetConfig.HTTPINTENT + "/org/list";

    public static synchronized Server getInstance(Context context) {
        if (instance == null) {
            instance = new Server();
        }
        return instance;
    }
}
