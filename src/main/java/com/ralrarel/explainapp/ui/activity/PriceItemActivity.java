/*
 * Lets the user pick one price level for a call or message type from a list loaded through
 * CallRequests, then applies the choice. init reads the type from the launching intent and sets
 * the title and footer hint. It then loads the records and remembers which row is currently
 * checked. A tap on a selectable row calls selectItem, which sends the choice and, on success,
 * moves the check mark and copies the price into the locally saved account. selectedIndex is the
 * state shared between loading and selecting, and selectItem relies on initView having created
 * loadingDialog.
 */
package com.ralrarel.explainapp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.core.ui.dialog.LoadingDialog;
import app.api.CallRequests;
import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.guard.model.CallRecord;
import app.net.callback.SharedInstance;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.base.common.util.ToastUtil;

import java.util.List;

public class PriceItemActivity extends BaseActivity {

    /**
     * Intent key for the type code. 0 is video and 1 is voice; any other value, such as the 2 used
     * for chat in selectItem, falls into the default branches.
     */
    public static final String EXTRA_TYPE = "type";

    /**
     * Binds one price record per row, and the check state drives the marker: 0 hides it, 1 shows
     * the unchecked icon and 2 shows the checked icon.
     */
    public static class FeeRateAdapter extends BaseQuickAdapter<CallRecord, BaseViewHolder> {

        public FeeRateAdapter() {
            super(R.layout.list_item_fee_rate);
        }

        @Override
        public void convert(BaseViewHolder helper, CallRecord item) {
            helper.setText(R.id.tv_content, item.getPrice())
                .setText(R.id.tv_level, item.getLevel())
                .setGone(R.id.iv_check, item.getCheckState() != 0)
                .setImageResource(R.id.iv_check, item.getCheckState() == 2 ? R.mipmap.ic_check : R.mipmap.ic_uncheck);
        }
    }

    public RecyclerView recyclerView;
    public FeeRateAdapter adapter;
    /**
     * Type code read from the intent in init; it stays 0 (video) when the intent is missing or has
     * no such extra.
     */
    public int answerType = 0;
    /**
     * Position of the row whose check state is 2, or -1 when no row is checked; selectItem uses it
     * to reset the previously checked row.
     */
    public int selectedIndex = -1;
    public LoadingDialog loadingDialog;

    /**
     * No layout resource id is given; the screen's list is built in code in getContentView.
     */
    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeeRateAdapter();
        recyclerView.setAdapter(adapter);
        // itemClickListener is assigned by a field initializer, so it is already set when this
        // runs.
        recyclerView.addOnItemTouchListener(itemClickListener);
        return recyclerView;
    }

    @Override
    public void init() {
        Intent extra = getIntent();
        if (extra != null) {
            answerType = extra.getIntExtra(EXTRA_TYPE, 0);
        }
        // Types 0 and 1 take their titles from string resources, and every other type gets one
        // fixed title.
        String title;
        switch (answerType) {
            case 0:
                title = getString(R.string.video_answer);
                break;
            case 1:
                title = getString(R.string.voice_answer);
                break;
            default:
                title = "私信收费";
        }
        setTitle(title);
        TextView footerView = new TextView(this);
        String hintText = "";
        // Only types 0 and 1 have a hint, so for other types the footer is added without text.
        switch (answerType) {
            case 0:
                hintText = getString(R.string.hint_price_setting_video);
                break;
            case 1:
                hintText = getString(R.string.hint_price_setting_audio);
                break;
        }
        footerView.setText(hintText);
        footerView.setGravity(Gravity.CENTER);
        int space = getResources().getDimensionPixelSize(R.dimen.space_15);
        footerView.setPadding(0, space, 0, 0);
        adapter.addFooterView(footerView);

        // The cache flag comes from stored preferences and is false when it was never set.
        CallRequests.loadRecordsOrFetch(answerType, PropertiesUtil.getInstance()
            .getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
            .subscribeWith(new ErrorHandlingObserver<List<CallRecord>>() {
                @Override
                public void onSafeNext(List<CallRecord> list) {
                    // Only the first row with state 2 is remembered; for example, states [1, 2, 1]
                    // give selectedIndex 1.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCheckState() == 2) {
                            selectedIndex = i;
                            break;
                        }
                    }
                    adapter.setNewData(list);
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.show(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void initView() {
        setBack();
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Shows the loading dialog and sends the chosen record's id for the current type. On success
     * it makes this row the only checked one. The dialog is dismissed on both success and error,
     * so the screen is not left blocked.
     */
    public void selectItem(final CallRecord item, final int position) {
        loadingDialog.show();
        CallRequests.sendCallAction(answerType, item.getId())
            .subscribe(new ErrorSubscriber<SharedInstance>() {
                @Override
                public void onError(String errorMsg) {
                    loadingDialog.dismiss();
                    ToastUtil.show(errorMsg);
                }

                @Override
                public void onSuccess(SharedInstance sharedInstance) {
                    // Example: with selectedIndex 1 and a tap on row 2, row 1 goes back to state
                    // 1, row 2 becomes 2 and selectedIndex becomes 2, and both rows are redrawn.
                    if (selectedIndex >= 0) {
                        CallRecord callRecord = adapter.getItem(selectedIndex);
                        if (callRecord != null) {
                            callRecord.setCheckState(1);
                            adapter.notifyItemChanged(selectedIndex);
                        }
                    }
                    item.setCheckState(2);
                    adapter.notifyItemChanged(position);
                    selectedIndex = position;

                    // The saved account is updated so that screens reading it, such as
                    // PriceSettingActivity in onResume, show the new price without another
                    // request.
                    UserInfo2 userInfo2 = ApiRequests.getCurrentAccount();
                    if (userInfo2 != null) {
                        if (answerType == 1) {
                            userInfo2.setVoicePrice(item.getPrice());
                        }
                        if (answerType == 0) {
                            userInfo2.setVideoPrice(item.getPrice());
                        }
                        if (answerType == 2) {
                            userInfo2.setChatPrice(item.getPrice());
                        }
                        ApiRequests.saveAccount(userInfo2);
                    }
                    loadingDialog.dismiss();
                }
            });
    }

    /**
     * Only rows in state 1 react. A tap on the checked row, on a row in state 0, or on a position
     * where getItem returns null sends nothing.
     */
    public OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            CallRecord item = PriceItemActivity.this.adapter.getItem(position);
            if (item != null && item.getCheckState() == 1) {
                selectItem(item, position);
            }
        }
    };
}
