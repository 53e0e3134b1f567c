/*
 * Builds every server address once, when the class loads, from HOST. API calls go under HOST +
 * "/api", and each endpoint adds its own path. The activity, share and agreement addresses sit
 * directly on HOST. All fields are final, so changing the property after the class has loaded has
 * no effect.
 */
package com.alroza.mango.Framework.Network;

/**
 * The server's addresses. HOST is the setting "mango.server" (a system property), so a run or a
 * test can point the app at another server; without it the app's own server is used.
 */
public class NetConfig {
    /**
     * The property must be set before this class is first used; for example, with mango.server set
     * to a server S, LOGIN becomes S + "/api/login".
     */
    public static final String HOST = System.getProperty("mango.server", "https://academy.example");
    public static final String HTTPINTENT = HOST + "/api";
    /**
     * Ends with a slash, so callers can append a path segment directly.
     */
    public static final String activityURL = HOST + "/activity/";
    /**
     * The share and agreement addresses are the bare host.
     */
    public static final String shareURL = HOST;
    public static final String AGREEMENT = HOST;

    /**
     * Each endpoint below is HTTPINTENT plus its own path; for example, ORDERLIST is HOST +
     * "/api/order/list".
     */
    public static final String LOGIN = HTTPINTENT + "/login";
    public static final String USERINFO = HTTPINTENT + "/user/info";
    public static final String MYCERT = HTTPINTENT + "/user/cert";
    public static final String MASTERQUESTION = HTTPINTENT + "/master/question/detail";
    public static final String SENDANSWER = HTTPINTENT + "/master/question/answer";
    public static final String MEDALDETAIL = HTTPINTENT + "/user/medal/detail";
    public static final String SENDVERIFYCODE = HTTPINTENT + "/sms/code";
    public static final String BINDPHONE = HTTPINTENT + "/user/bindPhone";
    public static final String CHECKPWD = HTTPINTENT + "/user/checkPwd";
    public static final String HOMEDATA = HTTPINTENT + "/home/data";
    public static final String CATEGORYCLASS = HTTPINTENT + "/category/class";
    public static final String SEARCH = HTTPINTENT + "/search";
    public static final String PROJECTLIST = HTTPINTENT + "/cert/project/list";
    public static final String ORDERLIST = HTTPINTENT + "/order/list";
    public static final String ORDERINFO = HTTPINTENT + "/order/info";
    public static final String CREATEORDER = HTTPINTENT + "/order/create";
    public static final String CANCELORDER = HTTPINTENT + "/order/cancel";
    public static final String DELORDER = HTTPINTENT + "/order/delete";
    public static final String ALIPAY = HTTPINTENT + "/order/alipay";
    public static final String WEIXINPAY = HTTPINTENT + "/order/weixin";
    public static final String CHECKPAY = HTTPINTENT + "/order/checkpay";
    public static final String COMPLETEMOREINFO = HTTPINTENT + "/user/learning";
    public static final String PROJECTDETAIL = HTTPINTENT + "/cert/project/detail";
    public static final String PROJECTPRODUCE = HTTPINTENT + "/cert/project/produce";
    public static final String PRACTICEDETAIL = HTTPINTENT + "/practice/detail";
    public static final String LEARNINGLIST = HTTPINTENT + "/user/footprint";
    /**
     * Sits under the same "/user/footprint" path as LEARNINGLIST.
     */
    public static final String DELETECONTENT = HTTPINTENT + "/user/footprint/content/delete";
}
