package com.alroza.mango.Shell.HomePage.Api;

import android.content.Context;

import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Shell.HomePage.Model.AdBean;
import com.alroza.mango.Shell.HomePage.Model.InprogressBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The home pages' calls to the server.
 */
public class Server {
    private static Server instance;
    /** All mentors, a page at a time (POST pageNo from 0, pageSize). */
    public static String masterList = NetConfig.HTTPINTENT + "/master/list";
    private final NetManage net;

    private Server(Context context) {
        net = NetManage.getInstance(context);
    }

    public static synchronized Server getInstance(Context context) {
        if (instance == null) {
            instance = new Server(context);
        }
        return instance;
    }

    /** The user's learning of a type ("practice"), status "inprogress" or "complete", page from 0. */
    public void getCompleteMoreInfo(String status, String type, int page, int pageSize, BaseCallback<InprogressBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", Config.TOKEN);
        params.put("status", status);
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        net.post(NetConfig.COMPLETEMOREINFO, params, InprogressBean.class, callback);
    }

    /** The splash ad running now. */
    public void getAd(BaseCallback<AdBean> callback) {
        net.post(NetConfig.HTTPINTENT + "/ad/splash", new HashMap<String, String>(), AdBean.class, callback);
    }
}
