// Stand-in for the app's server (not available): the mentors. Each mentor's (Masters) certification
// products (/api/master/{id}/certList, paged from 0: projects of the projects area), and the questions with
// their answers: a question with a page of its answers, and sending an answer (needs log-in), which
// is kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class Teacher {
    private final JsonObject data;

    Teacher(final StandInServer server) {
        data = new JsonParser().parse(StandInServer.seed("teacher.json")).getAsJsonObject();
        for (JsonElement e : server.masters.masters) {
            final String masterId = e.getAsJsonObject().get("id").getAsString();
            server.route("/api/master/" + masterId + "/certList", new StandInServer.Route() {
                @Override
                public Object handle(Map<String, String> params) {
                    JsonObject offered = data.getAsJsonObject("masterProjects");
                    JsonArray products = new JsonArray();
                    for (JsonElement id : offered.has(masterId) ? offered.getAsJsonArray(masterId) : new JsonArray()) {
                        JsonObject project = server.projects.project(id.getAsString());
                        if (project != null) {
                            JsonObject product = new JsonObject();
                            for (String field : new String[]{"id", "name", "summary", "price", "status", "coverImageUrl"}) {
                                product.add(field, project.get(field));
                            }
                            products.add(product);
                        }
                    }
                    Map<String, Object> answer = StandInServer.ok();
                    answer.put("certList", page(products, params));
                    return answer;
                }
            });
        }
        server.route("/api/master/question/detail", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject question = find(data.getAsJsonArray("questions"), "id", params.get("questionId"));
                if (question == null) {
                    return StandInServer.fail("问题不存在");
                }
                JsonArray answers = answersOf(question);
                JsonObject shown = question.deepCopy();
                shown.addProperty("answerCount", answers.size());
                Map<String, Object> answer = StandInServer.ok();
                answer.put("question", shown);
                answer.put("answerList", page(answers, params));
                return answer;
            }
        });
        server.route("/api/master/question/answer", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject user = server.accounts.user(params);
                if (user == null) {
                    return StandInServer.fail("请先登录");
                }
                JsonObject question = find(data.getAsJsonArray("questions"), "id", params.get("questionId"));
                if (question == null) {
                    return StandInServer.fail("问题不存在");
                }
                String content = params.get("content") == null ? "" : params.get("content").trim();
                if (content.isEmpty()) {
                    return StandInServer.fail("请输入回答内容");
                }
                JsonArray all = data.getAsJsonArray("answers");
                JsonObject added = new JsonObject();
                added.addProperty("id", all.size() + 1);
                added.addProperty("questionId", question.get("id").getAsInt());
                added.addProperty("type", 0);
                added.addProperty("userName", user.get("nickName").getAsString());
                added.addProperty("avatar", user.get("avatar").getAsString());
                added.addProperty("content", content);
                added.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                added.addProperty("replyCount", "0");
                all.add(added);
                return StandInServer.ok();
            }
        });
    }

    private JsonArray answersOf(JsonObject question) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("answers")) {
            if (e.getAsJsonObject().get("questionId").getAsInt() == question.get("id").getAsInt()) {
                result.add(e);
            }
        }
        return result;
    }

    private static JsonObject find(JsonArray all, String key, String value) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Page pageNo (from 0) of pageSize items: {pageNo, totalPage, elements}. */
    static JsonObject page(JsonArray all, Map<String, String> params) {
        int pageNo = params.get("pageNo") == null ? 0 : Integer.parseInt(params.get("pageNo"));
        int pageSize = params.get("pageSize") == null ? 10 : Integer.parseInt(params.get("pageSize"));
        JsonArray elements = new JsonArray();
        for (int i = pageNo * pageSize; i < Math.min(all.size(), (pageNo + 1) * pageSize); i++) {
            elements.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", pageNo);
        page.addProperty("totalPage", (all.size() + pageSize - 1) / pageSize);
        page.add("elements", elements);
        return page;
    }
}
