// Stand-in for the merchant backend's file side and the outside services the app calls by URL: image
// upload and download, the H5 pages, the update APK, chinadatapay's OCR and WeChat's OAuth token.
package com.pelreria.standin;

import com.google.gson.JsonObject;
import com.pelreria.standin.StandInServer.Raw;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.pelreria.standin.Db.o;
import static com.pelreria.standin.StandInServer.json;

class Outside {
    private final Db db;

    Outside(StandInServer srv) {
        db = srv.db;
        srv.post("api/upload/image/pics", r -> {
            byte[] pic = r.files.get("pics");
            if (pic == null || pic.length == 0) throw StandInServer.fail("请选择图片");
            String url = db.fileUrl(r.host, "up" + db.nextId("file") + ".jpg", pic);
            return json(o("status", 200, "message", "上传成功", "data", o("path", url)));
        });
        srv.pub("GET files/*", r -> {
            byte[] bytes = db.files.get(r.path.substring(6));
            if (bytes == null) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return new Raw(200, r.path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        });
        srv.pub("GET download/*", r -> {
            byte[] apk = new byte[16 * 1024];
            byte[] head = ("PK\u0003\u0004stand-in update " + r.path).getBytes(StandardCharsets.ISO_8859_1);
            System.arraycopy(head, 0, apk, 0, head.length);
            return new Raw(200, "application/vnd.android.package-archive", apk);
        });
        srv.pub("GET h5/*", r -> {
            String page = r.path + (r.params.isEmpty() ? "" : " " + r.params);
            return new Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + r.path
                    + "</title></head><body><h1>" + page + "</h1><p>Stand-in H5 page</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        srv.pub("GET mer/app-version", r -> o("upgrade", String.valueOf(r.i("code") < db.latestVersion), "force", "false",
                "desc", "1. 修复已知问题\\n2. 优化使用体验", "version", String.valueOf(db.latestVersion),
                "app_url", r.host + "/download/merchant-" + db.latestVersion + ".apk"));
        srv.pub("GET stand-in/qr-pay", r -> {
            if (!srv.payQr(r.s("shop_service_id"))) throw StandInServer.fail("该工单没有支付二维码");
            return null;
        });
        srv.pub("POST img/upload", r -> {
            byte[] data = r.files.get("data");
            if (data == null || data.length == 0) return json(o("code", "10001", "success", false, "message", "文件为空"));
            String id = "img" + db.nextId("ocr");
            db.ocrImages.put(id, data);
            return json(o("code", "10000", "success", true, "message", "成功", "data", id));
        });
        srv.pub("POST trade/user/9194", r -> ocr(r, read -> o("licensePlateInfos", List.of(o("number", read[0], "color", "蓝")))));
        srv.pub("POST communication/personal/10090", r -> ocr(r, read -> o("structuralList", List.of(o("groups", List.of(
                o("lines", List.of(o("key", o("autoName", "车辆识别代号"), "value", o("autoContent", read[1]))))))))));
        srv.pub("POST communication/personal/9992", r -> ocr(r, read -> o("FrontInfo", o("plateNo", read[0], "Vin", read[1],
                "vehicleType", "小型轿车", "owner", "张三", "useCharacter", "非营运"), "BackInfo", o("plateNo", read[0], "allowNum", "5人"))));
        srv.pub("GET sns/oauth2/access_token", r -> {
            if (r.s("code").isEmpty()) return json(o("errcode", 40029, "errmsg", "invalid code"));
            String openid = "o" + sha256(r.s("code").getBytes(StandardCharsets.UTF_8)).substring(0, 27);
            return json(o("access_token", "AT" + openid, "expires_in", 7200, "refresh_token", "RT" + openid,
                    "openid", openid, "scope", "snsapi_userinfo", "unionid", "u" + openid));
        });
    }

    private Raw ocr(Req r, java.util.function.Function<String[], JsonObject> shape) {
        byte[] photo = db.ocrImages.get(r.s("imageId"));
        if (photo == null) return json(o("code", "10002", "message", "图片不存在", "seqNo", r.s("imageId")));
        String[] read = read(photo);
        if (read == null) return json(o("code", "10001", "message", "未识别到有效信息", "seqNo", r.s("imageId")));
        return json(o("code", "10000", "message", "成功", "seqNo", r.s("imageId"), "data", shape.apply(read)));
    }

    /** {plate, vin} read from a photo: a registered photo or a "PLATE:" / "VIN:" text mark; any other photo reads as null. */
    private String[] read(byte[] photo) {
        String hash = sha256(photo);
        if (db.ocrTable.containsKey(hash)) return db.ocrTable.get(hash);
        String text = new String(photo, StandardCharsets.UTF_8);
        Matcher plate = Pattern.compile("PLATE:(\\S+)").matcher(text);
        Matcher vin = Pattern.compile("VIN:([A-HJ-NPR-Z0-9]{17})").matcher(text);
        boolean p = plate.find(), v = vin.find();
        if (p || v) return new String[]{p ? plate.group(1) : "", v ? vin.group(1) : ""};
        return null;
    }

    static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
