package app.network.progress;

/**
 * Called on every read. done is true only once the source reports end of stream, and that last
 * call repeats the final total.
 */
public interface ProgressListener {
    // progress 为已下载的大小，total 为总大小
    void onProgress(long progress, long total, boolean done);
}
