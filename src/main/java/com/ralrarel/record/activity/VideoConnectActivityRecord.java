/*
 * Reads the clip paths from the intent, joins them on a background thread, then on the UI thread
 * drops the loading dialog and either opens the result or shows a failure toast. One clip is
 * passed on unchanged; several go through join, which copies their samples into a new MPEG-4 with
 * a MediaMuxer. The screen finishes in every case.
 */
package com.ralrarel.record.activity;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.widget.Toast;

import com.photo.picture.lib.config.Constants;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.navigation.Navigator;

/**
 * Joins the picked clips ("path") one after another into a single video, then hands it on to the
 * video publish screen.
 */
public class VideoConnectActivityRecord extends RecordBaseActivity {
    public List<String> paths;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paths = getIntent().getStringArrayListExtra("path");
        // With no clip there is nothing to join, so the screen closes before the dialog or the
        // thread starts.
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        showLoadingSafely("视频合成中...");
        // Muxing reads and writes whole files, so it runs off the main thread, and the UI work is
        // posted back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String out = paths.size() == 1 ? paths.get(0) : join(paths);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        if (out == null) {
                            Toast.makeText(VideoConnectActivityRecord.this, "视频合成失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Navigator.openImageVideo(VideoConnectActivityRecord.this, out, 1);
                        }
                        finish();
                    }
                });
            }
        }).start();
    }

    /** Copies every track sample of each clip in turn, shifting the times; null on failure. */
    public String join(List<String> clips) {
        String out = Constants.getPath("record/", System.currentTimeMillis() + ".mp4");
        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            List<Integer> tracks = new ArrayList<>();
            MediaExtractor first = new MediaExtractor();
            first.setDataSource(clips.get(0));
            // The muxer's tracks come from the first clip: tracks.get(i) is the muxer index for
            // track i of every clip, and extra tracks of later clips are skipped.
            for (int i = 0; i < first.getTrackCount(); i++) {
                tracks.add(muxer.addTrack(first.getTrackFormat(i)));
            }
            first.release();
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long offset = 0;
            for (String clip : clips) {
                MediaExtractor extractor = new MediaExtractor();
                extractor.setDataSource(clip);
                long end = offset;
                for (int i = 0; i < extractor.getTrackCount() && i < tracks.size(); i++) {
                    extractor.selectTrack(i);
                    while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                        info.offset = 0;
                        info.presentationTimeUs = offset + extractor.getSampleTime();
                        info.flags = extractor.getSampleFlags();
                        muxer.writeSampleData(tracks.get(i), buffer, info);
                        end = Math.max(end, info.presentationTimeUs);
                        extractor.advance();
                    }
                    extractor.unselectTrack(i);
                }
                extractor.release();
                // The next clip starts one microsecond after this clip's latest shifted sample
                // over all its tracks: if that sample lies at 3,000,000 µs, offset becomes
                // 3,000,001 and the next clip's sample at 0 is written there.
                offset = end + 1;
            }
            muxer.stop();
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The muxer is released both after stop succeeds and after an exception that makes
            // join return null.
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
