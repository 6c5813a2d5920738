/*
 * VIP membership screen. It fetches the member's purchase info through ShopRepository on an IO
 * thread, then on the main thread fills the header, a grid of price options and a grid of benefit
 * items. Tapping a price option shows its title and price, stores its target in buyUrl and marks
 * it checked; tapping the buy area opens buyUrl in a full browser page. Tapping a benefit shows a
 * dialog with its open info. After init, each later resume fetches again, and every subscription
 * goes into one CompositeDisposable that onDestroy disposes.
 */
package com.ralrarel.explainapp.module.mine;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.VipBuyNoInfo;
import com.ralrarel.modellib.data.model.VipGoodListBean;
import com.ralrarel.modellib.data.model.VipLegalRightListBean;
import com.ralrarel.modellib.data.model.VipOpenInfoBean;
import com.publicutils.baselibs.base.BaseActivity;

import app.common.lib.util.StatusBarUtil;
import app.common.lib.util.image.ImageLoader2;
import app.api.ShopRepository;
import app.main.data.model.vip.VipTabBean;
import app.navigation.Navigator;
import app.main.ui.dialog.VipOpenInfoDialog;
import app.mine.adapter.VipIncomeAdapter;
import app.mine.adapter.VipPriceAdapter;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VipCenterActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.price_rv)
    public RecyclerView price_rv;
    @BindView(R.id.action_rv)
    public RecyclerView action_rv;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.nick_name_tv)
    public TextView nick_name_tv;
    @BindView(R.id.ic_vip)
    public ImageView ic_vip;
    @BindView(R.id.tip_tv)
    public TextView tip_tv;
    @BindView(R.id.buy_tv)
    public TextView buy_tv;
    @BindView(R.id.price_tv)
    public TextView price_tv;
    @BindView(R.id.days_tv)
    public TextView days_tv;

    public VipPriceAdapter priceAdapter;
    public VipIncomeAdapter actionAdapter;
    public VipOpenInfoDialog openInfoDialog;
    /**
     * Holds the list given to the price adapter; click positions index into it.
     */
    public List<VipGoodListBean> goodList;
    public List<VipLegalRightListBean> legalRightList;
    /**
     * Null until a price option is tapped, so a buy tap before that passes null.
     */
    public String buyUrl;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public boolean showTitleBar() {
        // No base title bar is shown; the layout supplies its own back_iv.
        return false;
    }

    @Override
    public int getContentViewId() {
        // The status-bar settings are applied as side effects before the layout id is returned.
        isStatusBarTextBlack = false;
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(true, this);
        return R.layout.act_vip_center;
    }

    @Override
    public void init() {
        loadInfo();
        // Cleared after the first load, so onResume fetches again from then on.
        firstLoad  = false;
    }

    @Override
    public void initView() {
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The benefit grid always has 3 columns. The price grid's layout manager is set in
        // showInfo instead, because its column count depends on the data.
        action_rv.setLayoutManager(new GridLayoutManager(getMContext(), 3));
        actionAdapter = new VipIncomeAdapter();
        action_rv.setAdapter(actionAdapter);
    }

    @OnClick({R.id.buy_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_ll:
                Navigator.openBrowserFull(getMContext(),buyUrl,null,true,null,true);
                break;
        }
    }

    public void loadInfo(){
        // Work runs on the IO scheduler and results are observed on the main thread, so showInfo
        // touches views on the UI thread.
        ShopRepository.fetchVipBuyInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VipBuyNoInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Each subscription is added to the set, so in-flight requests are
                        // disposed in onDestroy; repeated loads add more entries.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(VipBuyNoInfo info) {
                        showInfo(info);
                    }

                    // An error changes nothing, so the screen keeps whatever it last showed.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    public void showInfo(VipBuyNoInfo info){
        if(null != info.userInfo){
            ImageLoader2.load(info.userInfo.avatar,iv_head);
            nick_name_tv.setText(info.userInfo.nickname);
            // isVip is compared to the string "1"; any other value, including null, gives the
            // activation label instead of the renewal label.
            buy_tv.setText("1".equals(info.userInfo.isVip) ? "立即续费" : "立即开通");
            // The VIP icon loads only for members whose vipIcon is present, using its width and
            // height; otherwise ic_vip keeps its previous image.
            if(null != info.userInfo.vipIcon && "1".equals(info.userInfo.isVip)){
                ImageLoader2.load(R.mipmap.ic_vip_logo, ic_vip,info.userInfo.vipIcon.getWidth(),info.userInfo.vipIcon.getHeight());
            }
            tip_tv.setText(info.userInfo.subTitle);
        }
        if(null != info.tabList && info.tabList.size() > 0){
            // Only the first tab is used.
            VipTabBean tab = info.tabList.get(0);
            if(null != tab.goodList && tab.goodList.size() > 0){
                goodList = tab.goodList;
                // Fewer than 3 goods get one column each, and more are capped at 3: 2 goods give 2
                // columns, 5 goods give 3 columns over 2 rows. The size check above keeps the span
                // count at least 1.
                if(goodList.size() < 3){
                    price_rv.setLayoutManager(new GridLayoutManager(getMContext(), goodList.size()));
                }else {
                    price_rv.setLayoutManager(new GridLayoutManager(getMContext(), 3));
                }
                // Each load replaces the price adapter and attaches the listener again.
                priceAdapter = new VipPriceAdapter();
                price_rv.setAdapter(priceAdapter);
                priceAdapter.setOnItemClickListener(this);
                priceAdapter.setNewData(goodList);
            }
            if(null != tab.legalRightList && tab.legalRightList.size() > 0){
                legalRightList = tab.legalRightList;
                // The benefit adapter from initView is reused; only its data is replaced.
                actionAdapter.setNewData(legalRightList);
                actionAdapter.setOnItemClickListener(this);
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapters are told apart by identity, so this relies on the current priceAdapter
        // instance.
        if(adapter == priceAdapter){
            VipGoodListBean bean = goodList.get(position);
            days_tv.setText(bean.title);
            price_tv.setText("￥" + bean.price);
            buyUrl = bean.target;
            // The loop clears flags in order until it meets the tapped item already checked. With
            // [A checked, B, C], tapping 0 returns at once: the texts and buyUrl are set again,
            // but no flag changes. Tapping 2 sets A, B and C to "0", then marks C "1" and
            // refreshes. indexOf matches by equals, so two equal beans both map to the first one's
            // position.
            for (VipGoodListBean check : goodList){
                if("1".equals(check.checked) && position == goodList.indexOf(check)){
                    return;
                }
                check.checked = "0";
            }
            bean.checked = "1";
            adapter.notifyDataSetChanged();
        }else if(adapter == actionAdapter){
            // A new dialog is created on each tap, and it is shown anchored to action_rv only when
            // the item has open info.
            openInfoDialog = new VipOpenInfoDialog(getMContext());
            VipOpenInfoBean info = legalRightList.get(position).openInfo;
            if(null != info){
                openInfoDialog.show(action_rv,info);
            }
        }
    }

    public boolean firstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until init has cleared firstLoad.
        if(!firstLoad){
            loadInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed before the base teardown, so no callback reaches destroyed
        // views.
        disposables.dispose();
        super.onDestroy();
    }
}
