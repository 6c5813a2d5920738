/*
 * Builds one shared Retrofit instance in a static initializer and creates service implementations
 * from it. Its OkHttp client adds header and logging interceptors plus an optional network
 * interceptor, and a custom Gson deserializer decides how each ApiResponse envelope and its data
 * are filled from the response body.
 */
package com.ralrarel.modellib.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import app.net.HeaderInterceptor;
import app.net.NullSafeConverterFactory;
import app.net.callback.ApiResponse;
import app.net.callback.ModelClassRegistry;
import app.net.callback.SharedInstance;
import debugtools.net.NetworkInterceptors;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API classes generator
 */
public class ApiGenerator {
    /**
     * Plain Gson with no adapters; the ApiResponse deserializer parses through it via getGson, so
     * its nested calls do not re-enter the deserializer.
     */
    public static final Gson gson = new Gson();
    public static final String BASE_URL = "http://模块名.backend.example:1280/init.php/";
    public static Retrofit retrofit;

    static {
        HttpLoggingInterceptor log = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but writes nothing.
        log.setLevel(HttpLoggingInterceptor.Level.NONE);

        // OkHttp's dispatcher runs asynchronous calls on this pool, which keeps three core
        // threads.
        ExecutorService executor = Executors.newScheduledThreadPool(3);
        Dispatcher dispatcher = new Dispatcher(executor);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .dispatcher(dispatcher)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(log);  //http log

        Interceptor networkInterceptor = NetworkInterceptors.create();
        // NetworkInterceptors.create may return null, and then no network interceptor is added.
        if (networkInterceptor != null) {
            clientBuilder.addNetworkInterceptor(networkInterceptor);
        }

        OkHttpClient client = clientBuilder.build();
        Gson gson = new GsonBuilder().registerTypeAdapter(ApiResponse.class, new JsonDeserializer<ApiResponse>() {
            @Override
            public ApiResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                // Takes the first type argument, e.g. User for ApiResponse<User>, or the raw List
                // for ApiResponse<List<User>>, where the argument is itself parameterized.
                Type firstType = ((ParameterizedType) type).getActualTypeArguments()[0];
                Class clazz;
                if (firstType instanceof Class) {
                    clazz = (Class) firstType;
                } else
                    clazz = (Class) ((ParameterizedType) firstType).getRawType();
                ApiResponse apiResponse;
                try {
                    // Lists and passthrough classes are parsed as the full generic type in one
                    // step; any other class is parsed as a raw envelope and its data filled in
                    // afterwards.
                    if (clazz != List.class && !ModelClassRegistry.isPassthrough(clazz)) {
                        apiResponse = getGson().fromJson(json, ApiResponse.class);
                        if (clazz == SharedInstance.class) {
                            apiResponse.data = SharedInstance.getInstance();
                        } else {
                            // When the envelope has no data or the class is marked ignored, the
                            // whole body, not a nested field, is parsed as clazz.
                            if (apiResponse.data == null || ModelClassRegistry.isIgnored(clazz))
                                apiResponse.data = getGson().fromJson(json, clazz);
                        }
                    } else
                        apiResponse = getGson().fromJson(json, type);
                } catch (Exception e) {
                    // Any failure above yields an envelope with code 0 whose data is the whole
                    // body parsed as clazz; an exception from that parse propagates.
                    apiResponse = new ApiResponse<>();
                    apiResponse.code = 0;
                    apiResponse.data = getGson().fromJson(json, clazz);
                }
                return apiResponse;
            }
        }).create();
        // Retrofit asks converter factories in the order added, so NullSafeConverterFactory is
        // tried before the Gson converter that carries the custom deserializer.
        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(new NullSafeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static Gson getGson() {
        return gson;
    }

    public static <S> S createService(
            Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
