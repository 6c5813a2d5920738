/*
 * Shows a user's blog entries in a RecyclerView and turns row taps into calls on a ListPresenter;
 * the DynamicListView callbacks then update the adapter. showUserBlogs fills the list. Child taps
 * handle flowers, delete, praise and expand/collapse, and a row tap requests detail that opens
 * through showDynamicItem. handleActivityResult applies what the detail screen sends back. init
 * must run first because it creates the presenter, adapter and empty hint that every other method
 * uses, and onDestroy detaches the presenter. Flower reminder choices are saved through
 * FlowerPopInfo, keyed by the current account's user id.
 */
package com.ralrarel.explainapp.module.blogs;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.ui.animor.HeartLayout;
import com.ralrarel.modellib.data.model.FlowerPopInfo;
import com.ralrarel.modellib.data.model.UserFlower;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseFrameView;

import lib.util.JsonUtil;
import app.base.common.util.ToastUtil;
import app.common.core.widget.CommonPopupWindow;
import app.api.ApiRequests;
import app.guard.model.SlideEntry;
import app.guard.model.UserInfo2;
import app.guard.model.blog.BlogDetail;
import app.navigation.Navigator;
import app.blog.adapter.BlogInfoAdapter;
import app.live.presenter.ListPresenter;
import app.chat.view.DynamicListView;
import base.util.ScreenUtil;
import io.realm.RealmList;

import java.util.Date;
import java.util.List;

public class FriendBlogView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, DynamicListView{


    @BindView(R.id.rv_dynamic)
    public RecyclerView rvDynamic;

    /**
     * Created in init; every click handler and the delete and detail paths depend on it.
     */
    public ListPresenter presenter;
    public BlogInfoAdapter adapter;

    public TextView emptyHint;
    public Activity activity;
    public UserInfo2 userInfo;
    /**
     * Refers to the "don't remind" toggle of the popup shown most recently; the sure button reads
     * its selected state.
     */
    public View tipLayout;
    /**
     * Rebuilt on every showFlowerPopup call, so the cancel and sure buttons always dismiss the
     * newest popup.
     */
    public CommonPopupWindow popupWindow;
    public ObjectAnimator flowerAnimator;

