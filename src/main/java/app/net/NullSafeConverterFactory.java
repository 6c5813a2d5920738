package app.net;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k0.m_2;

import okhttp3.ResponseBody;

/**
 * Wraps the next converter that retrofit finds for the same type.
 */
public class NullSafeConverterFactory extends k0.e_2.a_2 {


    /**
     * 兼容接口无返回值
     */
    @Override
    public k0.e_2<ResponseBody, ?> a(Type type, Annotation[] annotations, m_2 retrofit) {
        k0.e_2<ResponseBody, Object> delegate =
                retrofit.a(this, type, annotations);
        return new k0.e_2<ResponseBody, Object>() {
            @Override public Object a(ResponseBody body) throws IOException {
                // A zero-length body returns null without calling the delegate. An unknown length
                // of -1 still goes to the delegate.
                if (body.contentLength() == 0) {
                    return null;
                }

                return delegate.a(body);
            }
        };

    }

}
