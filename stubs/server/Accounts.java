// Stand-in for the app's server (not available): accounts. Log-in checks the phone and password
// against the seed's users and issues a token; the token then names the user in later calls.
// SMS codes: a random code is issued per phone (kept here, as a real server keeps what it sent) and
// checked when the logged-in user binds that phone; the old password can be checked.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Accounts {
    private final JsonArray users;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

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
        server.route("/api/sms/code", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                String phone = params.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    return StandInServer.fail("请输入正确手机号");
                }
                if (owner(phone) != null) {
                    return StandInServer.fail("该手机号已被注册");
                }
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return StandInServer.ok();
            }
        });
        server.route("/api/user/bindPhone", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject user = user(params);
                if (user == null) {
                    return StandInServer.fail("请先登录");
                }
                String phone = params.get("phone");
                String code = phone == null ? null : codes.get(phone);
                if (code == null || !code.equals(params.get("verifyCode"))) {
                    return StandInServer.fail("验证码错误");
                }
                if (owner(phone) != null) {
                    return StandInServer.fail("该手机号已被注册");
                }
                codes.remove(phone);
                user.addProperty("phone", phone);
                return StandInServer.ok();
            }
        });
        server.route("/api/user/checkPwd", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject user = user(params);
                if (user == null) {
                    return StandInServer.fail("请先登录");
                }
                Map<String, Object> answer = StandInServer.ok();
                answer.put("result", user.get("password").getAsString().equals(params.get("password")));
                return answer;
            }
        });
    }

    /** The code last sent to phone and not yet used, or null (what the phone's owner read). */
    String code(String phone) {
        return codes.get(phone);
    }

    private JsonObject owner(String phone) {
        for (JsonElement e : users) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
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
