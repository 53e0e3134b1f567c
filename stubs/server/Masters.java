// Stand-in for the app's server (not available): the mentors, listed a page at a time
// (pageNo from 0, pageSize).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

class Masters {
    final JsonArray masters;

    Masters(StandInServer server) {
        masters = new JsonParser().parse(StandInServer.seed("masters.json")).getAsJsonObject().getAsJsonArray("masters");
        server.route("/api/master/list", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                int pageNo = number(params.get("pageNo"), 0);
                int pageSize = Math.max(1, number(params.get("pageSize"), 10));
                JsonArray elements = new JsonArray();
                for (int i = pageNo * pageSize; i >= 0 && i < masters.size() && i < (pageNo + 1) * pageSize; i++) {
                    elements.add(masters.get(i));
                }
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("pageNo", pageNo);
                page.put("totalPage", (masters.size() + pageSize - 1) / pageSize);
                page.put("totalCount", masters.size());
                page.put("elements", elements);
                Map<String, Object> answer = StandInServer.ok();
                answer.put("masterList", page);
                return answer;
            }
        });
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
