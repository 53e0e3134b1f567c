// Stand-in for the app's server (not available): orders. The user's orders page by page, one order
// by id (a free item's actual-paid text reading 免费), creating, cancelling and deleting them, the
// payment requests and the payment state (an order is paid only when its status is 1; nothing here
// ever pays one), the user's paid practice orders (in progress or completed), and whether a spec is
// a certification activity.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Orders {
    /** Orders per page of the order list. */
    private static final int PAGE_SIZE = 10;
    private static final String[] STATUS_TEXT = {"待支付", "已完成", "已申请取消", "已取消", "已作废"};

    /** How an area of the server finds an item that orders can be made for, by its id. */
    interface Catalog {
        /** The item ("name", "price" as "0.00", optional "coverImage", "orgName"), or null. */
        JsonObject item(String id);
    }

    /** Every user's orders as stored: order fields and an itemList of one item. */
    final JsonArray orders;
    private final JsonArray specs;
    private final Map<String, Catalog> catalogs = new HashMap<>();
    private final StandInServer server;

    Orders(final StandInServer server) {
        this.server = server;
        JsonObject data = new JsonParser().parse(StandInServer.seed("orders.json")).getAsJsonObject();
        orders = data.getAsJsonArray("orders");
        specs = data.getAsJsonArray("specs");
        server.route("/api/order/list", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                return list(params);
            }
        });
        server.route("/api/order/info", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject order = mine(params);
                if (order == null) {
                    return refusal(params);
                }
                JsonObject shown = shown(order);
                // The detail shows the item's actual-paid text as it comes: a free item reads 免费.
                if (new BigDecimal(item(shown).get("actualPaid").getAsString()).signum() == 0) {
                    item(shown).addProperty("actualPaid", "免费");
                }
                Map<String, Object> answer = StandInServer.ok();
                answer.put("order", shown);
                answer.put("myRate", order.get("myRate").getAsInt());
                return answer;
            }
        });
        server.route("/api/order/create", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                return create(params);
            }
        });
        server.route("/api/order/cancel", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject order = mine(params);
                if (order == null) {
                    return refusal(params);
                }
                if (order.get("status").getAsInt() != 0) {
                    return StandInServer.fail("该订单不能取消");
                }
                order.addProperty("status", 3);
                return StandInServer.ok();
            }
        });
        server.route("/api/order/delete", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject order = mine(params);
                if (order == null) {
                    return refusal(params);
                }
                int status = order.get("status").getAsInt();
                if (status != 3 && status != 4) {
                    return StandInServer.fail("该订单不能删除");
                }
                orders.remove(order);
                return StandInServer.ok();
            }
        });
        server.route("/api/order/alipay", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject order = payable(params);
                if (order == null) {
                    return payRefusal(params);
                }
                JsonObject item = item(order);
                Map<String, Object> answer = StandInServer.ok();
                // Alipay's order string, unsigned: the stand-in has no key.
                answer.put("orderInfo", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no="
                        + order.get("code").getAsString() + "&total_amount=" + item.get("actualPaid").getAsString()
                        + "&subject=" + name(item));
                return answer;
            }
        });
        server.route("/api/order/weixin", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject order = payable(params);
                if (order == null) {
                    return payRefusal(params);
                }
                // WeChat's payment request, unsigned: the stand-in has no key.
                JsonObject request = new JsonObject();
                request.addProperty("appid", "stand-in");
                request.addProperty("partnerid", "stand-in");
                request.addProperty("prepayid", "wx" + order.get("code").getAsString());
                request.addProperty("package", "Sign=WXPay");
                request.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                request.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                request.addProperty("sign", "");
                Map<String, Object> answer = StandInServer.ok();
                answer.put("orderInfo", request);
                return answer;
            }
        });
        server.route("/api/order/checkpay", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                JsonObject order = mine(params);
                if (order == null) {
                    return refusal(params);
                }
                Map<String, Object> answer = StandInServer.ok();
                answer.put("paid", order.get("status").getAsInt() == 1);
                return answer;
            }
        });
        server.route("/api/user/learning", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                return practice(params);
            }
        });
        server.route("/api/spec", new StandInServer.Route() {
            @Override
            public Object handle(Map<String, String> params) {
                for (JsonElement e : specs) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(params.get("specId"))) {
                        Map<String, Object> answer = StandInServer.ok();
                        answer.put("certActivity", e.getAsJsonObject().get("certActivity").getAsBoolean());
                        return answer;
                    }
                }
                return StandInServer.fail("专题不存在");
            }
        });
    }

    /** Other areas register where the items of a type are found ("cert": certification projects). */
    void catalog(String type, Catalog catalog) {
        catalogs.put(type, catalog);
    }

    /** The user's orders, newest first; type "0" (or none) all of them, else those of that item type. */
    private Object list(Map<String, String> params) {
        JsonObject user = server.accounts.user(params);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        String type = params.get("type") == null ? "0" : params.get("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : of(user)) {
            if ("0".equals(type) || type.equals(item(order).get("type").getAsString())) {
                found.add(order);
            }
        }
        JsonArray elements = new JsonArray();
        int from = number(params.get("pageNo")) * PAGE_SIZE;
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            elements.add(shown(found.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", found.size());
        page.add("elements", elements);
        Map<String, Object> answer = StandInServer.ok();
        answer.put("orderList", page);
        return answer;
    }

    /** A paid practice order of the user: "inprogress" while its practice is not complete. */
    private Object practice(Map<String, String> params) {
        JsonObject user = server.accounts.user(params);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        if (!"practice".equals(params.get("type"))) {
            return StandInServer.fail("不支持的类型");
        }
        boolean complete = "complete".equals(params.get("status"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : of(user)) {
            if (order.get("status").getAsInt() == 1 && "practice".equals(item(order).get("type").getAsString())
                    && order.get("complete").getAsBoolean() == complete) {
                found.add(order);
            }
        }
        int size = Math.max(1, number(params.get("pageSize")));
        int from = number(params.get("page")) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JsonObject entry = item(found.get(i)).deepCopy();
            entry.addProperty("id", found.get(i).get("id").getAsInt());
            list.add(entry);
        }
        Map<String, Object> answer = StandInServer.ok();
        answer.put("practiceOrderCount", found.size());
        answer.put("practiceOrderList", list);
        return answer;
    }

    /** An order for a certification project (certId): a free one is complete at once. */
    private Object create(Map<String, String> params) {
        JsonObject user = server.accounts.user(params);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        Catalog certs = catalogs.get("cert");
        JsonObject cert = certs == null || params.get("certId") == null ? null : certs.item(params.get("certId"));
        if (cert == null) {
            return StandInServer.fail("项目不存在");
        }
        int id = 0;
        for (JsonElement e : orders) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        id++;
        Date now = new Date();
        String price = cert.get("price").getAsString();
        JsonObject item = new JsonObject();
        item.addProperty("type", "cert");
        item.addProperty("specId", number(params.get("certId")));
        item.addProperty("specName", cert.get("name").getAsString());
        item.addProperty("orgName", cert.has("orgName") ? cert.get("orgName").getAsString() : "");
        item.addProperty("coverImage", cert.has("coverImage") ? cert.get("coverImage").getAsString() : "");
        item.addProperty("totalPrice", price);
        item.addProperty("actualPaid", price);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.add("userId", user.get("id"));
        order.addProperty("code", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + id);
        order.addProperty("status", new BigDecimal(price).signum() == 0 ? 1 : 0);
        order.addProperty("payType", number(params.get("payType")));
        order.addProperty("complete", false);
        order.addProperty("orgId", 0);
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
        order.addProperty("myRate", 0);
        order.add("itemList", items);
        orders.add(order);
        Map<String, Object> answer = StandInServer.ok();
        answer.put("orderId", id);
        return answer;
    }

    /** The user's orders, newest first. */
    private List<JsonObject> of(JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(user.get("id").getAsString())) {
                result.add(e.getAsJsonObject());
            }
        }
        Collections.sort(result, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString());
            }
        });
        return result;
    }

    /** The request's order (orderId) if it is the logged-in user's, else null. */
    private JsonObject mine(Map<String, String> params) {
        JsonObject user = server.accounts.user(params);
        if (user == null) {
            return null;
        }
        for (JsonObject order : of(user)) {
            if (order.get("id").getAsString().equals(params.get("orderId"))) {
                return order;
            }
        }
        return null;
    }

    private Object refusal(Map<String, String> params) {
        return StandInServer.fail(server.accounts.user(params) == null ? "请先登录" : "订单不存在");
    }

    /** The request's order if it awaits payment. */
    private JsonObject payable(Map<String, String> params) {
        JsonObject order = mine(params);
        return order != null && order.get("status").getAsInt() == 0 ? order : null;
    }

    private Object payRefusal(Map<String, String> params) {
        return mine(params) == null ? refusal(params) : StandInServer.fail("订单不是待支付状态");
    }

    /** An order as the app reads it: its status text, totals and discount added. */
    private static JsonObject shown(JsonObject order) {
        JsonObject shown = order.deepCopy();
        shown.remove("userId");
        shown.remove("myRate");
        JsonObject item = item(order);
        BigDecimal total = new BigDecimal(item.get("totalPrice").getAsString());
        BigDecimal paid = new BigDecimal(item.get("actualPaid").getAsString());
        shown.addProperty("strStatus", STATUS_TEXT[order.get("status").getAsInt()]);
        shown.addProperty("totalPrice", total.toPlainString());
        shown.addProperty("actualPaid", paid.toPlainString());
        shown.addProperty("discountAmount", total.subtract(paid).toPlainString());
        return shown;
    }

    private static JsonObject item(JsonObject order) {
        return order.getAsJsonArray("itemList").get(0).getAsJsonObject();
    }

    private static String name(JsonObject item) {
        return item.has("courseName") ? item.get("courseName").getAsString() : item.get("specName").getAsString();
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
