package app.net;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

import okhttp3.ResponseBody;

public class NullSafeConverterFactory extends retrofit2.Converter.Factory {


    /**
     * 兼容接口无返回值
     */
    @Override
    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextResponseBodyConverter returns the converter registered after this factory, so this
        // factory must be added before the converter it wraps.
        retrofit2.Converter<ResponseBody, Object> delegate =
                retrofit.nextResponseBodyConverter(this, type, annotations);
        return new retrofit2.Converter<ResponseBody, Object>() {
            @Override public Object convert(ResponseBody body) throws IOException {
                // Only a declared length of 0 returns null; a body of unknown length, reported as
                // -1, still goes to the delegate.
                if (body.contentLength() == 0) {
                    return null;
                }

                return delegate.convert(body);
            }
        };

    }

}
