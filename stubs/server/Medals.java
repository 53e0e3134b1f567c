// Stand-in for the app's server (not available): medals (NetConfig.MEDALDETAIL). A medal stands for
// a set of courses; the user's progress on it is the mean progress of the user's learning of those
// courses, and its learning records are the user's records of them (time left worked out now).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

class Medals {
    private final JsonObject data;

    Medals(final StandInServer server) {
        data = new JsonParser().parse(StandInServer.seed("medals.json")).getAsJsonObject();
        server.route("/api/user/medal/detail", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject user = server.accounts.user(params);
                if (user == null) {
                    return StandInServer.fail("请先登录");
                }
                return detail(user.get("id").getAsInt(), params.get("userMedalId"), params.get("medalId"));
            }
        });
    }

    private Object detail(int userId, String userMedalId, String medalId) {
        JsonObject held = find(data.getAsJsonArray("userMedals"), "id", userMedalId);
        JsonObject medal = find(data.getAsJsonArray("medals"), "id", medalId);
        if (medal == null || held == null || held.get("userId").getAsInt() != userId
                || !held.get("medalId").getAsString().equals(medalId)) {
            return StandInServer.fail("勋章不存在");
        }
        JsonArray courses = new JsonArray();
        JsonArray records = new JsonArray();
        int sum = 0;
        for (JsonElement id : medal.getAsJsonArray("courseIds")) {
            JsonObject course = find(data.getAsJsonArray("courses"), "courseId", id.getAsString());
            courses.add(course);
            for (JsonElement e : data.getAsJsonArray("learning")) {
                JsonObject learning = e.getAsJsonObject();
                if (learning.get("userId").getAsInt() == userId && learning.get("courseId").equals(id)) {
                    JsonObject record = course.deepCopy();
                    for (Map.Entry<String, JsonElement> field : learning.entrySet()) {
                        record.add(field.getKey(), field.getValue());
                    }
                    long expired = learning.get("expiredTime").getAsLong();
                    record.addProperty("secondsLeft", (expired - System.currentTimeMillis()) / 1000);
                    records.add(record);
                    sum += learning.get("progress").getAsInt();
                }
            }
        }
        JsonObject userMedal = medal.deepCopy();
        userMedal.addProperty("progress", courses.size() == 0 ? 0 : sum / courses.size());
        userMedal.add("courseMedalList", courses);
        Map<String, Object> answer = StandInServer.ok();
        answer.put("userMedal", userMedal);
        answer.put("learningRecordList", records);
        return answer;
    }

    private static JsonObject find(JsonArray all, String key, String value) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
