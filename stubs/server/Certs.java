// Stand-in for the app's server (not available): the user's certification projects and
// certificates (NetConfig.MYCERT), filtered by the project status sent ("" all, "0" in progress,
// "1" done). Beside the seed projects, those the user joined or bought since (complete cert
// orders) are in progress from the order's time.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

class Certs {
    private final JsonObject data;

    Certs(final StandInServer server) {
        data = new JsonParser().parse(StandInServer.seed("certs.json")).getAsJsonObject();
        server.route("/api/user/cert", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject user = server.accounts.user(params);
                if (user == null) {
                    return StandInServer.fail("请先登录");
                }
                String userId = user.get("id").getAsString();
                String status = params.get("status") == null ? "" : params.get("status");
                Map<String, Object> answer = StandInServer.ok();
                answer.put("hasUserInfo", user.has("realName"));
                answer.put("projectList", mine(projects(server, userId), userId, status));
                answer.put("certList", mine(data.getAsJsonArray("certList"), userId, ""));
                return answer;
            }
        });
    }

    /** Whether the user has joined the project. */
    boolean joined(String userId, String projectId) {
        return has(data.getAsJsonArray("projectList"), userId, projectId);
    }

    /** The seed projects and those of the user's complete cert orders, once each. */
    private JsonArray projects(StandInServer server, String userId) {
        JsonArray all = data.getAsJsonArray("projectList").deepCopy();
        for (JsonElement e : server.orders.orders) {
            JsonObject order = e.getAsJsonObject();
            JsonObject item = order.getAsJsonArray("itemList").get(0).getAsJsonObject();
            if (!order.get("userId").getAsString().equals(userId) || order.get("status").getAsInt() != 1
                    || !"cert".equals(item.get("type").getAsString())) {
                continue;
            }
            JsonObject project = server.projects.project(item.get("specId").getAsString());
            if (project == null || has(all, userId, project.get("id").getAsString())) {
                continue;
            }
            JsonObject joined = new JsonObject();
            joined.add("userId", order.get("userId"));
            joined.add("projectId", project.get("id"));
            joined.add("projectName", project.get("name"));
            joined.add("projectCoverImageUrl", project.get("coverImageUrl"));
            joined.addProperty("status", 0);
            try {
                joined.addProperty("joinTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(order.get("createTime").getAsString()).getTime());
            } catch (ParseException ex) {
                throw new IllegalStateException(ex);
            }
            boolean exams = project.has("exams") && project.getAsJsonArray("exams").size() > 0;
            joined.addProperty("existExam", exams ? 1 : 0);
            joined.addProperty("certStatus", 0);
            all.add(joined);
        }
        return all;
    }

    private static boolean has(JsonArray list, String userId, String projectId) {
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("userId").getAsString().equals(userId) && item.get("projectId").getAsString().equals(projectId)) {
                return true;
            }
        }
        return false;
    }

    /** How many certificates the project has given. */
    int certCount(String projectId) {
        int count = 0;
        for (JsonElement e : data.getAsJsonArray("certList")) {
            if (e.getAsJsonObject().get("projectId").getAsString().equals(projectId)) {
                count++;
            }
        }
        return count;
    }

    private static JsonArray mine(JsonArray all, String userId, String status) {
        JsonArray result = new JsonArray();
        for (JsonElement e : all) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("userId").getAsString().equals(userId)
                    && (status.isEmpty() || item.get("status").getAsString().equals(status))) {
                result.add(item);
            }
        }
        return result;
    }
}
