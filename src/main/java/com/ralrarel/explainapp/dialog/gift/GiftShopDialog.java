/*
 * Shows a bottom sheet of gift pages in a tabbed pager and tracks the receiver, the selected gift
 * and the last combo gift message. The send itself is handed to SendGiftDialog: the send button
 * checks receiver and gift, then opens SendGiftDialog with sendListener, which posts the IM
 * message, remembers it as the combo gift and forwards it to the caller's listener. The presenter
 * created in init gets this dialog as its FollowView, and showFollowList and showBalance fill in
 * the pages and the balance. Selecting a gift on one page clears the other pages, and on dismiss
 * the last combo message goes back to the caller.
 */
package com.ralrarel.explainapp.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.publicutils.baselibs.base.ViewPagerAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.gift.Gift;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiRequests;
import app.base.common.util.ToastUtil;
import app.chat.view.FollowView;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.image.ImageLoader2;
import app.guard.model.AccountInfo;
import app.guard.model.gift.GiftSummary;
import core.app.module.mvp.presenter.GiftPresenter;

/**
 * The gift shop of a chat, a call or a club room: pick the receiver and a gift, confirm the count
 * in SendGiftDialog; the gift then goes out as an IM gift message, in the team session for
 * rooms and in the P2P session otherwise.
 */
