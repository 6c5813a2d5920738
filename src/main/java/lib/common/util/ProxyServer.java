/*
 * Maps a video address to a playable source: a local file path when a finished copy sits in the
 * app cache's video-cache folder, else the address itself, after starting at most one background
 * download per address. Downloads write to a .part file and rename it once the whole stream is
 * read, so only a complete copy gets the cached name. The shared loading set, guarded by its own
 * lock, tracks the addresses being fetched.
 */
package lib.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Video cache: a video already fetched is played from the device; otherwise the player streams
 * the address while a copy is fetched in the background for next time.
 */
public class ProxyServer {
    public static ProxyServer instance;
    /**
     * Addresses with a download in progress; each access locks the set itself.
     */
    public final Set<String> loading = new HashSet<>();

    public static synchronized ProxyServer getInstance() {
        if (instance == null) {
            instance = new ProxyServer();
        }
        return instance;
    }

    public String getProxyUrl(Context context, final String url) {
        // Empty input and anything not starting with http, such as a local path, pass through
        // unchanged.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return url;
        }
        File dir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        // The cache name is the hex of the address's hashCode, e.g. a hash of 255 gives ff.mp4 and
        // a hash of -1 gives ffffffff.mp4.
        final File file = new File(dir, Integer.toHexString(url.hashCode()) + ".mp4");
        if (file.exists()) {
            return file.getPath();
        }
        synchronized (loading) {
            // add returns false when the address is already being fetched, so a second caller just
            // streams it without starting another download.
            if (!loading.add(url)) {
                return url;
            }
        }
        dir.mkdirs();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Bytes go to a side file first; only after a full read is it renamed to the name
                // getProxyUrl checks.
                File part = new File(file.getPath() + ".part");
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = new URL(url).openStream();
                    out = new FileOutputStream(part);
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the stream, which ends the copy.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                    part.renameTo(file);
                } catch (Exception e) {
                    closeQuietly(out);
                    closeQuietly(in);
                    // On any failure the streams are closed and the partial file removed, so a
                    // later call starts the download again.
                    part.delete();
                } finally {
                    // Runs on success and failure alike, freeing the address for a later download.
                    synchronized (loading) {
                        loading.remove(url);
                    }
                }
            }
        }).start();
        // The first caller streams from the network while the copy is fetched.
        return url;
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
