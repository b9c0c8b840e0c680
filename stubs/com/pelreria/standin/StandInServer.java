// Stand-in for the merchant backend (and the chinadatapay OCR and WeChat login services it calls): an
// in-process HTTP server on loopback with in-memory data. Tests call StandInServer.start() and point the
// merchant.server property at url(); `main` runs it alone and prints the seeded logins.
package com.pelreria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.pelreria.standin.Db.dec;
import static com.pelreria.standin.Db.m;
import static com.pelreria.standin.Db.n;
import static com.pelreria.standin.Db.now;
import static com.pelreria.standin.Db.o;
import static com.pelreria.standin.Db.s;

public class StandInServer {
    interface Route {
        Object run(Req r);
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Raw {
        final int code;
        final String type;
        final byte[] body;

        Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    final Db db = new Db();
    final Map<String, Route> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    private final Random random = new Random();
    private HttpServer http;
    private Workshop workshop;

    public static StandInServer start() {
        return start(0);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::handle);
            s.db.seed(s.url());
            s.accountRoutes();
            s.workshop = new Workshop(s);
            new Outside(s);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in merchant server at " + s.url());
        System.out.println("Run the app with -Dmerchant.server=" + s.url());
        System.out.println("Shop boss:  13800000001 / 123456");
        System.out.println("Mechanic:   13800000002 / 123456");
        System.out.println("Wash staff: 13800000003 / 123456");
        System.out.println("Write-off codes: HX100001 HX100002 HX100003; ticket printer QR: {\"machineCode\":\"M10001\",\"msign\":\"S10001\"}");
        Thread.currentThread().join();
    }

    // ---- test hooks ----

    /** The last SMS code sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return db.smsCodes.get(phone);
    }

    /** The customer pays the latest WeChat/Alipay QR issued for this order; false when there is none. */
    public synchronized boolean payQr(String shopServiceId) {
        return workshop.payQr(shopServiceId);
    }

    /** Review of a shop or mechanic application: pass sets apply_status 2, otherwise 3 with the reason. */
    public synchronized void review(String phone, boolean pass, String reason) {
        JsonObject a = account(phone);
        if (a == null) throw new IllegalArgumentException("no account " + phone);
        a.addProperty("apply_status", pass ? 2 : 3);
        a.addProperty("refund_reason", pass ? "" : reason);
    }

    /** The version code appVersion reports as newest (113, the app's own, means no update). */
    public synchronized void setLatestVersion(int code) {
        db.latestVersion = code;
    }

    /** Registers what the OCR services read from a photo with exactly these bytes. */
    public synchronized void putOcr(byte[] photo, String plate, String vin) {
        db.ocrTable.put(Outside.sha256(photo), new String[]{plate, vin});
    }

