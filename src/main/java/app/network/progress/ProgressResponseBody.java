/*
 * Wraps a ResponseBody so every read from its source reports the running byte count to a
 * ProgressListener, while passing length and type through unchanged.
 */
package app.network.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * ResponseBody 代理
 */
public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is created once and cached. Repeated source() calls share one counter
        // instead of restarting it at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 包装完成的Source，并记录需要的参数信息
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            // The running total is kept per wrapped source, and there is one per body.
            long totalBytes = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // The listener fires on every read, on the thread doing the reading. The final
                // read returns -1, adds nothing, and reports done true. The total is -1 when the
                // body's length is unknown.
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                //noinspection ConstantConditions
                if (listener != null) {
                    listener.onProgress(totalBytes,
                            responseBody.contentLength(),
                            bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
