// Stand-in for the app's server (not available): certification projects. A project's detail is
// shown to the asking user (joined, or bought by a paid order; an order of it awaiting payment;
// learning progress), its introduction pages (their pictures, one colour each, served under
// /media/ as the splash ad is), and the practice courses its rows open. Orders are
// made for projects through the orders area, which finds them here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

class Projects {
    private final JsonObject data;
    private final StandInServer server;

    Projects(final StandInServer server) {
        this.server = server;
        data = new JsonParser().parse(StandInServer.seed("projects.json")).getAsJsonObject();
        server.orders.catalog("cert", new Orders.Catalog() {
            @Override
            public JsonObject item(String id) {
                JsonObject project = project(id);
                if (project == null) {
                    return null;
                }
                String price = project.get("price").getAsString();
                JsonObject item = new JsonObject();
                item.addProperty("name", project.get("name").getAsString());
                item.addProperty("price", "免费".equals(price) ? "0.00" : price);
                item.addProperty("coverImage", project.get("coverImageUrl").getAsString());
                item.addProperty("orgName", project.get("companies").getAsString());
                return item;
            }
        });
        server.route("/api/cert/project/detail", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject project = project(params.get("id"));
                if (project == null) {
                    return StandInServer.fail("认证项目不存在");
                }
                return detail(project, server.accounts.user(params));
            }
        });
        server.route("/api/cert/project/produce", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject project = project(params.get("id"));
                if (project == null) {
                    return StandInServer.fail("认证项目不存在");
                }
                Map<String, Object> answer = StandInServer.ok();
                answer.put("moduleList", project.has("produce") ? project.get("produce") : new JsonArray());
                return answer;
            }
        });
        for (JsonElement project : projects()) {
            JsonArray modules = project.getAsJsonObject().has("produce") ? project.getAsJsonObject().getAsJsonArray("produce") : new JsonArray();
            for (JsonElement module : modules) {
                JsonArray pictures = module.getAsJsonObject().getAsJsonArray("imageUrlList");
                for (int i = 0; i < pictures.size(); i++) {
                    pictures.set(i, new JsonPrimitive(server.media(pictures.get(i).getAsString())));
                }
            }
        }
        server.route("/api/practice/detail", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject practice = byId(data.getAsJsonArray("practices"), params.get("id"));
                if (practice == null) {
                    return StandInServer.fail("实操课程不存在");
                }
                JsonObject answer = practice.deepCopy();
                answer.remove("id");
                answer.addProperty("success", true);
                answer.addProperty("errormsg", "");
                return answer;
            }
        });
    }

    /** Every project. */
    JsonArray projects() {
        return data.getAsJsonArray("projects");
    }

    /** The project of that id, or null. */
    JsonObject project(String id) {
        return byId(data.getAsJsonArray("projects"), id);
    }

    private Map<String, Object> detail(JsonObject project, JsonObject user) {
        String id = project.get("id").getAsString();
        String userId = user == null ? null : user.get("id").getAsString();
        JsonObject certProject = project.deepCopy();
        for (String field : new String[]{"courses", "exams", "produce"}) {
            certProject.remove(field);
        }
        certProject.addProperty("receiveCertCount", server.certs.certCount(id));
        JsonArray courses = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : project.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject().deepCopy();
            JsonObject learners = course.has("learners") ? course.remove("learners").getAsJsonObject() : new JsonObject();
            JsonObject mine = userId != null && learners.has(userId) ? learners.getAsJsonObject(userId) : new JsonObject();
            course.addProperty("progress", mine.has("progress") ? mine.get("progress").getAsInt() : 0);
            course.addProperty("lastAccessTime", mine.has("lastAccessTime") ? mine.get("lastAccessTime").getAsLong() : 0);
            if (course.has("expiredTime")) {
                course.addProperty("secondsLeft", (course.get("expiredTime").getAsLong() - now) / 1000);
            }
            courses.add(course);
        }
        boolean bought = userId != null && server.certs.joined(userId, id);
        String unfinished = null;
        for (JsonElement e : userId == null ? new JsonArray() : server.orders.orders) {
            JsonObject order = e.getAsJsonObject();
            JsonObject item = order.getAsJsonArray("itemList").get(0).getAsJsonObject();
            if (order.get("userId").getAsString().equals(userId) && "cert".equals(item.get("type").getAsString())
                    && item.get("specId").getAsString().equals(id)) {
                int status = order.get("status").getAsInt();
                bought |= status == 1;
                if (status == 0) {
                    unfinished = order.get("id").getAsString();
                }
            }
        }
        Map<String, Object> answer = StandInServer.ok();
        answer.put("certProject", certProject);
        answer.put("hasBought", bought);
        answer.put("hasUnfinishedOrder", unfinished != null);
        answer.put("orderId", unfinished);
        answer.put("courseOnlineList", courses);
        answer.put("examOnlineList", project.getAsJsonArray("exams"));
        return answer;
    }

    private static JsonObject byId(JsonArray all, String id) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
