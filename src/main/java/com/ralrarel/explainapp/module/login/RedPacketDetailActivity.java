/*
 * Shows the details of one red packet. init reads a code from the launching intent's "data" extra,
 * asks a RedPacketDetailPresenter to load the details for that code, and sets up a vertical list.
 * The presenter returns the result through showProfile, which puts the packet summary in a header
 * view and the entries in the adapter. Messages come back through onTipMsg, and the presenter is
 * detached in onDestroy.
 */
package com.ralrarel.explainapp.module.login;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.RedPacketDetailHeadView;
import com.publicutils.baselibs.base.BaseActivity;

import app.guard.model.PacketDetail;
import app.core.data.model.bean.PacketDetailResponse;
import app.chat.view.ProfileView2;
import app.core.ui.mvp.presenter.RedPacketDetailPresenter;
import app.ui.adapter.PacketDetailAdapter;
import app.base.common.util.ToastUtil;
import app.common.lib.util.StatusBarUtil;

/*
红包详情页面
 */
public class RedPacketDetailActivity extends BaseActivity implements ProfileView2 {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public RedPacketDetailPresenter presenter;
    public PacketDetailAdapter adapter;

    /**
     * Besides choosing the layout, this makes the status bar transparent and sets the base class's
     * isStatusBarTextBlack flag to false.
     */
    @Override
    public int getContentViewId() {
        StatusBarUtil.setTransparent(this);
        isStatusBarTextBlack = false;
        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        String code = getIntent().getStringExtra("data");
        // With a missing or empty code no presenter or adapter is created, which is why onDestroy
        // checks presenter for null.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("获取红包信息失败");
            return;
        }
        presenter = new RedPacketDetailPresenter(this);
        presenter.loadDetail(code);
        adapter = new PacketDetailAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * A null detail skips only the header, and response.list still replaces the list; a null
     * response changes nothing.
     */
    @Override
    public void showProfile(PacketDetailResponse response) {
        //加载头部自定义view
        if (response != null) {
            PacketDetail detail = response.detail;
            if (detail != null) {
                RedPacketDetailHeadView view = new RedPacketDetailHeadView(this);
                view.setData(detail);
                adapter.addHeaderView(view);
            }
            adapter.setNewData(response.list);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onTipMsg(int msgRes) {

    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }
}
