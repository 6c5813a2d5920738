/*
 * Robolectric tests drive the photo and video recorder and the local video picker end to end: each
 * test builds a screen, clicks through it, waits on its public fields, and then checks the result
 * code or the next screen that is opened. Before each test, media access is granted and a new
 * phone number is signed in, with the account kept in me. The nested Gallery provider answers
 * media-store queries with the one path held in its static field. The pick test must therefore set
 * Gallery.video, register the provider and only then open the picker.
 */
package com.ralrarel.explainapp.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListAdapter;

import com.netease.nim.AvTestSupport;
import com.photo.picture.lib.config.Constants;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.dynamic.PostImgDynamicActivity;
import com.ralrarel.explainapp.module.mine.ImageVideoActivity;
import com.ralrarel.explainapp.module.mine.recordvideo.VideoRecordActivity;
import com.ralrarel.explainapp.ui.activity.UserEditInfoActivity;
import com.ralrarel.record.activity.MediaSelectVideoActivity;
import com.ralrarel.record.activity.VideoConnectActivityRecord;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

import app.api.ApiRequests;

/** Job A6: recording a photo or video and picking a local video, the result handed back to the screen that asked. */
public class RecordJobsTest extends AvTestSupport {

    /**
     * Account signed in before each test; the profile test marks it face-verified.
     */
    String me;

    @Before
    public void signedIn() throws Exception {
        grantMedia();
        me = signIn(newPhone());
    }

    /** Post blog → add media → the recorder's photo tab → shutter → confirm → the photo is in the post and goes out. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo goes through real JPEG encoding into the gallery
    public void a6_recordPhotoForPostBlog() throws Exception {
        PostImgDynamicActivity post = Robolectric.buildActivity(PostImgDynamicActivity.class).setup().get();
        pass(100);
        // Clicks the first cell of the picture list before any media is chosen, which leads the
        // post screen to ask for a result from the recorder.
        post.rv_pic.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent asked = shadowOf(post).getNextStartedActivityForResult().intent;
        // The recorder is built from the exact intent the post screen started, so the result can
        // later be routed back with that same intent.
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class, asked).setup().get();
        record.tbs.get(1).performClick();
        click(record, R.id.take_photo);
        // The shutter fills videoPath asynchronously; the frame below can only be registered once
        // that path is known.
        waitUntil(() -> record.recording && !record.videoPath.isEmpty());
        // Registers an 8×8 frame at time 1 for the recorded path with Robolectric's metadata
        // retriever shadow, so reading a frame from that file returns a bitmap.
        ShadowMediaMetadataRetriever.addFrame(record.videoPath, 1L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        waitUntil(() -> {
            pass(100);
            return record.previewLayout.getVisibility() == View.VISIBLE;
        });
        click(record, R.id.btn_confirm);
        assertTrue(record.isFinishing());
        // 100 is the code the post screen is then handed, and the same value is replayed on the
        // next line.
        assertEquals(100, shadowOf(record).getResultCode());
        // Robolectric does not deliver the result by itself, so the test passes it to the post
        // screen by hand, with a null data intent.
        shadowOf(post).receiveResult(asked, 100, null);
        assertEquals(1, post.selectedMedia.size());
        assertEquals(2, post.adapter.getItemCount()); // the photo and the add cell
        click(post, R.id.tv_send);
        waitUntil(post::isFinishing);
        assertEquals("发布成功，等待后台审核", toast());
    }

    /** Profile video: a verified member records a video (not before the minimum time) and it goes to the publish screen. */
    @Test
    public void a6_recordProfileVideo() throws Exception {
        server.markFaceVerified(me);
        await(ApiRequests.fetchAndSaveAccount(me));
        UserEditInfoActivity edit = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        click(edit, R.id.video_ll);
        VideoRecordActivity record = follow(edit, VideoRecordActivity.class);
        click(record, R.id.mCapture);
        // The first capture click starts recording; the test waits for elapsed time to move so
        // that the next click comes before the five-second minimum.
        waitUntil(() -> record.recording && record.elapsedTime > 0);
        // Stopping this early is refused, and the toast below is the only effect checked.
        click(record, R.id.mCapture);
        assertEquals("录制时间最短5秒哟", toast());
        waitUntil(() -> record.elapsedTime > 5000);
        // The third click comes after more than 5000 ms of recording, so this stop is accepted.
        click(record, R.id.mCapture);
        waitUntil(() -> {
            pass(100);
            return record.isFinishing();
        });
        Intent publish = opened(record, ImageVideoActivity.class);
        // A non-empty file at video_path shows that the recorder wrote real bytes.
        assertTrue(new File(publish.getStringExtra("video_path")).length() > 0);
    }

    /** Picking a video from the device's gallery hands it to the publish screen. */
    @Test
    public void a6_pickLocalVideo() throws Exception {
        // Three arbitrary bytes are enough, because only the path is checked at the end.
        File clip = new File(Constants.getPath("DCIM/", "holiday.mp4"));
        FileOutputStream out = new FileOutputStream(clip);
        out.write(new byte[]{1, 2, 3});
        out.close();
        // The static field has to be set before the provider answers its first query.
        Gallery.video = clip.getPath();
        // Registering under MediaStore.AUTHORITY routes the picker's media-store queries to
        // Gallery.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        MediaSelectVideoActivity pick = Robolectric.buildActivity(MediaSelectVideoActivity.class).setup().get();
        waitUntil(() -> {
            pass(100);
            return pick.gridView.getAdapter() != null;
        });
        ListAdapter grid = pick.gridView.getAdapter();
        grid.getView(0, null, pick.gridView).performClick();
        // The title bar counter reads 1 after a single grid item is tapped.
        assertEquals("1", ((android.widget.TextView) pick.findViewById(R.id.tv_title_bar_right_num)).getText().toString());
        pick.rightText.performClick();
        VideoConnectActivityRecord join = follow(pick, VideoConnectActivityRecord.class);
        waitUntil(join::isFinishing);
        assertEquals(clip.getPath(), opened(join, ImageVideoActivity.class).getStringExtra("video_path"));
    }

    /** The device's media store with one video. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because the provider instance is created by Robolectric, not by the test; until
         * set, the row's path is null.
         */
        static String video;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID});
            cursor.addRow(new Object[]{video, 1L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
