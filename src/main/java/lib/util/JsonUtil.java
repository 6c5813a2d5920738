package lib.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON with Gson. The list readers parse a JSON array into a list of the element class.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /**
     * Reads an object of the class, or, when the JSON is an array, a list of them.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Class<?> cls) {
        if (json != null && json.trim().startsWith("[")) {
            return (T) fromJsonList(json, cls);
        }
        return (T) GSON.fromJson(json, cls);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    /**
     * True when both objects have the same JSON form.
     */
    public static boolean isEqual(Object a, Object b) {
        return toJson(a).equals(toJson(b));
    }
}
