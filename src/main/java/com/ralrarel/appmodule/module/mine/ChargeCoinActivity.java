/*
 * Lists recharge products in a RecyclerView and shows the account balance above them. The product
 * list is fetched once in init. The balance is fetched again on every onResume, including the
 * return from the payment screen that a row tap opens. A failed product fetch shows a toast; a
 * failed balance fetch leaves the balance text as it was.
 */
package com.ralrarel.appmodule.module.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.appmodule.R;
import com.ralrarel.modellib.data.model.Product;

import java.util.List;

import app.api.ShopRepository;
import app.base.common.util.ToastUtil;
import app.guard.model.AccountInfo;
import app.navigation.Navigator;
import app.net.callback.ErrorSubscriber;

/**
 * Coin recharge: the coin balance (pay/myaccount.php) and the recharge items (pay/shop.php). A tap
 * on an item starts its payment (WeChat Pay screen with the product).
 */
public class ChargeCoinActivity extends BaseActivity {

    public TextView tvBalance;
    public BaseQuickAdapter<Product, BaseViewHolder> adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_charge_coin;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.mine_charge_coin);
        tvBalance = findViewById(R.id.tv_charge_balance);
        RecyclerView list = findViewById(R.id.rv_charge_products);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the product's title and priceText as given; no formatting happens here.
        adapter = new BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_charge_coin) {
            @Override
            public void convert(BaseViewHolder helper, Product item) {
                helper.setText(R.id.tv_charge_title, item.title);
                helper.setText(R.id.tv_charge_price, item.priceText);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads the adapter field rather than the callback parameter a; both refer to the
                // same adapter.
                Navigator.openChargeWay(ChargeCoinActivity.this, adapter.getItem(position));
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    public void init() {
        ShopRepository.fetchProducts().subscribe(new ErrorSubscriber<List<Product>>() {
            @Override
            public void onSuccess(List<Product> products) {
                // setNewData replaces the whole list, so a repeated fetch does not add duplicate
                // rows.
                adapter.setNewData(products);
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ShopRepository.fetchVip().subscribe(new ErrorSubscriber<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo account) {
                // The balance is inserted into the mine_format_balance string resource.
                tvBalance.setText(getString(R.string.mine_format_balance, account.getBalance()));
            }

            // A balance error is dropped silently, so the previous balance text stays on screen.
            @Override
            public void onError(String error) {
            }
        });
    }
}
