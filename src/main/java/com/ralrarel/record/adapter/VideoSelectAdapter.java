/*
 * A CursorAdapter over video rows: each bound cell reads the row's file path, builds its content
 * uri from _ID, loads the thumbnail with Glide and sets its check mark from the selection. Taps
 * change the selection kept in the two parallel lists and report both to the listener, which
 * receives the adapter's own lists.
 */
package com.ralrarel.record.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralrarel.explainapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's videos (cursor columns DATA and _ID); a tap selects or unselects one, up to
 * the maximum (-1: no limit), and the selection is reported as paths and content uris.
 */
public class VideoSelectAdapter extends CursorAdapter {

    public interface OnSelectChangedListener {
        void onSelectChanged(List paths, List uris);
    }

    public Activity activity;
    public OnSelectChangedListener listener;
    /**
     * Zero or below means no limit; the default -1 lets any number be picked.
     */
    public int maxSize = -1;
    /**
     * paths and uris are added and removed together, so the same index in both names the same
     * video.
     */
    public final ArrayList<String> paths = new ArrayList<>();
    public final ArrayList<Uri> uris = new ArrayList<>();

    public VideoSelectAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.listener = listener;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_video_select, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        final Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
        Glide.with(context).load(uri).into((ImageView) view.findViewById(R.id.iv_video_thumb));
        final View check = view.findViewById(R.id.iv_video_check);
        // Views are recycled, so the check state is set from the selection at each bind rather
        // than kept in the view.
        check.setSelected(paths.contains(path));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paths.contains(path)) {
                    paths.remove(path);
                    uris.remove(uri);
                } else if (maxSize > 0 && paths.size() >= maxSize) {
                    Toast.makeText(v.getContext(), "最多选择" + maxSize + "个视频", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    paths.add(path);
                    uris.add(uri);
                }
                check.setSelected(paths.contains(path));
                if (listener != null) {
                    listener.onSelectChanged(paths, uris);
                }
            }
        });
    }
}
