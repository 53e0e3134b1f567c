// Stand-in for the app's server (not available): the user's certification projects and
// certificates (NetConfig.MYCERT), filtered by the project status sent ("" all, "0" in progress,
// "1" done).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
                answer.put("projectList", mine(data.getAsJsonArray("projectList"), userId, status));
                answer.put("certList", mine(data.getAsJsonArray("certList"), userId, ""));
                return answer;
            }
        });
    }

    /** Whether the user has joined the project. */
    boolean joined(String userId, String projectId) {
        for (JsonElement e : data.getAsJsonArray("projectList")) {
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
