/*
 * Shows a selectable label list for the kind named by the intent's "type" extra, preselecting the
 * ids passed in "ids", and saves the selection when the screen is left. initView reads the extras
 * and wires the adapter, and init fetches the options into it. The title-bar back button and the
 * system back key both go through saveAndFinish, which closes the screen only after the save
 * request answers.
 */
package com.ralrarel.explainapp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.widget.MyLayoutManager;
import com.publicutils.baselibs.base.BaseActivity;

import app.api.ApiRequests;
import app.guard.model.LabelItem;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.ui.adapter.UserLabelAdapter;
import app.base.common.util.ToastUtil;

import java.util.List;

public class UserLabelActivity extends BaseActivity {
    @BindView(R.id.label_rv)
    public RecyclerView label_rv;
    public UserLabelAdapter adapter;
    public String type;

    @Override
    public int getContentViewId() {
        return R.layout.act_user_label;
    }

    public static UserLabelAdapter getAdapter(UserLabelActivity userLabelActivity) {
        return userLabelActivity.adapter;
    }

    @Override
    public void init() {
        loadLabels();
    }

    @Override
    public void initView() {
        // loadLabels sends this value, so initView must run before init for the request to carry
        // the type.
        type = getIntent().getStringExtra("type");
        // "expects" picks the partner title; any other value, null included, falls back to the
        // interests title.
        if ("expects".equals(type)) {
            setTitle("期望对象");
        } else {
            setTitle("兴趣爱好");
        }
        setBack();
        adapter = new UserLabelAdapter();
        // A missing "ids" extra yields null, which is handed to the adapter as is.
        adapter.setSelectedLabels(getIntent().getStringArrayListExtra("ids"));
        MyLayoutManager lManager = new MyLayoutManager();
        label_rv.setLayoutManager(lManager);
        label_rv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                saveAndFinish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        saveAndFinish();
    }

    /**
     * 拉取标签
     */
    public void loadLabels() {
        // Failures are ignored, so the list simply stays empty.
        ApiRequests.fetchOptions(type)
                .subscribe(new ErrorSubscriber<List<LabelItem>>(){

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onSuccess(List<LabelItem> bean) {
                        getAdapter(UserLabelActivity.this).setNewData(bean);
                        getAdapter(UserLabelActivity.this).notifyDataSetChanged();
                    }
                });
    }

    /**
     * 保存标签并finish
     */
    public void saveAndFinish() {
        // Finishing waits for the reply; on failure the error is toasted and the screen still
        // closes, so the unsaved selection is dropped.
        ApiRequests.queryByPair(type, JSON.toJSONString(adapter.getSelectedLabels()))
                .subscribe(new ErrorSubscriber<SharedInstance>(){

                    @Override
                    public void onError(String error) {
                        ToastUtil.show(error);
                        finish();
                    }

                    @Override
                    public void onSuccess(SharedInstance bean) {
                        finish();
                    }
                });
    }

}
