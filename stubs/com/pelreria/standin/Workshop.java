// Stand-in for the merchant backend: customers and vehicles, service orders and their workflow, payment,
// write-off codes, statistics, the ticket printer and the VIN lookup.
package com.pelreria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.pelreria.standin.Db.dec;
import static com.pelreria.standin.Db.m;
import static com.pelreria.standin.Db.n;
import static com.pelreria.standin.Db.now;
import static com.pelreria.standin.Db.o;
import static com.pelreria.standin.Db.s;
import static com.pelreria.standin.StandInServer.fail;

class Workshop {
    private final StandInServer srv;
    private final Db db;

    Workshop(StandInServer srv) {
        this.srv = srv;
        this.db = srv.db;
        customerRoutes();
        orderRoutes();
        payRoutes();
        statsRoutes();
        deviceRoutes();
        JsonObject first = newService(db.find("user", "shop_service_user_id", 1));
        addItem(first, 1, 1, 0, null, null);
        first.addProperty("status", 1);
        price(first);
    }

    // ---- customers and vehicles ----

    private JsonObject car(JsonObject user) {
        JsonObject model = db.find("car", "id", n(user, "car_model_id"));
        JsonObject series = model == null ? null : db.find("car", "id", n(model, "pid"));
        JsonObject brand = series == null ? null : db.find("car", "id", n(series, "pid"));
        return o("car_brand_id", brand == null ? 0 : n(brand, "id"), "car_series_id", series == null ? 0 : n(series, "id"),
                "car_brand_logo_url", brand == null ? "" : s(brand, "logo"), "car_series_name", series == null ? "" : s(series, "name"),
                "car_model_name", model == null ? "" : s(model, "name"), "brand_name", brand == null ? "" : s(brand, "name"));
    }

    private JsonObject user(Object id) {
        JsonObject u = db.find("user", "shop_service_user_id", id);
        if (u == null) throw fail("客户不存在");
        return u;
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        car(u).entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        List<JsonObject> orders = db.where("service", "shop_service_user_id", n(u, "shop_service_user_id"));
        v.addProperty("service_num", orders.size());
        v.addProperty("arrive_num", orders.stream().filter(sv -> n(sv, "status") != 0).count());
        v.addProperty("customerName", s(u, "name"));
        v.addProperty("appointmentCode", s(u, "appointment_code"));
        v.addProperty("apointment_code", s(u, "appointment_code"));
        return v;
    }

    private JsonObject carInfo(JsonObject u) {
        JsonObject vin = db.find("vin", "vin", s(u, "vin_number"));
        JsonObject c = car(u);
        String model = s(c, "car_model_name").isEmpty() ? "" : s(c, "car_series_name") + " " + s(c, "car_model_name");
        return o("carNumber", s(u, "car_number"), "vinCode", s(u, "vin_number"),
                "vehicleName", vin != null ? s(vin, "vehicleName") : model, "vehicleColor", vin == null ? "" : s(vin, "vehicleColor"),
                "listPrice", vin == null ? "" : s(vin, "listPrice"), "uploadDate", vin == null ? "" : s(vin, "uploadDate"),
                "seat", vin == null ? "" : s(vin, "seat"), "brandName", vin != null ? s(vin, "brandName") : s(c, "brand_name"),
                "yearPattern", vin == null ? "" : s(vin, "yearPattern"), "mileage", s(u, "mileage_driven"),
                "registerDate", s(u, "certificate_time"), "carefulDate", s(u, "annual_review_time"),
                "insuranceDate", s(u, "insurance_expiration_time"), "insuranceCompany", s(u, "insurance_company"));
    }

    private JsonObject openAppointment(String phone) {
        return db.where("appointment", "phone", phone).stream().filter(a -> s(a, "status").equals("0")).findFirst().orElse(null);
    }

    private List<JsonObject> page(Stream<JsonObject> rows, Req r) {
        int limit = r.i("limit") > 0 ? r.i("limit") : 20;
        return rows.skip((long) Math.max(0, r.i("page") - 1) * limit).limit(limit).collect(Collectors.toList());
    }

