/*
 * Shows a bottom-anchored dialog that lists live-room controllers in a RecyclerView and lets the
 * user delete them. init builds the ControllerAdapter, registers this dialog for item and child
 * clicks, and then requests the list. The network result replaces the adapter data. A tap on a
 * row's delete button sends a request with that row's account, and on success the same item object
 * is removed from the adapter.
 */
package com.ralrarel.explainapp.module.live.dialog;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.live.LiveRankEnum;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.api.LiveApi;
import lib.app.data.model.entity.live.LiveControllerItem;
import app.guard.model.live.LiveUserPage;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import lib.app.feature.live.view.adapter.ControllerAdapter;
import app.base.common.util.ToastUtil;

/**
 * 场控列表
 */

public class LiveControllerListDialog extends BaseDialogFragment
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener
{
    /**
     * Assigned by LiveControllerListDialog_ViewBinding from R.id.rv_list, and set back to null on
     * unbind.
     */
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    public ControllerAdapter adapter;

    @Override
    public int getGravity()
    {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutID()
    {
        return R.layout.dialog_live_controllser;
    }

    @Override
    public void init()
    {
        adapter = new ControllerAdapter(LiveRankEnum.CONTROLLER);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // The request starts only after the adapter is attached, so the success callback always
        // has an adapter to receive setNewData.
        loadControllers();
    }

    private void loadControllers()
    {
        LiveApi.fetchRecommendInfo2().subscribe(new ErrorSubscriber<LiveUserPage>()
        {
            @Override
            public void onSuccess(LiveUserPage data)
            {
                // A null page, or a missing adapter, leaves the current rows unchanged instead of
                // clearing them.
                if (data!=null&&adapter!=null)
                    adapter.setNewData(data.list);
            }

            @Override
            public void onError(String msg)
            {
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position)
    {
        // The success callback below looks the item up again, since earlier removals may shift rows.
        final LiveControllerItem item = (LiveControllerItem) adapter.getItem(position);
        // Only the delete button reacts; taps on any other child view are ignored. The row's
        // account identifies the controller to remove on the server.
        if (view.getId()==R.id.btn_del)
        {
            LiveApi.fetchLiveRecord(item.account).subscribe(new ErrorSubscriber<SharedInstance>()
            {
                @Override
                public void onError(String msg)
                {
                    ToastUtil.show(msg);
                }

                @Override
                public void onSuccess(SharedInstance data)
                {
                    super.onSuccess(data);
                    ToastUtil.show("删除场控成功");
                    // indexOf matches the item captured at click time. If that row is already
                    // gone, for example because an earlier delete of the same row finished first,
                    // index is -1 and nothing is removed.
                    int index = LiveControllerListDialog.this.adapter.getData().indexOf(item);
                    if (index >= 0)
                        LiveControllerListDialog.this.adapter.remove(index);
                }
            });
        }
    }

    /**
     * Row taps are registered in init but have no effect.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {

    }

    /**
     * The activity is cast to FragmentActivity, so passing any other Activity throws
     * ClassCastException.
     */
    public static void startControllerList(Activity activity)
    {
        LiveControllerListDialog dialog = new LiveControllerListDialog();
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }
}
