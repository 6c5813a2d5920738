package shared.json.parser;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * A Gson instance; fromJson also takes the Type of a shared.json.core.reflect.TypeReference.
 */
public class GsonHelper {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
