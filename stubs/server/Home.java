// Stand-in for the app's server (not available): the home page. The home data (the latest notices
// and the recommended courses), the course categories with their courses, the recommended
// organisations, the splash ad running now (its image served from /media/), the certification
// projects on offer (the projects area's), and the search over the courses and those projects.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Home {
    private static final int SHOWN_NEWS = 3;
    /** How many of each kind the first page of a search shows. */
    private static final int SEARCH_PAGE = 4;
    private final JsonObject data;

    Home(final StandInServer server) {
        data = new JsonParser().parse(StandInServer.seed("home.json")).getAsJsonObject();
        server.route("/api/home/data", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                List<JsonObject> news = list("news");
                Collections.sort(news, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong());
                    }
                });
                Map<String, Object> answer = StandInServer.ok();
                answer.put("newsList", news.subList(0, Math.min(SHOWN_NEWS, news.size())));
                answer.put("courseList", courses("recommend", null));
                return answer;
            }
        });
        server.route("/api/category/class", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                // A token that is no longer valid is refused; without one the categories are public.
                if (params.containsKey("access_token") && server.accounts.user(params) == null) {
                    return StandInServer.fail("请先登录");
                }
                JsonArray answer = new JsonArray();
                for (JsonObject category : list("categories")) {
                    JsonObject shown = category.deepCopy();
                    shown.add("courseList", courses("categoryId", category.get("id")));
                    answer.add(shown);
                }
                return answer;
            }
        });
        server.route("/api/org/list", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonArray orgs = new JsonArray();
                for (JsonObject org : list("orgs")) {
                    if (org.get("recommand").getAsBoolean()) {
                        orgs.add(org);
                    }
                }
                Map<String, Object> answer = StandInServer.ok();
                answer.put("recommandOrgList", orgs);
                return answer;
            }
        });
        server.route("/api/ad/splash", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                long now = System.currentTimeMillis();
                JsonObject ad = new JsonObject();
                ad.addProperty("image", "");
                ad.addProperty("imageUrl", "");
                for (JsonObject running : list("ads")) {
                    if (running.get("startTime").getAsLong() <= now && now < running.get("endTime").getAsLong()) {
                        ad = running.deepCopy();
                        break;
                    }
                }
                Map<String, Object> answer = StandInServer.ok();
                answer.put("splashAd", ad);
                return answer;
            }
        });
        server.route("/api/cert/project/list", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                Map<String, Object> answer = StandInServer.ok();
                answer.put("projectList", certs(server, ""));
                return answer;
            }
        });
        server.route("/api/search", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                String keyword = params.get("k") == null ? "" : params.get("k").trim();
                if (keyword.isEmpty()) {
                    return StandInServer.fail("请输入搜索内容");
                }
                JsonArray certs = certs(server, keyword);
                JsonArray courses = new JsonArray();
                for (JsonObject course : list("courses")) {
                    if (course.get("name").getAsString().contains(keyword) || course.get("summary").getAsString().contains(keyword)) {
                        courses.add(withOrgName(course));
                    }
                }
                Map<String, Object> answer = StandInServer.ok();
                String type = params.get("type") == null ? "" : params.get("type");
                if (type.equals("cert")) {
                    answer.put("certList", elements(certs, certs.size()));
                } else if (type.equals("mooc")) {
                    answer.put("itemList", courses);
                } else {
                    answer.put("certList", elements(certs, SEARCH_PAGE));
                    answer.put("moocCourseList", elements(courses, SEARCH_PAGE).get("elements"));
                    answer.put("moreMoocCourseList", courses.size() > SEARCH_PAGE);
                }
                return answer;
            }
        });
        for (JsonObject ad : list("ads")) {
            ad.addProperty("imageUrl", server.media(ad.get("image").getAsString()));
        }
    }

    /** The certification projects whose name or summary holds the keyword, as listed. */
    private static JsonArray certs(StandInServer server, String keyword) {
        JsonArray result = new JsonArray();
        for (JsonElement e : server.projects.projects()) {
            JsonObject project = e.getAsJsonObject();
            if (project.get("name").getAsString().contains(keyword) || project.get("summary").getAsString().contains(keyword)) {
                JsonObject card = new JsonObject();
                for (String field : new String[]{"id", "name", "summary", "price", "coverImageUrl", "status", "publicityStatus"}) {
                    card.add(field, project.get(field));
                }
                result.add(card);
            }
        }
        return result;
    }

    /** The first count items, as {"elements": [...]}. */
    private static JsonObject elements(JsonArray items, int count) {
        JsonArray first = new JsonArray();
        for (int i = 0; i < items.size() && i < count; i++) {
            first.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("elements", first);
        return page;
    }

    List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** The courses whose field equals value (or is true when value is null), with their org's name. */
    JsonArray courses(String field, JsonElement value) {
        JsonArray result = new JsonArray();
        for (JsonObject course : list("courses")) {
            JsonElement own = course.get(field);
            if (value == null ? own.getAsBoolean() : own.equals(value)) {
                result.add(withOrgName(course));
            }
        }
        return result;
    }

    JsonObject withOrgName(JsonObject course) {
        JsonObject shown = course.deepCopy();
        for (JsonObject org : list("orgs")) {
            if (org.get("id").equals(course.get("channelId"))) {
                shown.add("orgName", org.get("name"));
            }
        }
        return shown;
    }
}
