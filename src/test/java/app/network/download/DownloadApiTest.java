/*
 * Uploads 50000 seeded random bytes, then downloads the returned URL with DownloadApi into a temp
 * file. The progress callback stores the latest byte count and the last flag, and the observer's
 * onNext marks the file as saved. idleUntil waits for that mark, and then the test checks full
 * progress, completion and identical file content.
 */
package app.network.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.api.ApiRequests;
import app.api.DataTestBase;
import app.guard.model.UploadResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** D3: DownloadApi saves a file of the stand-in and reports its progress up to done. */
public class DownloadApiTest extends DataTestBase {

    @Test
    public void downloadsAnUploadedFileWithProgress() throws Throwable {
        signUp("19900004001");
        // Seed 7 gives the same content on every run.
        byte[] bytes = new byte[50000];
        new java.util.Random(7).nextBytes(bytes);
        UploadResult up = await(ApiRequests.uploadFile(MultipartBody.Part.createFormData("image", "a.bin",
                RequestBody.create(MediaType.parse("application/octet-stream"), bytes))));
        AtomicLong got = new AtomicLong();
        AtomicBoolean done = new AtomicBoolean(), saved = new AtomicBoolean();
        File file = new File(Files.createTempDirectory("dl").toFile(), "a.bin");
        new DownloadApi(server.url("/"), (progress, total, last) -> {
            got.set(progress);
            done.set(last);
        }).downloadApk(up.getUrl(), file, new Observer<InputStream>() {
            public void onSubscribe(Disposable d) { }
            public void onNext(InputStream in) { saved.set(true); }
            // A download error fails the test through an AssertionError.
            public void onError(Throwable e) { throw new AssertionError(e); }
            public void onComplete() { }
        });
        idleUntil(saved::get);
        // The final progress must equal the full length, 50000, so the last callback counted every
        // byte.
        assertEquals(bytes.length, got.get());
        assertEquals(true, done.get());
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }
}