    public FriendBlogView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void init() {
        super.init();
        presenter = new ListPresenter(this);
        // The current account, not the profile being viewed; its user id is the key for the saved
        // flower-reminder record.
        userInfo = ApiRequests.getCurrentAccount();
        rvDynamic.setLayoutManager(new LinearLayoutManager(activity));
        ((SimpleItemAnimator) rvDynamic.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BlogInfoAdapter(presenter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint,null);
        emptyHint = emptyView.findViewById(R.id.tv_empty);
        // The adapter shows this view while its data is empty; showUserBlogs sets its text.
        adapter.setEmptyView(emptyView);
        rvDynamic.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvDynamic.setFocusable(false);
        rvDynamic.clearFocus();
        adapter.setOnLoadMoreListener(null, rvDynamic);
    }



    @Override
    public int getViewId() {
        return R.layout.include_friend_dynamic;
    }

    /**
     * The null check covers onDestroy being called before init has created the presenter.
     */
    public void onDestroy() {
        destroyView();
        if(presenter != null){
            presenter.detachView();
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DynamicModel info = (DynamicModel) baseQuickAdapter.getItem(position);
        // Null items and rapid repeat taps are dropped before any branch runs.
        if(info == null)return;
        if(DoubleUtils.isFastDoubleClick())return;
        switch (view.getId()){
            case R.id.flower_ll:
                // Example: with no saved record the popup opens. A record saved with the tip
                // toggle selected has flowerChecked false, so the animation plays and the popup
                // never opens again. A checked record shows the popup once isWithinPeriod rejects
                // its stored timestamp.
                UserFlower flower = FlowerPopInfo.findFlower(userInfo.getUserId());
                if(flower == null){//未喂过花，显示礼物弹窗
                    showFlowerPopup(info,view,position);
                }else{
                    if(flower.isFlowerChecked()){
                        if(FlowerPopInfo.isWithinPeriod(flower.getFlowerValue(), new Date())){//在期限内直接播放动画
                            playFlowerAnimation(info,view,position);
                        }else{//超出期限显示弹窗
                            showFlowerPopup(info,view,position);
                        }
                    }else{//不需提醒时不显示弹窗
                        playFlowerAnimation(info,view,position);
                    }
                }

                break;
            case R.id.tv_delete:
                EasyAlertDialogHelper.OnDialogActionListener act = new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }
                    @Override
                    public void doOkAction() {
                        // Runs only after the user confirms; the dynamic id and row position are
                        // passed so the row can be matched later.
                        presenter.loadFirstPage(info.getDynamicId(),position);
                    }
                };
                EasyAlertDialogHelper.createOkCancelDiolag(getContext(),null,"该条内容删除后不可恢复，确定删除吗？",true,act).show();
                break;
            case R.id.tv_praise://已赞过的不调用接口
                if(1 == info.getPraiseState()){
                    return;
                }
                // Praise count and state are raised in showDynamicCount, not here.
                presenter.markItem(info.getDynamicId(),position);
                break;
            case R.id.open_close_tv :// 展开收起
                // Expand states are a per-position list kept alongside adapter data: collapsing
                // caps the description at 6 lines and expanding lifts the cap, and the toggle
                // label is swapped to match.
                boolean isExpanded = (Boolean) adapter.getExpandStates().get(position);
                if (isExpanded) {
                    adapter.getExpandStates().set(position, false);
                    TextView tv = (TextView) baseQuickAdapter.getViewByPosition(position, R.id.tv_desc);
                    tv.setMaxLines(6);
                    TextView tv_open_close = (TextView)view;
                    tv_open_close.setText("展开");

                } else {
                    adapter.getExpandStates().set(position, true);
                    TextView tv = (TextView) baseQuickAdapter.getViewByPosition(position, R.id.tv_desc);
                    tv.setMaxLines(Integer.MAX_VALUE);
                    TextView tv_open_close = (TextView)view;
                    tv_open_close.setText("收起");

                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if(DoubleUtils.isFastDoubleClick())return;
        DynamicModel info = (DynamicModel) baseQuickAdapter.getItem(position);
        if(info == null)return;
        // Only requests the detail; navigation happens in showDynamicItem with the same position.
        presenter.loadDetail(info.getDynamicId(),position);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int strId) {

    }

    @Override
    public void showDynamicList(List<SlideEntry> list) {

    }

    @Override
    public void showDynamicTitle(String title) {

    }

    @Override
    public void showDynamicObject(Object o, int pos) {
        // The result is matched by position, so a removal between request and reply shifts which
        // row gets it. Example: o = "12" sets that row's flower count to 12.
        DynamicModel info = adapter.getItem(pos);
        if(info == null)return;
        info.setFlowerCount((String)o);
        // selectedPosition of -1 means no earlier row; otherwise the previous row's flower number
        // is reset if its row is still on screen.
        if(adapter.selectedPosition != -1 && adapter.selectedPosition != pos){//重置上一个选中项的鲜花显示
            HeartLayout heartLayout = (HeartLayout) adapter.getViewByPosition(adapter.selectedPosition,R.id.heart_layout);
            if(heartLayout != null){//还在可视范围内的话
                heartLayout.resetNumFlower();
            }
        }
        adapter.selectedPosition = pos;
        HeartLayout heartLayout = (HeartLayout) adapter.getViewByPosition(pos,R.id.heart_layout);
        if(heartLayout != null){//还在可视范围内的话
            heartLayout.showNumFlower();
        }
        // The rebind redraws the row with the new flower count.
        adapter.notifyItemChanged(pos);
    }

    public void showFlowerPopup(DynamicModel info, View view , int pos) {
        // The cast requires this view to have been created with an Activity context.
        Activity _activity = (Activity) getContext();
        View contentView = _activity.getLayoutInflater().inflate(R.layout.pop_send_flower,null,false);
        tipLayout = contentView.findViewById(R.id.tip_ll);
        tipLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tipLayout.setSelected(!tipLayout.isSelected());
            }
        });
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserFlower flower = new UserFlower();
                flower.setFlowerId(userInfo.getUserId());
                // Selecting the tip toggle saves flowerChecked as false, which onItemChildClick
                // treats as "play the animation without asking".
                flower.setFlowerChecked(!tipLayout.isSelected());
                flower.setFlowerValue(new Date().getTime());
                FlowerPopInfo.saveFlower(flower);
                popupWindow.dismiss();
                FriendBlogView.this.playFlowerAnimation(info,view,pos);
            }
        });
        popupWindow = new CommonPopupWindow.Builder(getContext())
                .setFocusable(true)
                .setBackgroundAlpha(0.5f)
                .setView(contentView)
                .setSize(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(),30),
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.prepare();
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
    //播放鲜花动画
    public void playFlowerAnimation(DynamicModel info,View v,int pos){

        // The request and the animation start together, so the animation does not wait for the
        // server.
        presenter.loadObjects(info.getDynamicId(),pos);
        // The scale keyframes run 1 → 0.1 → 1 → 0.6 → 1 on both axes over 1200 ms with
        // deceleration, a pulse that settles at full size.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f,0.1f, 1f,0.6f,1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f,0.1f, 1f,0.6f,1f);
        flowerAnimator = ObjectAnimator.ofPropertyValuesHolder(v.findViewById(R.id.iv_flower), pvhX, pvhY).setDuration(1200);
        flowerAnimator.setInterpolator(new DecelerateInterpolator(1f));
        flowerAnimator.start();
    }
    @Override
    public void showDynamicModels(RealmList<DynamicModel> data) {

    }


    public void showUserBlogs(UserInfo2 u,boolean isCurrent) {
        // Set before the null checks so the empty view shows "你" for the viewer's own page and
        // "TA" for anyone else, even when nothing is loaded.
        emptyHint.setText(String.format("%s还没有可查看的内容哦~",isCurrent?"你":"TA"));
        // On missing or empty data the method returns early and leaves any earlier adapter data in
        // place.
        if(u == null || u.getBlogInfo() == null || u.getBlogInfo().getDynamicList() == null){
            return;
        }
        List<DynamicModel> data = u.getBlogInfo().getDynamicList();
        if(data.isEmpty())return;
        // Each entry is stamped with the owner's id and nickname from u before it reaches the
        // adapter.
        for(int i = 0 ; i < data.size(); i++){
            data.get(i).setUserId(u.getUserId());
            data.get(i).setNickname(u.getNickname());
        }
        rvDynamic.setVisibility(View.VISIBLE);
        adapter.setNewData(data);
    }

    @Override
    public void showDynamicCount(int pos) {
        DynamicModel info = adapter.getItem(pos);
        if(info == null)return;
        // The local count is raised by one and the state set to 1, which also blocks further
        // praise taps on this row.
        info.setPraiseCount(info.getPraiseCount() + 1);
        info.setPraiseState(1);
        adapter.notifyItemChanged(pos);

    }

    /**
     * 日记删除
     */
    @Override
    public void showDynamicIndex(int pos) {
        // Data and expand states are removed at the same index so both lists stay aligned by
        // position; a full refresh then rebinds the shifted rows.
        adapter.getData().remove(pos);
        adapter.getExpandStates().remove(pos);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showDynamicItem(BlogDetail model,int position) {
        // The position goes to the detail screen and comes back as the "from_tag" extra in
        // handleActivityResult.
        Navigator.openBlogDetailForResult(activity,JsonUtil.toJson(model.blog),position);
    }



    public void handleActivityResult(int requestCode, int resultCode, Intent data){
        // Request code 101 is the one handled here; any other code and a null intent are ignored.
        if(requestCode == 101){
            if(data == null){
                return;
            }
            int tag = data.getIntExtra("from_tag", -1);
            String type = data.getStringExtra("type");
            // from_tag must be a valid current index, so a stale or -1 tag does nothing.
            if(tag >= 0 && adapter != null && adapter.getData().size() > tag) {
                if ("blog_delete".equals(type)) {
                    adapter.getData().remove(tag);
                    adapter.getExpandStates().remove(tag);
                    adapter.notifyDataSetChanged();

                } else {
                    // For any type other than "blog_delete", the JSON "data" extra replaces the
                    // row, and a parse result of null leaves it unchanged.
                    DynamicModel info = JsonUtil.fromJson(data.getStringExtra("data"), DynamicModel.class);
                    if (info != null) {
                        adapter.setData(tag,info);
                    }
                }
            }
        }
    }
}
