/*
 * Lets the user pick videos from the device's shared external video store and passes the chosen
 * file paths on to VideoConnectActivityRecord. A CursorLoader queries the store newest first, and
 * each finished load either builds the grid adapter or swaps in the new cursor. The adapter
 * reports selection changes through onSelectChanged, which stores the selected lists and updates
 * the title bar's right button and count. onClick then reads those lists to start the next screen
 * and finish this one.
 */
package com.ralrarel.record.activity;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrarel.record.R;
import com.ralrarel.record.adapter.VideoSelectAdapter;
import com.ralrarel.record.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 选择视频
 */

public class MediaSelectVideoActivity extends Activity implements LoaderManager.LoaderCallbacks<Cursor>,
        VideoSelectAdapter.OnSelectChangedListener, View.OnClickListener {

    public GridView gridView;

    public static final String ID_COLUMN = MediaStore.Images.ImageColumns._ID;

    public VideoSelectAdapter adapter;
    public TitleView titleView;
    public TextView rightText;
    /**
     * Stays -1 when the launching intent has no "max_size" extra; it is handed to the adapter only
     * when the adapter is first created.
     */
    public int maxSize = -1;
    /**
     * Assigned in onSelectChanged only for a non-empty selection; onClick casts this list to
     * ArrayList<String>, so the adapter must supply that type.
     */
    public List selectedPaths;
    public List selectedUris;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_select_video);
        gridView = (GridView) findViewById(R.id.gridview_media_video);
        titleView = (TitleView) findViewById(R.id.title_media_video);
        rightText = (TextView) findViewById(R.id.tv_title_bar_right_text); // 右上角按钮
        rightText.setOnClickListener(this);
        initTitleStyle();
        initData();
    }

    /**
     * 初始化标题栏样式
     */
    private void initTitleStyle() {
        // Starts the right button in the same colour that onSelectChanged uses for an empty
        // selection.
        rightText.setTextColor(getResources().getColor(R.color.iTextColor5));
    }

    /***
     * 初始化数据、事件
     */
    private void initData() {
        maxSize = getIntent().getIntExtra("max_size", -1);
        // Loader id 0 matches the id destroyed in onDestroy; initLoader reuses a loader that
        // already exists for that id instead of starting a new query.
        getLoaderManager().initLoader(0, null, this);
        titleView.setBtnLeftOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 这个只要是指定本地的公共路径
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Only the file path and row id columns are fetched, sorted by date added in descending
        // order so the newest videos come first.
        return new CursorLoader(getApplicationContext(), uri, new String[]{MediaStore.Images.ImageColumns.DATA, ID_COLUMN}, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null or empty cursor leaves the grid as it was, so a device with no videos shows an
        // empty grid.
        if (data != null && data.getCount() > 0) {
            if (adapter == null) {
                adapter = new VideoSelectAdapter(getApplicationContext(), data);
                adapter.setActivity(this);
                adapter.setOnSelectChangedListener(this);
                adapter.setMaxSize(maxSize);
            } else {
                // Later loads only swap the cursor, which keeps the listener, activity and max
                // size already set on the adapter.
                adapter.swapCursor(data);
            }
            // The grid gets the adapter once; later loads refresh it through notifyDataSetChanged.
            if (gridView.getAdapter() == null) {
                gridView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (adapter != null) {
            // Drops the adapter's reference to the cursor the loader is releasing.
            adapter.swapCursor(null);
        }
    }

    @Override
    public void onDestroy() {
        // The loader is destroyed and Glide's memory cache cleared before the activity finishes
        // tearing down.
        getLoaderManager().destroyLoader(0);
        com.bumptech.glide.Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A non-empty list of either kind counts as a selection, but only the paths list is put
        // into the intent, under the "path" key.
        if ((selectedPaths != null && !selectedPaths.isEmpty()) || (selectedUris != null && !selectedUris.isEmpty())) {
            Intent intent = new Intent(this, VideoConnectActivityRecord.class);
            intent.putStringArrayListExtra("path", (ArrayList<String>) selectedPaths);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, "不选视频是要怎样", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSelectChanged(List paths, List uris) {
        // An empty selection greys the button and hides the count, but leaves the stored lists as
        // they were. Otherwise the count shows the number of paths, so three chosen videos display
        // "3".
        if (paths.isEmpty() && uris.isEmpty()) {
            rightText.setClickable(false);
            rightText.setTextColor(getResources().getColor(R.color.iTextColor5));
            titleView.setTvRightNumVisibile(View.INVISIBLE);
        } else {
            rightText.setClickable(true);
            rightText.setTextColor(getResources().getColor(R.color.iTextColor6));
            selectedPaths = paths;
            selectedUris = uris;
            titleView.setTvRightNum("" + paths.size());
        }
    }
}
