/*
 * Sends the course and certification requests through NetManage, building each request's form
 * parameters and naming the class the reply is parsed into. One shared instance is created on
 * first use. Each method adds the current Config.TOKEN as access_token and hands the given
 * callback to the post.
 */
package com.alroza.mango.Modules.Course.Api;

import android.content.Context;

import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Modules.Course.Model.PracticeDetailBean;
import com.alroza.mango.Modules.Foot.FootBean;
import com.alroza.mango.Shell.HomePage.Model.IdentifacationProduceBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The server calls of the courses and certification projects.
 */
public class Server {
    private static Server instance;
    private final Context context;

    private Server(Context context) {
        // Keeps the application context, so the long-lived singleton holds no reference to the
        // Activity or Service that first asked for it.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two first calls cannot build two instances; the context passed on later
     * calls is ignored.
     */
    public static synchronized Server getInstance(Context context) {
        if (instance == null) {
            instance = new Server(context);
        }
        return instance;
    }

    /** A practice course with its timetable. */
    public void getPracticeDetail(String id, BaseCallback<PracticeDetailBean> callback) {
        NetManage.getInstance(context).post(NetConfig.PRACTICEDETAIL, params(id), PracticeDetailBean.class, callback);
    }

    /** A certification project's introduction pages. */
    public void getProjectProduce(String id, BaseCallback<IdentifacationProduceBean> callback) {
        NetManage.getInstance(context).post(NetConfig.PROJECTPRODUCE, params(id), IdentifacationProduceBean.class, callback);
    }

    /**
     * A page of the user's online courses (type "mooc") or viewed contents (type "content"); null
     * filters are left out.
     */
    public void getLearingList(String type, String state, String orgId, String page, String progress, BaseCallback<FootBean> callback) {
        Map<String, String> params = new HashMap<>();
        // The token is read at call time, so a token changed later applies to the next request.
        params.put("access_token", Config.TOKEN);
        params.put("type", type);
        params.put("state", state);
        params.put("orgId", orgId);
        params.put("page", page);
        params.put("progress", progress);
        NetManage.getInstance(context).post(NetConfig.LEARNINGLIST, params, FootBean.class, callback);
    }

    /** Deletes the user's record of having viewed this content. */
    public void deleteContetnt(String courseId, BaseCallback<BaseBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", Config.TOKEN);
        params.put("courseId", courseId);
        NetManage.getInstance(context).post(NetConfig.DELETECONTENT, params, BaseBean.class, callback);
    }

    /**
     * Shared by the two requests that take only an id; a null id is put into the map as is.
     */
    private static Map<String, String> params(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("access_token", Config.TOKEN);
        return params;
    }
}
