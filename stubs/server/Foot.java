// Stand-in for the app's server (not available): the user's learning footprints (NetConfig
// LEARNINGLIST): the online courses (type "mooc") and the viewed videos and documents (type
// "content"), filtered by organisation (orgId, "" or "0" all), for courses also by validity (state:
// "" all, "0" still valid, "1" expired) and progress (progress: "" all, "0" not started, "1"
// learning, "2" completed), paged from page 0; with the organisations they come from. A viewed
// item's record can be deleted (NetConfig DELETECONTENT). The organisations are the home page's
// (home.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Foot {
    static final int PAGE_SIZE = 5;
    private final JsonObject data;
    private final JsonArray orgs;

    Foot(final StandInServer server) {
        data = new JsonParser().parse(StandInServer.seed("foot.json")).getAsJsonObject();
        orgs = new JsonParser().parse(StandInServer.seed("home.json")).getAsJsonObject().getAsJsonArray("orgs");
        server.route("/api/user/footprint", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject user = server.accounts.user(params);
                return user == null ? StandInServer.fail("请先登录") : list(user.get("id").getAsString(), params);
            }
        });
        server.route("/api/user/footprint/content/delete", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject user = server.accounts.user(params);
                if (user == null) {
                    return StandInServer.fail("请先登录");
                }
                JsonArray contents = data.getAsJsonArray("contents");
                for (int i = 0; i < contents.size(); i++) {
                    JsonObject item = contents.get(i).getAsJsonObject();
                    if (item.get("userId").getAsString().equals(user.get("id").getAsString())
                            && item.get("courseId").getAsString().equals(params.get("courseId"))) {
                        contents.remove(i);
                        return StandInServer.ok();
                    }
                }
                return StandInServer.fail("该记录不存在");
            }
        });
    }

    private Object list(String userId, Map<String, String> params) {
        String type = value(params, "type");
        if (!type.equals("mooc") && !type.equals("content")) {
            return StandInServer.fail("类型有误");
        }
        int page;
        try {
            page = Integer.parseInt(value(params, "page"));
        } catch (NumberFormatException e) {
            return StandInServer.fail("页码有误");
        }
        boolean mooc = type.equals("mooc");
        String orgId = value(params, "orgId");
        long now = System.currentTimeMillis();
        List<JsonObject> found = new ArrayList<>();
        Set<String> orgIds = new HashSet<>();
        for (JsonElement e : data.getAsJsonArray(mooc ? "courses" : "contents")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (!item.get("userId").getAsString().equals(userId)) {
                continue;
            }
            orgIds.add(item.get("channelId").getAsString());
            if (!orgId.isEmpty() && !orgId.equals("0") && !orgId.equals(item.get("channelId").getAsString())) {
                continue;
            }
            if (mooc) {
                boolean never = item.get("neverExpired").getAsBoolean();
                long secondsLeft = never ? 0 : Math.floorDiv(item.get("expiredTime").getAsLong() - now, 1000L);
                item.addProperty("secondsLeft", secondsLeft);
                item.addProperty("orgName", orgName(item.get("channelId").getAsString()));
                if (!matches(value(params, "state"), never || secondsLeft >= 0 ? "0" : "1")
                        || !matches(value(params, "progress"), progressKind(item.get("progress").getAsInt()))) {
                    continue;
                }
            }
            found.add(item);
        }
        JsonArray orgList = new JsonArray();
        for (JsonElement org : orgs) {
            if (orgIds.contains(org.getAsJsonObject().get("id").getAsString())) {
                JsonObject shown = new JsonObject();
                shown.add("id", org.getAsJsonObject().get("id"));
                shown.add("name", org.getAsJsonObject().get("name"));
                orgList.add(shown);
            }
        }
        JsonArray shown = new JsonArray();
        for (int i = page * PAGE_SIZE; i >= 0 && i < found.size() && i < (page + 1) * PAGE_SIZE; i++) {
            shown.add(found.get(i));
        }
        Map<String, Object> answer = StandInServer.ok();
        answer.put(mooc ? "moocCourseCount" : "contentCount", found.size());
        answer.put(mooc ? "moocCourseList" : "contentList", shown);
        answer.put("orgList", orgList);
        return answer;
    }

    private String orgName(String id) {
        for (JsonElement org : orgs) {
            if (org.getAsJsonObject().get("id").getAsString().equals(id)) {
                return org.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private static String progressKind(int progress) {
        return progress == 0 ? "0" : progress < 100 ? "1" : "2";
    }

    /** An empty filter takes everything. */
    private static boolean matches(String filter, String kind) {
        return filter.isEmpty() || filter.equals(kind);
    }

    private static String value(Map<String, String> params, String name) {
        return params.get(name) == null ? "" : params.get(name);
    }
}
