// Stand-in for the app's server (not available): accounts. Log-in checks the phone and password
// against the seed's users and issues a token; the token then names the user in later calls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class Accounts {
    private final JsonArray users;
    private final Map<String, JsonObject> tokens = new HashMap<>();

    Accounts(StandInServer server) {
        users = new JsonParser().parse(StandInServer.seed("accounts.json")).getAsJsonObject().getAsJsonArray("users");
        server.route("/api/login", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                return login(params.get("phone"), params.get("password"));
            }
        });
        server.route("/api/user/info", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject user = user(params);
                if (user == null) {
                    return StandInServer.fail("请先登录");
                }
                Map<String, Object> answer = StandInServer.ok();
                JsonObject shown = user.deepCopy();
                shown.remove("password");
                answer.put("user", shown);
                return answer;
            }
        });
    }

    private Object login(String phone, String password) {
        if (phone == null || phone.isEmpty()) {
            return StandInServer.fail("请输入手机号");
        }
        if (password == null || password.isEmpty()) {
            return StandInServer.fail("请输入密码");
        }
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (phone.equals(user.get("phone").getAsString()) && password.equals(user.get("password").getAsString())) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, user);
                Map<String, Object> answer = StandInServer.ok();
                answer.put("access_token", token);
                return answer;
            }
        }
        return StandInServer.fail("手机号或密码错误");
    }

    /** The user whose token the request carries as access_token, or null. */
    JsonObject user(Map<String, String> params) {
        String token = params.get("access_token");
        return token == null ? null : tokens.get(token);
    }
}