public class GiftShopDialog extends BaseDialogFragment implements FollowView, GiftPageItemView.OnGiftSelectListener,
        BaseDialogFragment.OnResultListener, View.OnClickListener {

    public String forward;
    /**
     * Defaults to user. The value room sends gift messages to the team session, and the value is
     * also passed to the gift load and to the message as its source.
     */
    public String source = "user";
    /**
     * The last gift message of the current combo; it is kept only while the same gift stays
     * selected, and it is handed back on dismiss.
     */
    public GiftChatMsg lastComboGift;
    public MsgUserInfo userInfo;
    public boolean inTeam;
    /**
     * Applied to the send button in init, so it must be set before the dialog is shown.
     */
    public boolean sendEnabled = true;
    public GiftShopListener giftShopListener;
    public Gift selectedGift;
    public GiftPresenter presenter;
    public ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
    public TextView tv_user, tv_balance;
    public ImageView iv_user;

    /**
     * Passed to SendGiftDialog in place of the caller's listener, so every sent message is also
     * recorded here as the combo gift. getSpend falls back to 0 when there is no caller listener.
     * The dismissal of SendGiftDialog is ignored, so the shop stays open.
     */
    public GiftShopListener sendListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            return giftShopListener == null ? 0 : giftShopListener.getSpend();
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {
            NimCustomMsgManager.sendGiftMsg(msg, source, "room".equals(source) ? SessionTypeEnum.Team : SessionTypeEnum.P2P);
            lastComboGift = msg;
            if (giftShopListener != null) {
                giftShopListener.onSendGiftMsg(msg);
            }
        }
    };

    public GiftShopDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public GiftShopDialog setSource(String source) {
        this.source = source;
        return this;
    }

    public GiftShopDialog setScene(String scene) {
        return setSource(scene);
    }

    public GiftShopDialog setLastComboGift(GiftChatMsg lastComboGift) {
        this.lastComboGift = lastComboGift;
        return this;
    }

    public GiftShopDialog setUserInfo(MsgUserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public GiftShopDialog setInTeam(boolean inTeam) {
        this.inTeam = inTeam;
        return this;
    }

    public GiftShopDialog setSendEnabled(boolean sendEnabled) {
        this.sendEnabled = sendEnabled;
        return this;
    }

    public GiftShopDialog setGiftShopListener(GiftShopListener giftShopListener) {
        this.giftShopListener = giftShopListener;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_shop;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public void init() {
        View view = getView();
        tv_user = view.findViewById(R.id.tv_user);
        iv_user = view.findViewById(R.id.iv_user);
        tv_balance = view.findViewById(R.id.tv_balance);
        ViewPager pager = view.findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        ((TabLayout) view.findViewById(R.id.tl_tab)).setupWithViewPager(pager);
        view.findViewById(R.id.ll_user).setOnClickListener(this);
        View send = view.findViewById(R.id.btn_send);
        send.setOnClickListener(this);
        send.setEnabled(sendEnabled);
        // Runs after the views are bound because it writes to them; it does nothing while no
        // receiver is set.
        showUser();
        presenter = new GiftPresenter(this);
        presenter.loadGifts(source, forward);
    }

    private void showUser() {
        if (userInfo != null) {
            tv_user.setText(userInfo.nickname);
            ImageLoader2.loadCircleImage(userInfo.avatar, iv_user);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_user) {
            // Picking the receiver opens GiftShopUserDialog with this dialog as its result
            // listener; the choice comes back through onDialogResult.
            new GiftShopUserDialog().setMember(inTeam).setForward(forward).setUserInfo(ApiRequests.getCurrentAccount())
                    .setResultListener(this).show(getFragmentManager(), null);
        } else if (userInfo == null) {
            ToastUtil.show("请选择收礼人！");
        } else if (selectedGift == null) {
            ToastUtil.show("请选择礼物~");
        } else {
            // The combo continues only for the same gift id. With a last combo gift id of 12,
            // selecting gift 12 passes the message on, while selecting gift 7 passes null and
            // SendGiftDialog starts fresh.
            boolean combo = lastComboGift != null && selectedGift.getId().equals(lastComboGift.info.gift.getId());
            new SendGiftDialog().setGift(selectedGift).setChoseUser(userInfo).setForward(forward)
                    .setLastComboGift(combo ? lastComboGift : null).setGiftShopListener(sendListener).show(getFragmentManager(), null);
        }
    }

    @Override
    public void onDialogResult(int resultCode, Intent data) {
        // Only result 1 with an Intent counts as a receiver pick; its extra data holds the
        // MsgUserInfo.
        if (resultCode == 1 && data != null) {
            userInfo = (MsgUserInfo) data.getSerializableExtra("data");
            showUser();
        }
    }

    @Override
    public void showFollowList(List<GiftSummary> pages) {
        // No pages, or a dialog no longer attached to an activity, leaves the pager unchanged; the
        // activity is needed to build the page views.
        if (pages == null || getActivity() == null) {
            return;
        }
        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            // Each view gets its loop index as its page number, which is the number onGiftSelected
            // uses to spare the tapped page.
            GiftPageItemView page = new GiftPageItemView(getActivity());
            page.setGifts(pages.get(i).gifts, i, pages.get(i).title);
            page.setSelectListener(this);
            views.add(page);
            titles.add(pages.get(i).title);
        }
        pagerAdapter.setData(views, titles);
    }

    @Override
    public void showBalance(AccountInfo account) {
        // A balance that arrives after the dialog was closed is ignored.
        if (account != null && !dismissed) {
            tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(account.getBalance())));
        }
    }

    @Override
    public void onGiftSelected(Gift gift, int position, int page) {
        // Picking a different gift ends the combo; picking the same gift keeps it.
        if (lastComboGift != null && !gift.getId().equals(lastComboGift.info.gift.getId())) {
            cancelCombo();
        }
        // Only the other pages are cleared here; the tapped page moves its own highlight after
        // this call returns.
        for (View view : pagerAdapter.getViews()) {
            GiftPageItemView item = (GiftPageItemView) view;
            if (item.page != page) {
                item.unselect(item.selected);
            }
        }
        selectedGift = gift;
    }

    @Override
    public void cancelCombo() {
        lastComboGift = null;
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int resId) {
        ToastUtil.showRes(resId);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Hands back the last combo message, or null when there is none, so the caller can keep
        // the combo going. The presenter is detached before the base dismissal.
        if (giftShopListener != null) {
            giftShopListener.onGiftDismiss(lastComboGift);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDismiss(dialog);
    }
}
