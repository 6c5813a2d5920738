package app.beauty.kit.listener;

/**
 * An effect's trigger action changed (0 none, 1 head, 2 mouth, other eyes).
 */
public interface OnProgressListener {
    void onProgress(int progress);
}