    /** Copies of the records of one table (admin, shop, user, service, item, code, pay, extract, ...). */
    public synchronized List<JsonObject> records(String table) {
        return db.t(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    // ---- plumbing ----

    void get(String path, Route r) {
        routes.put("GET " + path, r);
    }

    void post(String path, Route r) {
        routes.put("POST " + path, r);
    }

    void pub(String key, Route r) {
        routes.put(key, r);
        open.add(key);
    }

    static Fail fail(String message) {
        return new Fail(400, message);
    }

    static Raw json(JsonObject body) {
        return new Raw(200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    JsonObject shop(Req r) {
        JsonObject shop = db.find("shop", "shop_id", n(r.admin, "shop_id"));
        if (shop == null) throw fail("请先完成门店入驻");
        return shop;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = new Req(ex);
            String key = r.method + " " + r.path;
            if (!routes.containsKey(key)) key = r.method + " " + r.path.replaceAll("/.*", "/*");
            Route route = routes.get(key);
            if (route == null) throw new Fail(404, "接口不存在: " + r.path);
            if (!open.contains(key)) {
                Integer id = r.token == null ? null : db.tokens.get(r.token);
                r.admin = id == null ? null : db.find("admin", "merchant_admin_id", id);
                if (r.admin == null) throw new Fail(40000, "登录已过期，请重新登录");
            }
            Object data = route.run(r);
            out = data instanceof Raw ? data : o("status", 0, "message", "success", "data", data);
        } catch (Fail f) {
            out = o("status", f.status, "message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = o("status", 500, "message", "服务器错误: " + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out : json((JsonObject) out);
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.code, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    // ---- accounts, shops, mechanics, staff, wallet, order market ----

    private JsonObject loginData(JsonObject a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, n(a, "merchant_admin_id"));
        JsonObject shop = db.find("shop", "shop_id", n(a, "shop_id"));
        JsonObject admin = o("merchant_admin_id", n(a, "merchant_admin_id"), "mer_id", n(a, "mer_id"), "shop_id", n(a, "shop_id"),
                "mechanic_id", n(a, "mechanic_id"), "real_name", s(a, "real_name"), "phone", s(a, "phone"),
                "shop_role", s(a, "shop_role"), "shop_name", shop == null ? "" : s(shop, "stop_name"),
                "shop_phone", shop == null ? "" : s(shop, "phone"));
        return o("token", token, "exp", 604800, "admin", admin, "wash_admin_id", n(a, "wash_admin_id"),
                "wash_h5_url", s(a, "wash_h5_url"));
    }

    private JsonObject account(String phone) {
        return db.t("admin").stream().filter(a -> s(a, "phone").equals(phone) && !a.has("cancelled")).findFirst().orElse(null);
    }

    String cityName(Object id) {
        JsonObject c = db.find("city", "id", id);
        return c == null ? "" : s(c, "name");
    }

    private void accountRoutes() {
        pub("POST mer/send-sms-code", r -> {
            if (!r.s("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            db.smsCodes.put(r.s("phone"), String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        pub("POST mer/create-and-login", r -> {
            String phone = r.s("phone");
            if (r.s("sms_code").isEmpty() || !r.s("sms_code").equals(db.smsCodes.get(phone))) throw fail("验证码错误");
            if (r.s("password").isEmpty()) throw fail("请输入密码");
            if (account(phone) != null) throw fail("该手机号已注册，请直接登录");
            db.smsCodes.remove(phone);
            return loginData(db.add("admin", "merchant_admin_id", o("mer_id", 1, "shop_id", 0, "mechanic_id", 0, "phone", phone,
                    "pwd", r.s("password"), "real_name", phone, "shop_role", "1", "is_depart", 0, "apply_status", 0,
                    "refund_reason", "", "extract_cash_openid", "", "wash_admin_id", 0, "wash_h5_url", "")));
        });
        pub("POST mer/login", r -> {
            JsonObject a = account(r.s("account"));
            if (a == null) throw fail("账号不存在");
            if (!s(a, "pwd").equals(r.s("password"))) throw fail("账号或密码错误");
            if (n(a, "is_depart") != 0) throw fail("该账号已离职，无法登录");
            return loginData(a);
        });
        post("mer/system/admin/cancel", r -> {
            r.admin.addProperty("cancelled", true);
            db.tokens.values().removeIf(id -> id == n(r.admin, "merchant_admin_id"));
            return null;
        });
        get("mer/system/admin/detail", r -> {
            JsonObject a = db.find("admin", "merchant_admin_id", r.i("id"));
            if (a == null) throw fail("管理员不存在");
            JsonObject shop = db.find("shop", "shop_id", n(a, "shop_id"));
            return o("merchant_admin_id", n(a, "merchant_admin_id"), "apply_status", n(a, "apply_status"),
                    "shop_id", n(a, "shop_id"), "mechanic_id", n(a, "mechanic_id"), "shop_role", s(a, "shop_role"),
                    "shop_name", shop == null ? "" : s(shop, "stop_name"), "refund_reason", s(a, "refund_reason"),
                    "real_name", s(a, "real_name"), "phone", s(a, "phone"), "is_depart", n(a, "is_depart"),
                    "shop_head_pic", shop == null ? "" : s(shop, "head_pic").split(",")[0],
                    "extract_cash_openid", s(a, "extract_cash_openid"));
        });
        Route shopSave = r -> {
            for (String k : new String[]{"stop_name", "director", "phone", "detail", "business_hours", "license", "head_pic", "top_pic"}) {
                if (r.s(k).isEmpty()) throw fail("请填写完整的门店信息: " + k);
            }
            JsonObject shop = db.find("shop", "shop_id", n(r.admin, "shop_id"));
            if (r.path.endsWith("update") && (shop == null || r.i("shop_id") != n(shop, "shop_id"))) throw fail("门店不存在");
            if (shop == null) {
                shop = db.add("shop", "shop_id", o("mer_id", 1, "review_field", 0, "wallet", "0.00"));
                r.admin.addProperty("shop_id", n(shop, "shop_id"));
            }
            for (String k : new String[]{"stop_name", "director", "phone", "detail", "business_hours", "license", "head_pic", "top_pic"}) {
                shop.addProperty(k, r.s(k));
            }
            for (String k : new String[]{"province_id", "city_id", "area_id"}) shop.addProperty(k, r.i(k));
            if (r.path.endsWith("apply") || n(r.admin, "apply_status") == 3) r.admin.addProperty("apply_status", 1);
            return null;
        };
        post("mer/shop/apply", shopSave);
        post("mer/shop/update", shopSave);
        get("mer/shop/detail", r -> {
            JsonObject shop = db.find("shop", "shop_id", r.i("shop_id"));
            if (shop == null) throw fail("门店不存在");
            return o("shop_id", n(shop, "shop_id"), "stop_name", s(shop, "stop_name"), "director", s(shop, "director"),
                    "phone", s(shop, "phone"), "province", cityName(n(shop, "province_id")), "city", cityName(n(shop, "city_id")),
                    "area", s(shop, "detail"), "business_hours", s(shop, "business_hours"), "province_id", n(shop, "province_id"),
                    "city_id", n(shop, "city_id"), "area_id", n(shop, "area_id"), "license", s(shop, "license"),
                    "head_pic", s(shop, "head_pic"), "top_pic", s(shop, "top_pic"), "review_field", n(shop, "review_field"));
        });
        pub("GET mer/v2/system/city/lst", r -> db.where("city", "pid", r.i("pid")).stream()
                .map(c -> o("id", s(c, "id"), "name", s(c, "name"))).collect(Collectors.toList()));
        get("mer/store/category/select", r -> db.where("cate", "pid", 0).stream()
                .map(c -> o("label", s(c, "label"), "value", n(c, "value"), "children", db.where("cate", "pid", n(c, "value")).stream()
                        .map(k -> o("label", s(k, "label"), "value", n(k, "value"))).collect(Collectors.toList())))
                .collect(Collectors.toList()));
        mechanicRoutes();
        staffRoutes();
        walletRoutes();
        marketRoutes();
    }

    private void mechanicRoutes() {
        Route save = r -> {
            if (r.s("name").isEmpty() || r.s("phone").isEmpty() || r.s("idcard").isEmpty()) throw fail("请填写完整的技师信息");
            JsonObject mech = db.find("mechanic", "mechanic_id", n(r.admin, "mechanic_id"));
            if (r.path.endsWith("update") && (mech == null || r.i("mechanic_id") != n(mech, "mechanic_id"))) throw fail("技师不存在");
            if (mech == null) {
                mech = db.add("mechanic", "mechanic_id", o("mer_id", 1, "merchant_admin_id", n(r.admin, "merchant_admin_id"),
                        "status", 1, "refund_reason", ""));
                r.admin.addProperty("mechanic_id", n(mech, "mechanic_id"));
            }
            for (String k : new String[]{"name", "phone", "idcard", "idcard_front", "idcard_back", "province_id", "city_id", "work_year"}) {
                mech.addProperty(k, r.s(k));
            }
            for (String k : new String[]{"area_ids", "cate_ids"}) {
                mech.add(k, r.json.get(k) instanceof JsonArray ? r.json.get(k) : new JsonArray());
            }
            if (r.path.endsWith("apply") || n(r.admin, "apply_status") == 3) r.admin.addProperty("apply_status", 1);
            return null;
        };
        post("mer/mechanic/apply", save);
        post("mer/mechanic/update", save);
        get("mer/mechanic/detail", r -> {
            JsonObject mech = db.find("mechanic", "mechanic_id", r.i("mechanic_id"));
            if (mech == null) throw fail("技师不存在");
            JsonObject v = mech.deepCopy();
            List<JsonObject> areas = new ArrayList<>();
            for (JsonElement id : mech.getAsJsonArray("area_ids")) {
                JsonObject area = db.find("city", "id", id.getAsString());
                if (area == null) continue;
                int city = n(area, "pid");
                int province = n(db.find("city", "id", city), "pid");
                areas.add(o("province_id", province, "province_name", cityName(province), "city_id", city,
                        "city_name", cityName(city), "area_id", n(area, "id"), "area_name", s(area, "name")));
            }
            List<JsonObject> cates = new ArrayList<>();
            for (JsonElement id : mech.getAsJsonArray("cate_ids")) {
                JsonObject c = db.find("cate", "value", id.getAsString());
                if (c != null) cates.add(o("cate_id", n(c, "value"), "name", s(c, "label")));
            }
            v.add("mechanic_areas", Db.el(areas));
            v.add("mechanic_cates", Db.el(cates));
            v.addProperty("status", n(db.find("admin", "merchant_admin_id", n(mech, "merchant_admin_id")), "apply_status"));
            return v;
        });
    }

    private void staffRoutes() {
        get("mer/system/admin/lst-for-shop", r -> o("list", db.where("admin", "shop_id", n(shop(r), "shop_id")).stream()
                .filter(a -> !a.has("cancelled"))
                .map(a -> o("merchant_admin_id", n(a, "merchant_admin_id"), "real_name", s(a, "real_name"), "phone", s(a, "phone"),
                        "shop_role", s(a, "shop_role"), "is_depart", n(a, "is_depart"))).collect(Collectors.toList())));
        post("mer/system/admin/create-for-shop", r -> {
            if (!r.s("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (r.s("real_name").isEmpty() || r.s("pwd").isEmpty() || r.s("shop_role").isEmpty()) throw fail("请填写完整的员工信息");
            if (account(r.s("phone")) != null) throw fail("该手机号已存在");
            db.add("admin", "merchant_admin_id", o("mer_id", 1, "shop_id", n(shop(r), "shop_id"), "mechanic_id", 0,
                    "phone", r.s("phone"), "pwd", r.s("pwd"), "real_name", r.s("real_name"), "shop_role", r.s("shop_role"),
                    "is_depart", r.i("is_depart"), "apply_status", 2, "refund_reason", "", "extract_cash_openid", "",
                    "wash_admin_id", 0, "wash_h5_url", ""));
            return null;
        });
        post("mer/system/admin/update-for-shop", r -> {
            JsonObject a = db.find("admin", "merchant_admin_id", r.i("id"));
            if (a == null || n(a, "shop_id") != n(shop(r), "shop_id")) throw fail("员工不存在");
            JsonObject other = account(r.s("phone"));
            if (other != null && other != a) throw fail("该手机号已存在");
            for (String k : new String[]{"phone", "real_name", "shop_role"}) if (!r.s(k).isEmpty()) a.addProperty(k, r.s(k));
            if (!r.s("pwd").isEmpty()) a.addProperty("pwd", r.s("pwd"));
            a.addProperty("is_depart", r.i("is_depart"));
            return null;
        });
        Route technicians = r -> {
            JsonObject item = db.find("item", "shop_service_items_id", r.s("shop_service_items_id"));
            List<String> chosen = List.of(item == null ? new String[0] : s(item, "technician_ids").split(","));
            return o("list", db.where("technician", "shop_id", n(shop(r), "shop_id")).stream()
                    .map(t -> o("technician_id", n(t, "technician_id"), "name", s(t, "name"),
                            "selected", chosen.contains(s(t, "technician_id")))).collect(Collectors.toList()));
        };
        get("mer/shop/technician/lst", technicians);
        post("mer/shop/technician/create", r -> {
            if (r.s("name").isEmpty()) throw fail("请输入技师姓名");
            int shopId = n(shop(r), "shop_id");
            if (db.where("technician", "shop_id", shopId).stream().anyMatch(t -> s(t, "name").equals(r.s("name")))) {
                throw fail("技师已存在");
            }
            db.add("technician", "technician_id", o("shop_id", shopId, "name", r.s("name")));
            return null;
        });
        post("mer/shop/technician/delete", r -> {
            JsonObject t = db.find("technician", "technician_id", r.i("technician_id"));
            if (t == null || n(t, "shop_id") != n(shop(r), "shop_id")) throw fail("技师不存在");
            db.t("technician").remove(t);
            return null;
        });
    }

    private void walletRoutes() {
        get("mer/shopService/extract/balance", r -> o("can_extract_amount", s(shop(r), "wallet"), "wait_extract_amount", "0.00"));
        post("mer/shopService/extract/create", r -> {
            JsonObject shop = shop(r);
            if (dec(r.s("amount")).signum() <= 0) throw fail("请输入正确的提现金额");
            if (s(r.admin, "extract_cash_openid").isEmpty()) throw fail("请先绑定微信提现账户");
            if (dec(r.s("amount")).compareTo(dec(s(shop, "wallet"))) > 0) throw fail("可提现余额不足");
            shop.addProperty("wallet", m(dec(s(shop, "wallet")).subtract(dec(r.s("amount")))));
            db.add("extract", "id", o("shop_id", n(shop, "shop_id"), "amount", m(dec(r.s("amount"))), "status", 2,
                    "create_time", now(), "openid", s(r.admin, "extract_cash_openid")));
            return null;
        });
        get("mer/shopService/extract/lst", r -> newestFirst(db.where("extract", "shop_id", n(shop(r), "shop_id")),
                "create_time", "amount", "status"));
        get("mer/shopService/extract/income-list", r -> newestFirst(db.where("income", "shop_id", n(shop(r), "shop_id")),
                "create_time", "order_code", "pay_price", "online_price"));
        post("mer/shop/binding-extract-cash-account", r -> {
            if (r.s("extract_cash_openid").isEmpty()) throw fail("微信授权失败");
            r.admin.addProperty("extract_cash_openid", r.s("extract_cash_openid"));
            return null;
        });
        get("mer/splicingPay/has-bank", r -> {
            boolean bound = n(r.admin, "apply_status") == 2 && n(r.admin, "wash_admin_id") == 0;
            return o("has_bank", bound, "status", bound ? 2 : 0);
        });
        get("mer/splicingPay/bank-list", r -> List.of("中国工商银行北京朝阳支行", "中国建设银行北京建国路支行", "招商银行广州天河支行")
                .stream().filter(b -> b.contains(r.s("name"))).map(b -> o("name", b)).collect(Collectors.toList()));
    }

    private List<JsonObject> newestFirst(List<JsonObject> rows, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject v = new JsonObject();
            for (String k : keys) v.add(k, rows.get(i).get(k));
            out.add(v);
        }
        return out;
    }

    private void marketRoutes() {
        get("mer/splicing/market-num", r -> db.where("cate", "pid", 0).stream()
                .map(c -> o("cate_id", n(c, "value"), "name", s(c, "label"), "num", db.where("splicing", "cate", n(c, "value")).size()))
                .collect(Collectors.toList()));
        get("mer/splicing/market-list", r -> o("list", db.t("splicing").stream()
                .filter(sp -> r.i("parent_cate_id") == 0 || n(sp, "cate") == r.i("parent_cate_id")).map(sp -> {
                    JsonObject v = sp.deepCopy();
                    List<JsonObject> offers = db.where("offer", "splicing_id", n(sp, "splicing_id"));
                    JsonObject mine = offers.stream().filter(f -> n(f, "admin_id") == n(r.admin, "merchant_admin_id")).findFirst().orElse(null);
                    v.addProperty("has_offer", mine != null);
                    v.addProperty("offer_price", mine == null ? "" : s(mine, "price"));
                    v.addProperty("offer_num", offers.size());
                    return v;
                }).collect(Collectors.toList())));
        post("mer/splicing/offer-create", r -> {
            if (db.find("splicing", "splicing_id", r.i("splicing_id")) == null) throw fail("拼单不存在");
            if (dec(r.s("price")).signum() <= 0) throw fail("请输入正确的报价");
            JsonObject mine = db.where("offer", "splicing_id", r.i("splicing_id")).stream()
                    .filter(f -> n(f, "admin_id") == n(r.admin, "merchant_admin_id")).findFirst().orElse(null);
            if (mine == null) mine = db.add("offer", "id", o("splicing_id", r.i("splicing_id"), "admin_id", n(r.admin, "merchant_admin_id")));
            mine.addProperty("price", m(dec(r.s("price"))));
            mine.addProperty("create_time", now());
            return null;
        });
    }
}