    private void customerRoutes() {
        srv.post("mer/shopService/user/create", r -> {
            if (r.s("phone").isEmpty() || r.s("car_number").isEmpty() || r.s("vin_number").isEmpty()) {
                throw fail("请填写手机号、车牌和VIN码");
            }
            int shopId = n(srv.shop(r), "shop_id");
            JsonObject u = db.where("user", "car_number", r.s("car_number")).stream()
                    .filter(x -> n(x, "shop_id") == shopId && s(x, "phone").equals(r.s("phone"))).findFirst().orElse(null);
            if (u == null) {
                u = db.add("user", "shop_service_user_id", o("mer_id", 1, "shop_id", shopId, "create_time", now(), "is_del", 0,
                        "balance", "0.00", "background_pic", "", "engine_number", "", "buy_time", ""));
            }
            for (String k : new String[]{"name", "phone", "car_number", "vin_number", "certificate_time", "annual_review_time",
                    "insurance_expiration_time", "insurance_company", "remarks", "appointment_code"}) {
                u.addProperty(k, r.s(k));
            }
            JsonObject vin = db.find("vin", "vin", r.s("vin_number"));
            u.addProperty("car_model_id", r.i("car_model_id") != 0 || vin == null ? r.i("car_model_id") : n(vin, "car_model_id"));
            u.addProperty("mileage_driven", r.i("mileage_driven"));
            return o("shop_service_user_id", s(u, "shop_service_user_id"));
        });
        srv.get("mer/shopService/user/lst", r -> {
            int shopId = n(srv.shop(r), "shop_id");
            String k = r.s("keyword");
            return o("list", page(db.where("user", "shop_id", shopId).stream().filter(u -> k.isEmpty()
                    || (s(u, "name") + s(u, "phone") + s(u, "car_number")).contains(k)).map(this::userView), r));
        });
        srv.get("mer/shopService/user/getPhoneNumberInfo", r -> {
            List<JsonObject> users = db.where("user", "phone", r.s("phone"));
            List<JsonObject> appointments = db.where("appointment", "phone", r.s("phone"));
            if (users.isEmpty() && appointments.isEmpty()) return List.of();
            JsonObject open = openAppointment(r.s("phone"));
            JsonObject any = open != null ? open : appointments.isEmpty() ? null : appointments.get(appointments.size() - 1);
            String name = users.isEmpty() ? s(any, "name") : s(users.get(0), "name");
            return List.of(o("name", name, "appointmentCode", any == null ? "" : s(any, "appointment_code"),
                    "appointmentStatus", open != null ? "0" : "1",
                    "carInfos", users.stream().map(this::carInfo).collect(Collectors.toList())));
        });
        srv.get("mer/shopService/user/getCarNumberInfo", r -> {
            List<JsonObject> users = db.where("user", "car_number", r.s("car_number"));
            if (users.isEmpty()) return List.of();
            JsonObject v = carInfo(users.get(users.size() - 1));
            v.add("customerInfos", Db.el(users.stream().map(u -> {
                JsonObject open = openAppointment(s(u, "phone"));
                return o("name", s(u, "name"), "phone", s(u, "phone"),
                        "appointmentCode", open != null ? s(open, "appointment_code") : s(u, "appointment_code"),
                        "appointmentStatus", open != null ? "0" : "1");
            }).collect(Collectors.toList())));
            return List.of(v);
        });
        srv.get("mer/shopService/user/detail", r -> userView(user(r.i("shop_service_user_id"))));
        srv.get("mer/shopService/service/getManageUserInfo", r -> {
            JsonObject u = user(r.i("manage_user_id"));
            JsonObject info = carInfo(u);
            return o("phone", s(u, "phone"), "customerName", s(u, "name"), "appointmentCode", s(u, "appointment_code"),
                    "carNumber", s(u, "car_number"), "vinCode", s(u, "vin_number"), "vinInfoVo", o("brandName", s(info, "brandName"),
                            "vehicleName", s(info, "vehicleName"), "yearPattern", s(info, "yearPattern"), "vehicleColor", s(info, "vehicleColor")));
        });
        srv.post("mer/shopService/user/update", r -> {
            JsonObject u = user(r.i("shop_service_user_id"));
            r.params.forEach((k, v) -> {
                if (!k.equals("shop_service_user_id") && !k.equals("t") && u.has(k)) u.addProperty(k, v);
            });
            return null;
        });
        srv.post("mer/shopService/user/updateAppointmentCode", r -> {
            JsonObject a = db.find("appointment", "appointment_code", r.s("appointment_code"));
            if (a == null) throw fail("预约单不存在");
            a.addProperty("status", "1");
            a.addProperty("arrive_time", now());
            return null;
        });
        srv.get("mer/shopService/service/getUserBalabce", r -> {
            JsonObject u = db.find("user", "phone", r.s("phone"));
            return o("balance", u == null ? "0.00" : s(u, "balance"));
        });
    }

