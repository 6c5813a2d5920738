/*
 * Shows the "about" page of the friend details: the user's signature in a text view and the gifts
 * they received in a four-column grid. init builds the grid and its GiftAdapter, so it must run
 * before setGiftList or bindUser.
 */
package com.ralrarel.explainapp.module.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.publicutils.baselibs.base.BaseFrameView;
import com.ralrarel.explainapp.R;

import java.util.List;

import app.guard.model.GiftItem;
import app.guard.model.UserInfo2;
import app.main.ui.gift.shop.adapter.GiftAdapter;

/** The "about" page of the friend details: the user's signature and the gifts they received. */
public class FriendGiftView extends BaseFrameView {
    public TextView tvAbout;
    public RecyclerView rvGift;

    public GiftAdapter adapter;

    public FriendGiftView(Activity activity) {
        super(activity);
    }

    @Override
    public int getViewId() {
        return R.layout.view_friend_gift;
    }

    @Override
    public void init() {
        tvAbout = findViewById(R.id.tv_about);
        rvGift = findViewById(R.id.rv_gift);
        adapter = new GiftAdapter();
        rvGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Nested scrolling is off so the grid hands scrolling to the view that contains it.
        rvGift.setNestedScrollingEnabled(false);
        rvGift.setAdapter(adapter);
    }

    public void setGiftList(List<GiftItem> gifts) {
        // Replaces the adapter's whole list with the given gifts.
        adapter.setNewData(gifts);
    }

    public void bindUser(UserInfo2 user, boolean isSelf) {
        String signature = user.getSignature();
        // A null or empty signature shows a placeholder. It names the reader in the second person
        // ("你") on their own profile and "TA" on anyone else's. user must not be null.
        tvAbout.setText(TextUtils.isEmpty(signature) ? (isSelf ? "你" : "TA") + "还没有填写签名" : signature);
    }
}
