package com.alroza.mango.Framework.Network;

/**
 * The server's addresses. HOST is the setting "mango.server" (a system property), so a run or a
 * test can point the app at another server; without it the app's own server is used.
 */
public class NetConfig {
    public static final String HOST = System.getProperty("mango.server", "https://academy.example");
    public static final String HTTPINTENT = HOST + "/api";
    public static final String activityURL = HOST + "/activity/";
    public static final String shareURL = HOST;
    public static final String AGREEMENT = HOST;

    public static final String LOGIN = HTTPINTENT + "/login";
    public static final String USERINFO = HTTPINTENT + "/user/info";
    public static final String MYCERT = HTTPINTENT + "/user/cert";
    public static final String MEDALDETAIL = HTTPINTENT + "/user/medal/detail";
    public static final String SENDVERIFYCODE = HTTPINTENT + "/sms/code";
    public static final String BINDPHONE = HTTPINTENT + "/user/bindPhone";
    public static final String CHECKPWD = HTTPINTENT + "/user/checkPwd";
    public static final String LEARNINGLIST = HTTPINTENT + "/user/learning";
    public static final String DELETECONTENT = HTTPINTENT + "/user/learning/content/delete";
}
