/*
 * Bottom-anchored gift-sending dialog for a live room. Callers configure it with chained setters
 * (forward account, receivers, icons, stream id, listener) before showing it. init registers for
 * SoundPlayer countdown events, lists the receivers and asks GiftPresenter for gifts, which come
 * back through showFollowList as one pager page per group, along with the balance through
 * showBalance. Sending builds one gift message per selected receiver, deducts the price from the
 * cached balance and, for a "multi" gift sent to one person, enters a combo streak. In a combo,
 * the combo button resends the same message with a growing count until the countdown ends, the
 * receivers change or another gift is picked. Dismissal reports any live combo gift to the shop
 * listener and detaches the presenter.
 */
package com.ralrarel.explainapp.agroom.view;

import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.gift.GiftPageItemView;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.gift.Gift;
import com.ralrarel.modellib.data.model.gift.GiftInMsg;
import com.ralrarel.modellib.data.model.gift.GiftInfo;
import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.publicutils.baselibs.base.ViewPagerAdapter;

import app.guard.model.AccountInfo;
import app.guard.model.UserInfo2;
import app.guard.model.gift.GiftSummary;
import app.live.seat.SeatUserInfo;
import app.api.ApiRequests;
import app.api.ShopRepository;
import core.app.module.hint.BalanceHint;
import core.app.module.mvp.presenter.GiftPresenter;
import app.chat.view.FollowView;
import app.ui.gift.adapter.LiveGiftUserAdapter;
import app.common.core.util.ScreenUtils;
import app.base.common.util.SoundPlayer;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftDialog extends BaseDialogFragment implements FollowView, SoundPlayer.CountDownListener, GiftPageItemView.OnGiftSelectListener {

    @BindView(R.id.cl_user_all)
    public ConstraintLayout cl_user_all;
    @BindView(R.id.iv_all)
    public ImageView iv_all;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.rv_target)
    public RecyclerView rv_target;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_balance)
    public TextView tv_balance;
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tl_tab)
    public TabLayout tl_tab;
    @BindView(R.id.btn_send)
    public TextView btnSend;
    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.iv_gift_select)
    public ImageView iv_gift_select;
    /**
     * Page and in-page position of the gift item currently marked selected, so the next selection
     * can unselect it. Both start at 0.
     */
    public int pageIndex;
    public int positionInPage;
    public Gift selectedGift;
    /**
     * The message of the running combo streak. Non-null means the combo button is showing and the
     * SoundPlayer countdown is running.
     */
    public GiftChatMsg lastComboGift;

    public String streamId;
    public String forwardAccount;
    public List<SeatUserInfo> receivers;
    /**
     * How many times the combo gift has been sent in the current streak. cancelCombo resets it to
     * 1.
     */
    public int comboCount = 1;
    /**
     * Toggles one receiver. Any running combo ends first, because the set of targets changes.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (null != lastComboGift) {
                cancelCombo();
            }
            SeatUserInfo userInfo = receivers.get(position);
            if (userInfo == null) {
                return;
            }
            userInfo.selected = !userInfo.selected;
            // The all-selected state is derived by count. For example, with 3 receivers and 2
            // selected, tapping the third gives 3 == 3, so the all button lights up.
            boolean allSelected = receivers.size() == collectSelected().size();
            updateAllButton(allSelected);
            // The tag holds the all-selected Boolean that the cl_user_all click reads back.
            cl_user_all.setTag(allSelected);
            adapter.setData(position, userInfo);
        }
    };
    public List<String> icons;
    public LiveGiftUserAdapter receiverAdapter;
    public AccountInfo balanceInfo;
    public GiftPresenter giftPresenter;
    public ViewPagerAdapter pagerAdapter;
    public GiftShopListener shopListener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public void init() {
        giftPresenter = new GiftPresenter(this);
        SoundPlayer.getInstance().addListener(this);
        if (receivers != null) {
            rv_target.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            receiverAdapter = new LiveGiftUserAdapter();
            ((SimpleItemAnimator) rv_target.getItemAnimator()).setSupportsChangeAnimations(false);
            receiverAdapter.setOnItemClickListener(itemClickListener);
            rv_target.setAdapter(receiverAdapter);
            receiverAdapter.setNewData(receivers);
            // The select-all control shows only when there is more than one receiver to choose
            // from.
            cl_user_all.setVisibility(receivers.size() > 1 ? View.VISIBLE : View.GONE);
            if (receivers.size() > 0) {
                // Gifts are loaded for the first receiver's id, or "0" when there is no receiver.
                giftPresenter.loadGifts("live", receivers.get(0).userId);
            } else {
                giftPresenter.loadGifts("live", "0");
            }
        } else {
            giftPresenter.loadGifts("live", "0");
        }
        pagerAdapter = new ViewPagerAdapter();
        pager.setAdapter(pagerAdapter);
    }

    @OnClick({R.id.btn_send, R.id.cl_user_all, R.id.btn_combo})
    public void onClick(View v) {
        // Clicks after dismissal or fast repeat taps are ignored, so one tap never sends twice.
        if (dismissed) {
            return;
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_send:
                sendGift(false);
                break;
            case R.id.btn_combo:
                if (null != lastComboGift) {
                    sendGift(true);
                }
                break;
            case R.id.cl_user_all:
                // A null tag counts as not all selected, so the first tap selects everyone.
                boolean tag = cl_user_all.getTag() != null && (Boolean) cl_user_all.getTag();
                List<SeatUserInfo> data = receiverAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) == null) {
                        continue;
                    }
                    data.get(i).selected = !tag;
                }
                if (null != lastComboGift) {
                    cancelCombo();
                }
                updateAllButton(!tag);
                cl_user_all.setTag(!tag);
                receiverAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 更新全选按钮
     */
    private void updateAllButton(boolean tag) {
        iv_all.setImageResource(tag ? R.drawable.ic_gift_all_p : R.drawable.ic_gift_all_n);
        tv_all.setBackgroundResource(tag ? R.drawable.common_bg_pink_round10_sp : R.drawable.common_bg_gray_round);

    }

    /**
     * 发送礼物
     */
    private void sendGift(boolean isCombo) {
        // Sending needs at least one selected receiver and a forward account; either missing shows
        // a toast and sends nothing.
        List<SeatUserInfo> list = collectSelected();
        int selectedCount = list.size();
        if (selectedCount < 1) {
            ToastUtil.show("请选择收礼人！");
            return;
        }

        if (TextUtils.isEmpty(forwardAccount)) {
            ToastUtil.show("发送失败！");
            return;
        }

        // In a combo, the stored message is resent with a higher count. The session is P2P when
        // the forward account is the first selected receiver, otherwise Team. total 1 keeps combo
        // mode active.
        if (isCombo && null != lastComboGift) {
            if (checkBalance(lastComboGift.info.gift.getPrice())) {
                return;
            }
            comboCount++;
            lastComboGift.multi_amount = comboCount;
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "live", forwardAccount.equals(list.get(0).userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
            applyComboGift(lastComboGift, 1);
            return;
        }
        if (null == selectedGift) {
            ToastUtil.show("请选择礼物~");
            return;
        }
        // The balance is checked against one gift's price before looping over the receivers.
        if (checkBalance(selectedGift.getPrice())) {
            return;
        }


        for (int i = 0; i < selectedCount; i++) {
            sendGiftTo(list.get(i), selectedCount);
        }
    }

    /**
     * 检查余额
     */
    private boolean checkBalance(int price) {
        // Returns true to block the send. When no balance is known yet, the send is allowed.
        if (balanceInfo != null && balanceInfo.getBalance() < price) {
            new BalanceHint().show(pager, getContext());
            return true;
        }
        return false;
    }

    /**
     * 发送礼物给用户
     */
    private void sendGiftTo(SeatUserInfo userInfo, int total) {
        // With no current account, nothing is sent and no balance change is made for that
        // receiver.
        UserInfo2 currentUser = ApiRequests.getCurrentAccount();
        if (currentUser == null) {
            return;
        }
        GiftChatMsg msg = new GiftChatMsg();
        GiftInfo info = new GiftInfo();
        info.forward = forwardAccount;
        info.from = currentUser.getUserId();
        // Each message carries one gift to one receiver. multi_amount takes comboCount, which is 1
        // outside a streak.
        info.number = 1;
        info.gift = GiftInMsg.from(selectedGift);
        info.fromUser = MsgUserInfo.fromMessage(currentUser);
        if (icons != null && !icons.isEmpty()) {
            // The caller-supplied icons replace the sender's own only when the list is non-empty.
            info.fromUser.icons = icons;
        }
        info.toUser = MsgUserInfo.fromRecord(userInfo);
        info.streamId = streamId;
        info.to = Collections.singletonList(userInfo.userId);
        msg.multi_amount = comboCount;
        msg.info = info;
        msg.type = 100;
        NimCustomMsgManager.sendGiftMsg(msg, "live", forwardAccount.equals(userInfo.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
        applyComboGift(msg, total);
    }

    /**
     * 显示扣除后的余额（sendGiftMsg 已扣除），连击礼物时显示连击按钮并启动计时
     */
    private void applyComboGift(GiftChatMsg lastComboGift, int total) {
        GiftInfo info = lastComboGift.info;
        // The balance changes locally, not from the server: sendGiftMsg has taken the price off this
        // cached account. Example: balance 100, price 30, refund 10 gives 80.
        if (info.refund != null && balanceInfo != null) {
            balanceInfo.setBalance(balanceInfo.getBalance() + info.refund.getBalance());
        }
        setBalance();
        // Only a "multi" gift sent to a single receiver starts a combo. Sending to two receivers
        // passes total 2, so no combo button appears.
        if ("multi".equals(info.gift.getType()) && total == 1) {
            this.lastComboGift = lastComboGift;
            showComboButton();
            // Starts the countdown whose ticks update tv_time and whose end calls cancelCombo.
            SoundPlayer.getInstance().start();
        }
    }

    /**
     * 显示连击按钮
     */
    private void showComboButton() {
        btn_combo.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.INVISIBLE);
        // The combo button shows the icon of the gift being repeated.
        ImageLoader2.load(lastComboGift.info.gift.getIcon(), iv_gift_select, ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * 取消连击
     */
    @Override
    public void cancelCombo() {
        // Restores the send button and resets the count before endCombo clears the message.
        btn_combo.setVisibility(View.GONE);
        btnSend.setVisibility(View.VISIBLE);
        comboCount = 1;
        endCombo();
    }

    /**
     * 停止连击
     */
    private void endCombo() {
        // Sends the combo-end message for the current streak, then clears it so later clicks fall
        // back to normal sending.
        NimCustomMsgManager.sendComboEndMsg(lastComboGift);
        lastComboGift = null;
    }

    /**
     * 收集选中用户列表
     */
    private List<SeatUserInfo> collectSelected() {
        // Builds a new list of the adapter's selected, non-null entries. Nothing is cached, so
        // each call reflects the current toggles.
        List<SeatUserInfo> list = new ArrayList<>();
        List<SeatUserInfo> data = receiverAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == null) {
                continue;
            }
            if (data.get(i).selected) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The listener receives lastComboGift, which is null when no combo is running.
        if (shopListener != null) {
            shopListener.onGiftDismiss(lastComboGift);
        }
        if (giftPresenter != null) {
            giftPresenter.detachView();
        }
        SoundPlayer.getInstance().removeListener(this);
        super.onDismiss(dialogInterface);
    }

    public void setBalance() {
        if (balanceInfo == null) {
            return;
        }
        // The balance is saved even after dismissal. Only the text update needs the dialog's
        // views.
        ShopRepository.saveVip(balanceInfo);
        if (!dismissed) {
            tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(balanceInfo.getBalance())));
        }
    }

    public GiftDialog setForward(String forward) {
        forwardAccount = forward;
        return this;
    }

    public GiftDialog setReceivers(List<SeatUserInfo> receivers) {
        this.receivers = receivers;
        return this;
    }

    public GiftDialog setIcons(List<String> icons) {
        this.icons = icons;
        return this;
    }

    public GiftDialog setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        super.show(fm, tag);
    }

    public GiftDialog setLastComboGift(GiftChatMsg lastComboGift) {
        this.lastComboGift = lastComboGift;
        return this;
    }

    public interface GiftDialogArgs {
        int LIMIT = 8;
    }

    @Override
    public void showFollowList(List<GiftSummary> followSummaries) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (followSummaries != null && !followSummaries.isEmpty()) {
            List<View> pages = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < followSummaries.size(); i++) {
                GiftPageItemView itemView = new GiftPageItemView(getActivity());
                itemView.setGifts(followSummaries.get(i).gifts, i, followSummaries.get(i).title);
                itemView.setSelectListener(this);
                pages.add(itemView);
                titles.add(followSummaries.get(i).title);
            }
            pagerAdapter.setData(pages, titles);
            tl_tab.setupWithViewPager(pager);
        }
    }

    @Override
    public void onTipMsg(int tips) {
        ToastUtil.showRes(tips);
    }

    @Override
    public void onTipMsg(String tips) {
        ToastUtil.show(tips);
    }

    public GiftDialog setShopListener(GiftShopListener shopListener) {
        this.shopListener = shopListener;
        return this;
    }

    /**
     * The combo countdown ran out, so the streak ends just as an explicit cancel would.
     */
    @Override
    public void onCountDownFinish() {
        cancelCombo();
    }

    @Override
    public void onCountDownTicks(long l) {
        tv_time.setText(String.valueOf(l));
    }

    @Override
    public void onGiftSelected(Gift gift, int limitId, int pagePosition) {
        List<View> pages = pagerAdapter.getViews();
        if (lastComboGift != null && !gift.getId().equals(lastComboGift.info.gift.getId())) {
            cancelCombo();
        }
        ((GiftPageItemView) pages.get(pageIndex)).unselect(positionInPage);
        selectedGift = gift;
        // limitId is stored as the in-page position and passed to unselect on the next pick.
        positionInPage = limitId;
        pageIndex = pagePosition;
    }

    @Override
    public void showBalance(AccountInfo accountInfo) {
        // A balance arriving after dismissal is dropped, so the views are never touched once gone.
        if (accountInfo != null && !dismissed) {
            balanceInfo = accountInfo;
            setBalance();
        }
    }

    public void show(FragmentActivity activity) {
        // Shows the dialog with a null tag on the activity's support fragment manager.
        this.show(activity.getSupportFragmentManager(), null);
    }

    public GiftDialog setOnResultListener(OnResultListener listener) {
        setResultListener(listener);
        return this;
    }
}
