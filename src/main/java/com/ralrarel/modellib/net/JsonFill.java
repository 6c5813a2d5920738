package com.ralrarel.modellib.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For models whose readers use one value under two field names: put {@code @JsonAdapter(Sub.class)}
 * on the model, and after Gson has read it, {@link #fill} copies the value to the other name.
 */
public abstract class JsonFill<M> implements TypeAdapterFactory {

    protected abstract void fill(M model);

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T read(JsonReader in) throws IOException {
                T value = delegate.read(in);
                if (value != null) {
                    fill((M) value);
                }
                return value;
            }
        };
    }
}
