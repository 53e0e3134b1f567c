/*
 * Sends the mentor screens' requests through NetManage as form posts, each parsed into the bean
 * class passed with it and returned to the caller's callback. One shared instance holds the
 * application context.
 */
package com.alroza.mango.Modules.Teacher.Api;

import android.content.Context;

import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Modules.Teacher.Model.MasterQuestionDetailBean;
import com.alroza.mango.Modules.Teacher.Model.TeacherIdentificationBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The mentors' calls to the server.
 */
public class Server {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Server instance;
    private final Context context;

    private Server(Context context) {
        // The application context is kept so that the long-lived singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls create only one instance. Only the first call's
     * context is used; later arguments are ignored.
     */
    public static synchronized Server getInstance(Context context) {
        if (instance == null) {
            instance = new Server(context);
        }
        return instance;
    }

    /** A page (20 a page, from 0) of the certification products of the mentor id. */
    public void getMasterIdentificationList(String id, int pageNo, BaseCallback<TeacherIdentificationBean> callback) {
        Map<String, String> params = new HashMap<>();
        // Page numbers are sent as strings; for example, pageNo 0 becomes "0".
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "20");
        // The mentor id is part of the path. For example, id "7" posts to NetConfig.HTTPINTENT +
        // "/master/7/certList".
        NetManage.getInstance(context).post(NetConfig.HTTPINTENT + "/master/" + id + "/certList", params, TeacherIdentificationBean.class, callback);
    }

    /** The question and a page (from 0) of its answers. */
    public void getMasterQuestionDetail(String questionId, int pageNo, BaseCallback<MasterQuestionDetailBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("questionId", questionId);
        params.put("pageNo", "" + pageNo);
        // Answers come 10 a page, while certification products come 20 a page.
        params.put("pageSize", "10");
        NetManage.getInstance(context).post(NetConfig.MASTERQUESTION, params, MasterQuestionDetailBean.class, callback);
    }

    /** Sends the logged-in user's answer to the question. */
    public void sendAnswer(String questionId, String content, BaseCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("questionId", questionId);
        params.put("content", content);
        // The current Config.TOKEN is read when the call is made, so the user must be logged in
        // first.
        params.put("access_token", Config.TOKEN);
        NetManage.getInstance(context).post(NetConfig.SENDANSWER, params, BaseBean.class, callback);
    }
}
