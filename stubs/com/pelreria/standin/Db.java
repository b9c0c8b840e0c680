// Stand-in for the merchant backend: its in-memory records (Gson trees) and the data it starts with.
package com.pelreria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class Db {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> ids = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, byte[]> ocrImages = new HashMap<>();
    final Map<String, String[]> ocrTable = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    int latestVersion = 113;

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    int nextId(String table) {
        return ids.merge(table, 1, Integer::sum);
    }

    JsonObject add(String table, String idKey, JsonObject rec) {
        rec.addProperty(idKey, nextId(table));
        t(table).add(rec);
        return rec;
    }

    List<JsonObject> where(String table, String key, Object value) {
        return t(table).stream().filter(r -> s(r, key).equals(String.valueOf(value))).collect(Collectors.toList());
    }

    JsonObject find(String table, String key, Object value) {
        List<JsonObject> found = where(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String s(JsonObject r, String key) {
        JsonElement e = r.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject r, String key) {
        try {
            return (int) Double.parseDouble(s(r, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal dec(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String m(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    String fileUrl(String base, String name, byte[] bytes) {
        files.put(name, bytes);
        return base + "/files/" + name;
    }

    void seed(String base) {
        String img = fileUrl(base, "seed.png", PNG);
        String[][] cities = {{"110000", "北京市", "0"}, {"110100", "北京市", "110000"}, {"110105", "朝阳区", "110100"},
                {"110108", "海淀区", "110100"}, {"110101", "东城区", "110100"}, {"440000", "广东省", "0"},
                {"440100", "广州市", "440000"}, {"440106", "天河区", "440100"}, {"440104", "越秀区", "440100"},
                {"440300", "深圳市", "440000"}, {"440305", "南山区", "440300"}, {"440304", "福田区", "440300"},
                {"310000", "上海市", "0"}, {"310100", "上海市", "310000"}, {"310115", "浦东新区", "310100"},
                {"310104", "徐汇区", "310100"}};
        for (String[] c : cities) t("city").add(o("id", Integer.parseInt(c[0]), "name", c[1], "pid", Integer.parseInt(c[2])));
        String[][] cars = {{"1", "大众", "0"}, {"2", "丰田", "0"}, {"3", "宝马", "0"}, {"11", "帕萨特", "1"}, {"12", "朗逸", "1"},
                {"21", "凯美瑞", "2"}, {"31", "5系", "3"}, {"111", "2021款 330TSI 精英版", "11"}, {"112", "2022款 380TSI 豪华版", "11"},
                {"121", "2023款 1.5L 舒适版", "12"}, {"211", "2022款 2.5G 豪华版", "21"}, {"311", "2023款 525Li 豪华套装", "31"}};
        for (String[] c : cars) t("car").add(o("id", Integer.parseInt(c[0]), "name", c[1], "pid", Integer.parseInt(c[2]), "logo", img));
        t("vin").add(o("vin", "LSVAU2180N2183294", "brandName", "大众", "familyName", "帕萨特", "vehicleName", "帕萨特 2022款 380TSI 豪华版",
                "vehicleAlias", "帕萨特 380TSI", "yearPattern", "2022", "vehicleColor", "黑色", "listPrice", "25.59", "uploadDate", "2022-03",
                "seat", "5", "displacement", "2.0T", "car_model_id", 112));
        t("vin").add(o("vin", "LVGBE40K8MG123456", "brandName", "丰田", "familyName", "凯美瑞", "vehicleName", "凯美瑞 2022款 2.5G 豪华版",
                "vehicleAlias", "凯美瑞 2.5G", "yearPattern", "2022", "vehicleColor", "白色", "listPrice", "20.98", "uploadDate", "2021-11",
                "seat", "5", "displacement", "2.5L", "car_model_id", 211));
        String[][] cates = {{"1", "保养", "0"}, {"11", "小保养", "1"}, {"12", "大保养", "1"}, {"2", "美容", "0"}, {"21", "洗车", "2"},
                {"22", "镀晶", "2"}, {"3", "维修", "0"}, {"31", "钣金喷漆", "3"}, {"32", "轮胎更换", "3"}};
        for (String[] c : cates) t("cate").add(o("value", Integer.parseInt(c[0]), "label", c[1], "pid", Integer.parseInt(c[2])));
        String[][] products = {{"机油保养套餐", "299.00", "5W-30 4L", "120.00"}, {"精洗内饰", "128.00", "标准轿车", "30.00"},
                {"更换刹车片", "460.00", "前轮一套", "200.00"}, {"四轮定位", "150.00", "标准", "20.00"}, {"空调滤芯更换", "89.00", "活性炭", "25.00"}};
        for (String[] p : products) {
            int id = nextId("product");
            t("product").add(o("product_id", id, "store_name", p[0], "image", img, "price", p[1], "cost_price", p[3],
                    "attr_value", List.of(o("sku", p[2], "price", p[1], "unique", "sku" + id))));
        }
        add("shop", "shop_id", o("mer_id", 1, "stop_name", "示例汽车服务店", "director", "王店长", "phone", "13800000001",
                "province_id", 110000, "city_id", 110100, "area_id", 110105, "detail", "建国路88号", "business_hours", "08:00-20:00",
                "license", img, "head_pic", img, "top_pic", img, "review_field", 0, "wallet", "2000.00"));
        add("admin", "merchant_admin_id", o("mer_id", 1, "shop_id", 1, "mechanic_id", 0, "phone", "13800000001", "pwd", "123456",
                "real_name", "王老板", "shop_role", "1", "is_depart", 0, "apply_status", 2, "refund_reason", "",
                "extract_cash_openid", "oSeedBoss0001", "wash_admin_id", 0, "wash_h5_url", ""));
        add("admin", "merchant_admin_id", o("mer_id", 1, "shop_id", 0, "mechanic_id", 1, "phone", "13800000002", "pwd", "123456",
                "real_name", "李师傅", "shop_role", "", "is_depart", 0, "apply_status", 2, "refund_reason", "",
                "extract_cash_openid", "", "wash_admin_id", 0, "wash_h5_url", ""));
        add("admin", "merchant_admin_id", o("mer_id", 1, "shop_id", 0, "mechanic_id", 0, "phone", "13800000003", "pwd", "123456",
                "real_name", "洗车员", "shop_role", "", "is_depart", 0, "apply_status", 2, "refund_reason", "",
                "extract_cash_openid", "", "wash_admin_id", 59, "wash_h5_url", base + "/h5/wash"));
        add("mechanic", "mechanic_id", o("mer_id", 1, "merchant_admin_id", 2, "name", "李师傅", "phone", "13800000002",
                "idcard", "110101199001011234", "idcard_front", img, "idcard_back", img, "work_year", "8年", "status", 2,
                "refund_reason", "", "province_id", "110000", "city_id", "110100",
                "area_ids", List.of("110105"), "cate_ids", List.of("11", "21")));
        add("technician", "technician_id", o("shop_id", 1, "name", "张技师"));
        add("technician", "technician_id", o("shop_id", 1, "name", "赵技师"));
        add("user", "shop_service_user_id", o("mer_id", 1, "shop_id", 1, "name", "张三", "phone", "13900000001",
                "car_number", "京A12345", "vin_number", "LSVAU2180N2183294", "car_model_id", 112, "mileage_driven", 35000,
                "engine_number", "", "certificate_time", "2022-03-15", "buy_time", "2022-03-10", "annual_review_time", "2026-03-15",
                "insurance_expiration_time", "2025-12-31", "insurance_company", "平安保险", "background_pic", "", "remarks", "",
                "create_time", now(), "is_del", 0, "balance", "500.00", "appointment_code", ""));
        add("appointment", "id", o("appointment_code", "YY20240001", "phone", "13900000002", "name", "李四",
                "status", "0", "create_time", now()));
        String[][] codes = {{"HX100001", "2", "128.00", "99.00"}, {"HX100002", "1", "299.00", "259.00"}, {"HX100003", "5", "89.00", "69.00"}};
        for (String[] c : codes) {
            JsonObject p = find("product", "product_id", c[1]);
            add("code", "order_code_id", o("code", c[0], "product_id", Integer.parseInt(c[1]), "store_name", s(p, "store_name"),
                    "order_sn", "SN2024" + c[0].substring(2), "total_price", c[2], "pay_price", c[3], "used", false,
                    "write_off_time", "", "real_name", "", "stop_name", "", "shop_id", 0, "shop_service_id", 0));
        }
        String[][] market = {{"1", "小保养", "机油机滤更换，自带配件", "0"}, {"2", "洗车", "外观精洗一次", "1"}, {"3", "钣金喷漆", "左前门钣金喷漆", "1"}};
        for (String[] mk : market) {
            add("splicing", "splicing_id", o("cate", Integer.parseInt(mk[0]), "mer_id", 1, "shop_id", 1, "merchant_admin_id", 1,
                    "type", 1, "borrow_space", Integer.parseInt(mk[3]), "include_material", 0, "construction_time", "2024-06-01 10:00",
                    "create_time", now(), "stop_name", "示例汽车服务店", "province", "北京市", "city", "北京市", "area", "朝阳区",
                    "detail", "建国路88号", "longitude", "116.46", "latitude", "39.91", "cate_names", mk[1], "distance", "3.2",
                    "offer_num", 0, "construction_desc", mk[2], "appoint_brand", ""));
        }
        add("income", "id", o("shop_id", 1, "shop_service_id", 0, "create_time", "2024-05-01 10:00:00", "order_code", "GD2024000001",
                "pay_price", "299.00", "online_price", "120.00"));
        add("income", "id", o("shop_id", 1, "shop_service_id", 0, "create_time", "2024-05-02 15:30:00", "order_code", "GD2024000002",
                "pay_price", "128.00", "online_price", "128.00"));
        add("machine", "id", o("machine_code", "M10001", "msign", "S10001", "shop_id", 0));
        add("machine", "id", o("machine_code", "M10002", "msign", "S10002", "shop_id", 0));
        ids.put("service", 0);
    }
}