    // ---- service orders ----

    JsonObject service(Object id) {
        JsonObject sv = db.find("service", "shop_service_id", id);
        if (sv == null) throw fail("工单不存在");
        return sv;
    }

    private List<JsonObject> items(JsonObject sv) {
        return db.where("item", "shop_service_id", n(sv, "shop_service_id"));
    }

    private JsonObject newService(JsonObject u) {
        JsonObject sv = db.add("service", "shop_service_id", o("shop_id", n(u, "shop_id"), "shop_service_user_id",
                n(u, "shop_service_user_id"), "status", 0, "create_time", now(), "coupon_price", "0.00", "paid", "0.00",
                "check", "未开始", "is_check", 2, "old_take", 0, "interior_check", 0, "appearance_check", 0,
                "hope_delivery_time", "未指定", "apointment_code", s(u, "appointment_code")));
        int id = n(sv, "shop_service_id");
        sv.addProperty("order_code", "GD" + LocalDate.now().toString().replace("-", "") + String.format("%04d", id));
        sv.addProperty("scene_num", "工位" + (id % 6 + 1));
        for (String k : new String[]{"user_desc", "follow_things", "dashboard_pic", "interior_problem_desc", "interior_img",
                "appearance_problem_desc", "appearance_img", "delivery_img", "delivery_user_sign", "delivery_user_confirm_time",
                "user_sign", "user_confirm_time", "construction_start_time", "construction_end_time", "work_finish_time"}) {
            sv.addProperty(k, "");
        }
        price(sv);
        return sv;
    }

    private void addItem(JsonObject sv, int productId, int num, int codeId, String name, String unitPrice) {
        JsonObject it = o("shop_service_id", n(sv, "shop_service_id"), "product_id", productId, "order_code_id", codeId,
                "create_time", now(), "is_del", 0, "product_num", Math.max(1, num), "pay_type", 0, "technician_name", "",
                "technician_ids", "", "shop_service_items_writeoff", List.of(), "cost_price", "0.00", "product_attr_sku", "");
        if (codeId > 0) {
            JsonObject code = db.find("code", "order_code_id", codeId);
            if (code == null || !code.get("used").getAsBoolean() || n(code, "shop_service_id") != 0) throw fail("核销记录不存在或已关联");
            code.addProperty("shop_service_id", n(sv, "shop_service_id"));
            productId = n(code, "product_id");
            it.addProperty("product_id", productId);
            unitPrice = s(code, "total_price");
            it.add("shop_service_items_writeoff", Db.el(List.of(o("pay_price", s(code, "pay_price")))));
        }
        JsonObject p = db.find("product", "product_id", productId);
        if (productId > 0 && p == null) throw fail("商品不存在");
        if (p != null) {
            name = s(p, "store_name");
            unitPrice = unitPrice != null ? unitPrice : s(p, "price");
            JsonObject attr = p.getAsJsonArray("attr_value").get(0).getAsJsonObject();
            it.addProperty("product_attr_sku", s(attr, "sku"));
            it.addProperty("product_attr_unique", s(attr, "unique"));
            it.addProperty("cost_price", s(p, "cost_price"));
        }
        if (name == null || name.isEmpty() || unitPrice == null || dec(unitPrice).signum() < 0) throw fail("请填写项目名称和价格");
        it.addProperty("product_name", name);
        String line = m(dec(unitPrice).multiply(BigDecimal.valueOf(n(it, "product_num"))));
        it.addProperty("total_price", line);
        it.addProperty("pay_price", codeId > 0 ? "0.00" : line);
        db.add("item", "shop_service_items_id", it);
    }

