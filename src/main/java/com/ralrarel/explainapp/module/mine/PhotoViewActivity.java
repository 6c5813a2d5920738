/*
 * Decodes a JSON photo list from the intent and shows it in a horizontal RecyclerView that
 * PagerSnapHelper turns into one-photo-per-page paging, opening at the requested index; the back
 * icon only finishes the activity.
 */
package com.ralrarel.explainapp.module.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;

import java.util.List;

import app.guard.model.Photo;
import app.mine.adapter.PhoneViewAdapter;
import lib.util.JsonUtil;

/**
 * Full-screen photo pager over the "dataList" photos (JSON), opened at "position". In the own
 * album ("isMe") the grid's first cell is the add button, so positions there start at 1.
 */
public class PhotoViewActivity extends BaseActivity {

    public RecyclerView rvPhotoView;

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        return R.layout.activity_photo_view;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        rvPhotoView = findViewById(R.id.rv_photo_view);
        findViewById(R.id.iv_photo_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void init() {
        List<Photo> photos = JsonUtil.fromJsonList(getIntent().getStringExtra("dataList"), Photo.class);
        int position = getIntent().getIntExtra("position", 0);
        if (getIntent().getBooleanExtra("isMe", false)) {
            // In the own album the incoming position also counts the add cell, so position 3 there
            // means photo index 2, and position 0 becomes -1.
            position--;
        }
        PhoneViewAdapter adapter = new PhoneViewAdapter();
        adapter.setNewData(photos);
        rvPhotoView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPhotoView.setAdapter(adapter);
        // Snapping makes each swipe settle on a single photo instead of scrolling freely.
        new PagerSnapHelper().attachToRecyclerView(rvPhotoView);
        // Math.max turns the -1 that isMe can produce into 0, so the pager opens on the first
        // photo.
        rvPhotoView.scrollToPosition(Math.max(position, 0));
    }
}
