package com.pelreria.merchant.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.youth.banner.util.LogUtils;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * Holder class: the shared Gson is built when create() first touches it, and class
     * initialization makes that happen once. Gson instances can be shared across threads.
     */
    private static class GsonHolder{
        private static Gson gson = new Gson();
    }

    /**
     * From the JSON string to create an target type object
     */
    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     * From the JSON string to create an target type object using the type of
     * deserialization.<br>
     * For example: List&lt;People&gt; peoples = fromJson(json, new
     * TypeToken&lt;List&lt;People&gt;&gt;(){}.getType());
     *
     * @param json
     *            JSON string
     * @param typeOfT
     *            reflect the types of
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    /**
     * From the JSON string to create an target type object using the type of
     * deserialization, more on typeOfT description information, please refer
     * to {@link #fromJson(String, Type)}
     */
    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);

    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);

    }

    /**
     * From the JSON string to create an target type object using the type of
     * deserialization, more on typeOfT description information, please refer
     * to {@link #fromJson(String, Type)}
     */
    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    /**
     * the serialization of the object to generate a JSON string
     */
    public static String toJson(Object src) {
        return create().toJson(src);
    }

    /**
     * the serialization of the object to generate a JSON string
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    public static String parseMapToJson(Map<?, ?> map) {

        // Returns null if serialization throws.
        try {
            Gson gson = new Gson();
            return gson.toJson(map);

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return null;
    }
	 
    /**
     * json解析bean 或字符串
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        // Returns null when parsing fails; the error is only logged.
        Gson gson = new Gson();
        T bean = null;
        try {
            bean = gson.fromJson(json, cls);
        } catch (Exception e) {
            LogUtils.e("JsonUtil==解析出错==" + e.toString());
        }
        return bean;
    }
	
	public static HashMap<String, Object> parseJsonToMap(String value) {
		
		HashMap<String, Object> obj = null;
		Gson gson = new Gson();
		// With Object values, Gson reads JSON numbers as Double, so 3 comes back as 3.0. Malformed
		// input returns null.
		Type type = new TypeToken<HashMap<String, Object>>(){}.getType();
		try {
		
			obj = gson.fromJson(value, type);
		} catch (Exception e) {
			obj = null;
		}
		
		return obj;
	}


    public static List<?> parseJsonToList(String json, Type type) {
        // Unlike the parse methods above, syntax errors propagate here as JsonSyntaxException.
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * 根据json字符串获取字段值，不存在json中返回“”，存在json但无值的情况返回null,json异常返回null
     */
    public static String getFieldValue(String json, String key) {
        // Null or empty json returns null, and a key found nowhere in the raw text returns "". The
        // check is a plain substring match, so a key that only appears inside some value passes
        // it; the lookup then finds nothing and the result is null. Malformed JSON also gives null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (!json.contains(key)) {
            return "";
        }
        JSONObject jsonObject = null;
        String fieldValue = null;
        try {
            jsonObject = new JSONObject(json);
            fieldValue = jsonObject.isNull(key) ? null : jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return fieldValue;

    }
}
