/*
 * Lists users from ApiRequests.fetchClientList. initView builds the list and its adapter, then
 * init fetches the whole list in one request with no paging, so initView must run first or the
 * callback finds no adapter. Each row shows an avatar, nickname and signature, and a tap opens
 * that user's details by user id. A failed request shows its message as a toast.
 */
package com.netease.nim.uikit.explain.common_words;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;

import java.util.List;

import app.api.ApiRequests;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;
import app.guard.model.Friend;
import app.navigation.Navigator;
import app.net.callback.ErrorSubscriber;

/**
 * "Who looked at me": the users who viewed the current user's profile (user/followlist/viewlist).
 * A tap opens that user's details.
 */
public class LookMeActivity extends BaseActivity {

    public BaseQuickAdapter<Friend, BaseViewHolder> adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_look_me;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.mine_look_me);
        RecyclerView list = findViewById(R.id.rv_look_me);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.item_look_me) {
            @Override
            public void convert(BaseViewHolder helper, Friend item) {
                ImageLoader2.loadCircleImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_look_me_head));
                helper.setText(R.id.tv_look_me_name, item.getNickname());
                helper.setText(R.id.tv_look_me_sign, item.getSignature());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads the row from the adapter's current data, so the position matches what is
                // on screen after setNewData.
                Navigator.openFriendDetails(LookMeActivity.this, adapter.getItem(position).getUserId());
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    public void init() {
        ApiRequests.fetchClientList().subscribe(new ErrorSubscriber<List<Friend>>() {
            @Override
            public void onSuccess(List<Friend> friends) {
                // setNewData replaces any rows already shown, so a repeated init shows only the
                // newest list.
                adapter.setNewData(friends);
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        });
    }
}
