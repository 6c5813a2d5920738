/*
 * Shows someone else's photos as a view-only three-column grid built from a JSON string passed in
 * the intent. initView sets the title from the gender extra, reads album_photo and then calls
 * initList, which parses the JSON and sets up the adapter, layout and spacing. Tapping an item's
 * child view opens PhotoViewActivity at that position.
 */
package com.ralrarel.explainapp.module.mine;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.photo.picture.lib.entity.LocalMedia;
import com.publicutils.baselibs.base.BaseActivity;

import app.guard.model.Photo;
import app.mine.adapter.ManagePhotoAdapter;
import app.ui.decoration.GridInsetDecoration;
import lib.util.JsonUtil;
import app.common.core.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageFPhotoActivity extends BaseActivity {

    @BindView(R.id.rv_manage_list)
    public RecyclerView rv_manage_list;
    public List<LocalMedia> localMedia;
    public String albumPhoto;
    public List<Photo> photos;
    public ManagePhotoAdapter adapter;

    @Override
    public void init() {
    }

    private void initList() {
        // With no album_photo extra the list gets no adapter or layout manager and stays blank.
        if (TextUtils.isEmpty(albumPhoto)) return;

        photos = JsonUtil.parseList(albumPhoto, Photo.class);

        adapter = new ManagePhotoAdapter();
        adapter.setNewData(photos);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_manage_list.setLayoutManager(layoutManager);
        rv_manage_list.setAdapter(adapter);
        // Span count 3 matches the layout manager, and 2dp is converted to pixels for the gaps.
        RecyclerView.ItemDecoration itemDecoration = new GridInsetDecoration(3, ScreenUtils.dp2px(2.0F), true);
        rv_manage_list.addItemDecoration(itemDecoration);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getMContext(), PhotoViewActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("position", position);
                intent.putExtra("isMe", false);
                // The viewer gets the original JSON string, not the parsed list, together with the
                // tapped position.
                intent.putExtra("dataList", albumPhoto);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }


    @Override
    public void initView() {
        // A missing gender extra counts as 2, so the title falls back to the first of the two
        // texts.
        int gender = getIntent().getIntExtra("gender", 2);
        getTitleBar().setTitle(gender == 2 ? "她的照片" : "他的照片", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        localMedia = new ArrayList<>();
        albumPhoto = getIntent().getStringExtra("album_photo");
        // Must run after albumPhoto is read, since initList returns early when it is empty.
        initList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_manage_photo;
    }
}