    private void price(JsonObject sv) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject it : items(sv)) if (n(it, "order_code_id") == 0) total = total.add(dec(s(it, "total_price")));
        BigDecimal pay = total.subtract(dec(s(sv, "coupon_price"))).max(BigDecimal.ZERO);
        BigDecimal need = pay.subtract(dec(s(sv, "paid"))).max(BigDecimal.ZERO);
        sv.addProperty("total_price", m(total));
        sv.addProperty("pay_price", m(pay));
        sv.addProperty("need_pay_price", m(need));
        boolean paid = need.signum() == 0 && !items(sv).isEmpty();
        sv.addProperty("is_paid", paid ? 2 : 1);
        if (paid && n(sv, "status") == 0) sv.addProperty("status", 1);
    }

    private String names(JsonObject sv, String key, String none) {
        String v = items(sv).stream().map(it -> s(it, key)).filter(x -> !x.isEmpty()).distinct().collect(Collectors.joining("，"));
        return v.isEmpty() ? none : v;
    }

    private JsonObject detailView(JsonObject sv) {
        JsonObject v = sv.deepCopy();
        JsonObject u = user(n(sv, "shop_service_user_id"));
        car(u).entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        v.addProperty("car_number", s(u, "car_number"));
        v.addProperty("phone", s(u, "phone"));
        v.addProperty("dashboard_img", s(sv, "dashboard_pic"));
        v.add("items", Db.el(items(sv)));
        return v;
    }

    private JsonObject listView(JsonObject sv) {
        JsonObject v = detailView(sv);
        JsonObject u = user(n(sv, "shop_service_user_id"));
        v.remove("items");
        v.addProperty("technician_name", names(sv, "technician_name", "未指定"));
        v.addProperty("service_items_name", names(sv, "product_name", "未确定"));
        v.addProperty("server_user_name", s(u, "name"));
        v.addProperty("server_user_phone", s(u, "phone"));
        v.addProperty("order_time", s(sv, "create_time"));
        v.addProperty("has_construction", n(sv, "status") == 2);
        String start = s(sv, "construction_start_time");
        v.addProperty("construction_duration", start.isEmpty() ? "" : java.time.Duration.between(LocalDateTime.parse(start, Db.TIME),
                LocalDateTime.now()).toMinutes() + "分钟");
        List<JsonObject> techs = new ArrayList<>();
        for (JsonObject it : items(sv)) {
            String[] ids = s(it, "technician_ids").split(","), nm = s(it, "technician_name").split("，");
            for (int i = 0; i < ids.length && i < nm.length; i++) {
                if (!ids[i].isEmpty()) techs.add(o("technicianId", ids[i], "technicianName", nm[i]));
            }
        }
        v.add("service_items_name_list", Db.el(techs));
        return v;
    }

    private JsonObject moveFrom(Req r, int from, int to, String message) {
        JsonObject sv = service(r.s("shop_service_id"));
        if (n(sv, "status") != from) throw fail(message);
        sv.addProperty("status", to);
        return sv;
    }

    private void orderRoutes() {
        srv.post("mer/shopService/service/create", r -> o("shop_service_id", n(newService(user(r.i("shop_service_user_id"))), "shop_service_id")));
        srv.get("mer/shopService/service/detail", r -> detailView(service(r.s("shop_service_id"))));
        srv.get("mer/shopService/service/list", r -> {
            int shopId = n(srv.shop(r), "shop_id");
            String k = r.s("keyword");
            String[] d = r.s("create_time").split("-");
            Predicate<JsonObject> day = sv -> d.length != 3 || LocalDate.parse(s(sv, "create_time").substring(0, 10))
                    .equals(LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2])));
            return db.where("service", "shop_id", shopId).stream().filter(sv -> n(sv, "status") == r.i("status")).filter(day)
                    .map(this::listView).filter(v -> k.isEmpty() || (s(v, "car_number") + s(v, "server_user_name")
                            + s(v, "server_user_phone") + s(v, "order_code")).contains(k)).collect(Collectors.toList());
        });
        StandInServer.Route order = r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            if (n(sv, "status") == 3 || n(sv, "status") == 4) throw fail("工单已结束，不能修改");
            if (!r.json.has("items") || r.json.getAsJsonArray("items").size() == 0) throw fail("请添加服务项目");
            for (JsonElement e : r.json.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                addItem(sv, n(it, "product_id"), n(it, "product_num"), Math.max(0, n(it, "order_code_id")),
                        s(it, "product_name"), it.has("product_price") ? s(it, "product_price") : null);
            }
            BigDecimal coupon = dec(r.s("coupon_price"));
            sv.addProperty("coupon_price", m(r.path.endsWith("upgrade") ? dec(s(sv, "coupon_price")).add(coupon) : coupon));
            if (!r.s("user_sign").isEmpty()) {
                sv.addProperty("user_sign", r.s("user_sign"));
                sv.addProperty("user_confirm_time", now());
            }
            if (!r.s("hope_delivery_time").isEmpty()) sv.addProperty("hope_delivery_time", r.s("hope_delivery_time"));
            price(sv);
            return detailView(sv);
        };
        srv.post("mer/shopService/service/order-create", order);
        srv.post("mer/shopService/service/order-upgrade", order);
        srv.post("mer/shopService/service/check", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            if (n(sv, "status") == 3 || n(sv, "status") == 4) throw fail("工单已结束");
            for (String k : new String[]{"user_desc", "follow_things", "dashboard_pic", "interior_problem_desc", "interior_img",
                    "appearance_problem_desc", "appearance_img"}) {
                sv.addProperty(k, r.s(k));
            }
            for (String k : new String[]{"old_take", "interior_check", "appearance_check"}) sv.addProperty(k, r.i(k));
            sv.addProperty("check", "环检");
            sv.addProperty("is_check", 1);
            return null;
        });
        srv.post("mer/shopService/service/assign-technician", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            JsonObject it = db.find("item", "shop_service_items_id", r.s("shop_service_items_id"));
            if (it == null || n(it, "shop_service_id") != n(sv, "shop_service_id")) throw fail("服务项目不存在");
            String raw = r.s("technician_ids");
            List<String> ids = raw.startsWith("{") ? new ArrayList<>(JsonParser.parseString(raw).getAsJsonObject().keySet())
                    : List.of(raw.split(","));
            List<String> names = new ArrayList<>();
            for (String id : ids) {
                JsonObject t = db.find("technician", "technician_id", id.trim());
                if (t == null || n(t, "shop_id") != n(sv, "shop_id")) throw fail("技师不存在");
                names.add(s(t, "name"));
            }
            if (names.isEmpty()) throw fail("请选择技师");
            it.addProperty("technician_ids", String.join(",", ids));
            it.addProperty("technician_name", String.join("，", names));
            it.addProperty("working_hours", raw);
            return null;
        });
        srv.post("mer/shopService/service/start", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            if (items(sv).isEmpty()) throw fail("请先开单报价");
            moveFrom(r, 1, 2, "只有排队中的工单可以开始施工").addProperty("construction_start_time", now());
            return null;
        });
        srv.post("mer/shopService/service/work-finish", r -> {
            JsonObject sv = moveFrom(r, 2, 5, "只有施工中的工单可以完工");
            sv.addProperty("work_finish_time", now());
            sv.addProperty("construction_end_time", now());
            sv.addProperty("delivery_img", r.s("delivery_img"));
            sv.addProperty("delivery_user_sign", r.s("delivery_user_sign"));
            return null;
        });
        srv.post("mer/shopService/service/handover-out", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            if (n(sv, "status") == 5 && n(sv, "is_paid") != 2) throw fail("订单未支付，请先完成支付");
            moveFrom(r, 5, 3, "工单未完工，不能交车");
            sv.addProperty("delivery_img", r.s("delivery_img"));
            sv.addProperty("delivery_user_sign", r.s("delivery_user_sign"));
            sv.addProperty("delivery_user_confirm_time", now());
            sv.addProperty("callback_days", r.i("day_count"));
            return null;
        });
        srv.post("mer/shopService/service/no-consume-out", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            if (n(sv, "status") > 1) throw fail("工单已开始施工，不能无消费离场");
            sv.addProperty("status", 4);
            return null;
        });
        srv.post("mer/shopService/service/line-up", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            if (n(sv, "status") == 0) sv.addProperty("status", 1);
            return null;
        });
        srv.get("mer/shopService/service/user-list", r -> o("list", page(db.where("service", "shop_service_user_id",
                r.i("shop_service_user_id")).stream().sorted((a, b) -> n(b, "shop_service_id") - n(a, "shop_service_id"))
                .map(sv -> o("shop_service_id", n(sv, "shop_service_id"), "is_check", n(sv, "is_check"), "create_time",
                        s(sv, "create_time"), "pay_price", s(sv, "pay_price"), "order_code", s(sv, "order_code"),
                        "service_items_name", names(sv, "product_name", "未确定"))), r)));
        srv.get("mer/shopService/service/getCallbackRuleList", r -> {
            service(r.s("shop_service_id"));
            return o("revisitName", "交车后3天电话回访", "list", List.of(o("id", 1, "name", "交车后3天电话回访")));
        });
        srv.get("api/product/spu/app-lst", r -> o("list", page(db.t("product").stream()
                .filter(p -> s(p, "store_name").contains(r.s("keyword"))), r)));
        srv.post("mer/store/orderCode/writeOff", r -> {
            JsonObject code = db.find("code", "code", r.s("code"));
            if (code == null) throw fail("核销码无效");
            if (code.get("used").getAsBoolean()) throw fail("该核销码已被使用");
            JsonObject shop = srv.shop(r);
            JsonObject sv = r.s("shop_service_id").isEmpty() ? null : service(r.s("shop_service_id"));
            code.addProperty("used", true);
            code.addProperty("write_off_time", now());
            code.addProperty("real_name", s(r.admin, "real_name"));
            code.addProperty("stop_name", s(shop, "stop_name"));
            code.addProperty("shop_id", n(shop, "shop_id"));
            if (sv != null) {
                addItem(sv, 0, 1, n(code, "order_code_id"), null, null);
                price(sv);
            }
            return o("product_id", n(code, "product_id"), "order_code_id", n(code, "order_code_id"));
        });
        srv.get("mer/store/orderCode/writeOffList", r -> o("list", db.where("code", "shop_id", n(srv.shop(r), "shop_id")).stream()
                .filter(c -> r.s("shop_service_id").isEmpty() || n(c, "shop_service_id") == 0).map(c -> {
                    JsonObject v = c.deepCopy();
                    v.remove("code");
                    return v;
                }).collect(Collectors.toList())));
        srv.post("mer/shopService/service/relation-write-off", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            JsonObject code = db.find("code", "order_code_id", r.i("order_code_id"));
            if (code == null || n(code, "shop_id") != n(sv, "shop_id")) throw fail("核销记录不存在或已关联");
            addItem(sv, 0, 1, n(code, "order_code_id"), null, null);
            price(sv);
            return null;
        });
    }

    // ---- payment ----

    private void markPaid(JsonObject sv, BigDecimal online, String payType) {
        BigDecimal amount = dec(s(sv, "need_pay_price"));
        sv.addProperty("paid", s(sv, "pay_price"));
        sv.addProperty("pay_type", payType);
        price(sv);
        db.add("income", "id", o("shop_id", n(sv, "shop_id"), "shop_service_id", n(sv, "shop_service_id"), "create_time", now(),
                "order_code", s(sv, "order_code"), "pay_price", m(amount), "online_price", m(online)));
        JsonObject shop = db.find("shop", "shop_id", n(sv, "shop_id"));
        shop.addProperty("wallet", m(dec(s(shop, "wallet")).add(online)));
    }

    private BigDecimal takeBalance(JsonObject sv, BigDecimal wanted) {
        JsonObject u = user(n(sv, "shop_service_user_id"));
        BigDecimal take = wanted.min(dec(s(u, "balance"))).max(BigDecimal.ZERO);
        u.addProperty("balance", m(dec(s(u, "balance")).subtract(take)));
        return take;
    }

    boolean payQr(String shopServiceId) {
        List<JsonObject> pays = db.where("pay", "shop_service_id", shopServiceId);
        if (pays.isEmpty()) return false;
        JsonObject pay = pays.get(pays.size() - 1);
        JsonObject sv = service(shopServiceId);
        pay.addProperty("paid", true);
        if (n(sv, "is_paid") != 2) {
            takeBalance(sv, dec(s(pay, "balance")));
            markPaid(sv, dec(s(pay, "amount")), s(pay, "pay_type"));
        }
        return true;
    }

    private void payRoutes() {
        srv.get("mer/shopService/pay/qr", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            if (n(sv, "is_paid") == 2) throw fail("订单已支付");
            BigDecimal need = dec(s(sv, "need_pay_price"));
            BigDecimal balance = r.s("balance").isEmpty() ? BigDecimal.ZERO
                    : dec(r.s("balance")).min(dec(s(user(n(sv, "shop_service_user_id")), "balance"))).min(need);
            String sn = "P" + System.currentTimeMillis() + db.nextId("pay");
            db.t("pay").add(o("pay_sn", sn, "shop_service_id", n(sv, "shop_service_id"), "pay_type", r.s("pay_type"),
                    "amount", m(need.subtract(balance)), "balance", m(balance), "paid", false));
            return o("qr", db.fileUrl(r.host, "qr-" + sn + ".png", Db.PNG), "need_pay_price", m(need.subtract(balance)),
                    "pay_sn", sn, "shop_service_items_ids", items(sv).stream().map(it -> s(it, "shop_service_items_id"))
                            .collect(Collectors.joining(",")));
        });
        srv.get("mer/shopService/pay/get-pay-status", r -> {
            JsonObject pay = db.find("pay", "pay_sn", r.s("pay_sn"));
            if (pay == null) throw fail("支付单不存在");
            boolean paid = pay.get("paid").getAsBoolean() || n(service(n(pay, "shop_service_id")), "is_paid") == 2;
            return o("status", paid ? 2 : 1);
        });
        srv.post("mer/shopService/pay/offline", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            if (n(sv, "is_paid") == 2) throw fail("订单已支付");
            if (items(sv).isEmpty()) throw fail("请先开单报价");
            BigDecimal need = dec(s(sv, "need_pay_price"));
            if (r.s("pay_type").equals("9")) {
                if (dec(s(user(n(sv, "shop_service_user_id")), "balance")).compareTo(need) < 0) throw fail("余额不足");
                takeBalance(sv, need);
            } else if (r.s("pay_type").equals("10")) {
                takeBalance(sv, dec(r.s("balance")).min(need));
            }
            markPaid(sv, BigDecimal.ZERO, r.s("pay_type"));
            return null;
        });
    }

    // ---- statistics ----

    private Predicate<JsonObject> in(String range, String key) {
        LocalDate today = LocalDate.now();
        LocalDate from = range.equals("yesterday") ? today.minusDays(1) : range.equals("week") ? today.minusDays(6)
                : range.equals("month") ? today.withDayOfMonth(1) : today;
        LocalDate to = range.equals("yesterday") ? from : today;
        return r -> {
            String t = s(r, key);
            if (t.length() < 10) return false;
            LocalDate d = LocalDate.parse(t.substring(0, 10));
            return !d.isBefore(from) && !d.isAfter(to);
        };
    }

    private List<JsonObject> orders(Req r, String range) {
        return db.where("service", "shop_id", n(srv.shop(r), "shop_id")).stream().filter(in(range, "create_time"))
                .filter(sv -> n(sv, "status") != 4 && !items(sv).isEmpty()).collect(Collectors.toList());
    }

    private static String sum(List<JsonObject> rows, String key) {
        return m(rows.stream().map(x -> dec(s(x, key))).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    private void statsRoutes() {
        srv.get("mer/shopService/service/statistics-operate", r -> {
            List<JsonObject> all = orders(r, r.s("date"));
            List<JsonObject> paid = all.stream().filter(sv -> n(sv, "is_paid") == 2).collect(Collectors.toList());
            BigDecimal business = dec(sum(paid, "pay_price"));
            BigDecimal cost = paid.stream().flatMap(sv -> items(sv).stream())
                    .map(it -> dec(s(it, "cost_price")).multiply(BigDecimal.valueOf(n(it, "product_num"))))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal profit = business.subtract(cost);
            return o("order_num", String.valueOf(all.size()), "order_amount", sum(all, "total_price"),
                    "coupon_amount", sum(all, "coupon_price"), "business_amount", m(business), "cost_amount", m(cost),
                    "profit_amount", m(profit), "profit_ratio", business.signum() == 0 ? "0.00"
                            : m(profit.multiply(BigDecimal.valueOf(100)).divide(business, 2, java.math.RoundingMode.HALF_UP)));
        });
        srv.get("mer/shopService/service/statistics-assistant", r -> {
            List<JsonObject> all = orders(r, r.s("date"));
            List<JsonObject> paid = all.stream().filter(sv -> n(sv, "is_paid") == 2).collect(Collectors.toList());
            return o("queuing_order_num", String.valueOf(all.stream().filter(sv -> n(sv, "status") == 1).count()),
                    "construction_order_num", String.valueOf(all.stream().filter(sv -> n(sv, "status") == 2).count()),
                    "delivery_order_num", String.valueOf(all.stream().filter(sv -> n(sv, "status") == 5).count()),
                    "pay_order_num", String.valueOf(paid.size()), "received_amount", sum(paid, "pay_price"));
        });
        srv.get("mer/shopService/service/statisticsShopNew", r -> {
            String range = r.i("dataType") == 2 ? "yesterday" : r.i("dataType") == 3 ? "month" : "today";
            int shopId = n(srv.shop(r), "shop_id");
            List<JsonObject> all = db.where("service", "shop_id", shopId).stream().filter(in(range, "create_time")).collect(Collectors.toList());
            List<JsonObject> handed = all.stream().filter(sv -> n(sv, "status") == 3).collect(Collectors.toList());
            long called = handed.stream().filter(sv -> LocalDateTime.parse(s(sv, "delivery_user_confirm_time"), Db.TIME)
                    .plusDays(n(sv, "callback_days")).isBefore(LocalDateTime.now())).count();
            return o("customerNum", String.valueOf(db.where("user", "shop_id", shopId).stream().filter(in(range, "create_time")).count()),
                    "appointment", String.valueOf(db.t("appointment").stream().filter(in(range, "create_time")).count()),
                    "reachStore", String.valueOf(all.stream().filter(sv -> n(sv, "status") != 0).count()),
                    "promise", String.valueOf(db.t("appointment").stream().filter(in(range, "arrive_time")).count()),
                    "rightCallback", String.valueOf(handed.size()), "alreadyCallback", String.valueOf(called),
                    "saleChance", String.valueOf(all.stream().filter(sv -> n(sv, "status") == 4).count()));
        });
    }

    // ---- ticket printer (NetRequestManager) and VIN lookup ----

    private JsonObject machine(Req r) {
        return db.where("machine", "shop_id", n(srv.shop(r), "shop_id")).stream().findFirst().orElse(null);
    }

    private void deviceRoutes() {
        srv.get("mer/shopTicketMachine/info", r -> {
            JsonObject mc = machine(r);
            return o("status", mc == null ? 0 : 1, "machine_code", mc == null ? "" : s(mc, "machine_code"));
        });
        srv.post("mer/shopTicketMachine/bind", r -> {
            JsonObject mc = db.find("machine", "machine_code", r.s("machine_code"));
            if (mc == null || !s(mc, "msign").equals(r.s("msign"))) throw fail("小票机二维码无效");
            int shopId = n(srv.shop(r), "shop_id");
            if (n(mc, "shop_id") != 0 && n(mc, "shop_id") != shopId) throw fail("该小票机已被其他门店绑定");
            db.where("machine", "shop_id", shopId).forEach(x -> x.addProperty("shop_id", 0));
            mc.addProperty("shop_id", shopId);
            return null;
        });
        srv.post("mer/shopTicketMachine/unBind", r -> {
            JsonObject mc = machine(r);
            if (mc == null) throw fail("未绑定小票机");
            mc.addProperty("shop_id", 0);
            return null;
        });
        srv.post("mer/shopService/service/print", r -> {
            JsonObject sv = service(r.s("shop_service_id"));
            JsonObject mc = machine(r);
            if (mc == null) throw fail("请先绑定小票机");
            db.add("print", "id", o("machine_code", s(mc, "machine_code"), "shop_service_id", n(sv, "shop_service_id"),
                    "order_code", s(sv, "order_code"), "time", now()));
            return null;
        });
        srv.get("api/car/vin/info", r -> {
            JsonObject vin = db.find("vin", "vin", r.s("vinCode").toUpperCase());
            if (vin == null) throw fail("未查询到该VIN码的车型信息");
            return vin;
        });
        srv.get("api/car/brand/select/lst", r -> cars(db.where("car", "pid", 0).stream().filter(c -> s(c, "name").contains(r.s("name")))));
        srv.get("api/car/series/select/lst", r -> cars(db.where("car", "pid", r.i("brand_id")).stream()));
        srv.get("api/car/model/select/lst", r -> cars(db.where("car", "pid", r.i("series_id")).stream()));
    }

    private List<JsonObject> cars(Stream<JsonObject> rows) {
        return rows.map(c -> o("id", n(c, "id"), "name", s(c, "name"), "logo", s(c, "logo"))).collect(Collectors.toList());
    }
}
