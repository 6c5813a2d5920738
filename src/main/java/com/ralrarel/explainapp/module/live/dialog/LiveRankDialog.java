/*
 * Shows a bottom sheet of ranking lists whose pages depend on a type code passed in the arguments.
 * parseBundle reads the type and the room's LiveCommonInfo. init creates the pager adapter, and
 * setupPages builds one LiveRankView per page for that type. The rank views report back through
 * the Callback methods: one opens a user's profile, and the other handles a delete-button tap on a
 * row with status 2 by notifying that user, saving the row id, calling LiveApi and closing the
 * dialog.
 */
package com.ralrarel.explainapp.module.live.dialog;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.live.view.LiveRankView;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;
import com.ralrarel.modellib.data.model.live.LiveRankEnum;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveLinkMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.publicutils.baselibs.base.ViewPagerAdapter;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.api.LiveApi;
import lib.app.data.model.entity.live.LiveControllerItem;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.base.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行弹窗
 */

public class LiveRankDialog extends BaseDialogFragment implements LiveRankView.Callback
{
    /**
     * Type codes stored under KEY_TYPE. setupPages maps each code to its pages; any other value,
     * including a missing one read as 0, adds no pages.
     */
    public static final int TYPE_STAR_RANK=1;//星光贡献榜
    public static final int TYPE_ONLINE_RANK=2;//在线会员
    public static final int TYPE_AUDIENCE_LINK_RANK=3;//观众与连麦列表
    public static final int TYPE_ROOM_DAILY=4;//房间贡献榜
    public static final int TYPE_TOTAL_RANK=5;//星光总榜
    public static final int TYPE_ROOM_WEEKLY=6;//房间贡献榜
    public static final String KEY_TYPE="type";
    /**
     * startRank stores the LiveCommonInfo object under this key.
     */
    public static final String KEY_USER_ID="userid";

    public ViewPagerAdapter pagerAdapter;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.vp_list)
    public ViewPager vp_list;
    /**
     * Both lists are rebuilt on every setupPages call. pageTitles stays empty for the single-page
     * types.
     */
    public List<View> pageViews;
    public List<String> pageTitles;
    public int rankType;
    public LiveCommonInfo commonInfo;

    @Override
    public int getGravity()
    {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutID()
    {
        return R.layout.dialog_live_rank;
    }

    @Override
    public void init()
    {
        pagerAdapter=new ViewPagerAdapter();
        setupPages();
    }

    private void setupPages()
    {
        pageViews=new ArrayList<>();
        pageTitles=new ArrayList<>();
        // The lists are created before this check, so they are non-null even when no pages are
        // built for a missing or finishing activity.
        if (getActivity()==null||getActivity().isFinishing()) return;
        switch (rankType)
        {
            case TYPE_STAR_RANK:
            case TYPE_ROOM_DAILY:
            case TYPE_ROOM_WEEKLY:
                // The three contribution types share the same daily, weekly and total tabs, and
                // only the title differs. For example, TYPE_ROOM_WEEKLY gives "房间贡献榜" with three
                // tabs.
                tv_title.setText(rankType==TYPE_STAR_RANK?"星光贡献榜":"房间贡献榜");
                pageViews.add(new LiveRankView(getActivity(),LiveRankEnum.DAILY,rankType,commonInfo,this));
                pageTitles.add(LiveRankEnum.DAILY.getTitle());
                pageViews.add(new LiveRankView(getActivity(),LiveRankEnum.WEEKLY,rankType,commonInfo,this));
                pageTitles.add(LiveRankEnum.WEEKLY.getTitle());
                pageViews.add(new LiveRankView(getActivity(),LiveRankEnum.TOTAL,rankType,commonInfo,this));
                pageTitles.add(LiveRankEnum.TOTAL.getTitle());
                pagerAdapter.setData(pageViews,pageTitles);
                vp_list.setAdapter(pagerAdapter);
                // setupWithViewPager takes its tab labels from the adapter's titles, so it must
                // run after setAdapter.
                tabLayout.setupWithViewPager(vp_list);
                tabLayout.setVisibility(View.VISIBLE);
                break;
            case TYPE_TOTAL_RANK:
                tv_title.setText("星光贡献榜");
                pageViews.add(new LiveRankView(getActivity(),LiveRankEnum.TOTAL,rankType,commonInfo,this));
                tabLayout.setVisibility(View.GONE);
                // Single-page types pass null titles and hide the tab bar.
                pagerAdapter.setData(pageViews,null);
                vp_list.setAdapter(pagerAdapter);
                break;
            case TYPE_ONLINE_RANK:
                tv_title.setText(LiveRankEnum.ONLINE.getTitle());
                pageViews.add(new LiveRankView(getActivity(),LiveRankEnum.ONLINE,rankType,commonInfo,this));
                tabLayout.setVisibility(View.GONE);
                pagerAdapter.setData(pageViews,null);
                vp_list.setAdapter(pagerAdapter);
                break;
            case TYPE_AUDIENCE_LINK_RANK:
                tv_title.setVisibility(View.GONE);
                // The audience tab reuses the ONLINE list but is labelled "观众" rather than with
                // the enum's title.
                pageViews.add(new LiveRankView(getActivity(),LiveRankEnum.ONLINE,rankType,commonInfo,this));
                pageViews.add(new LiveRankView(getActivity(),LiveRankEnum.LINK,rankType,commonInfo,this));
                pageTitles.add("观众");
                pageTitles.add(LiveRankEnum.LINK.getTitle());
                pagerAdapter.setData(pageViews,pageTitles);
                vp_list.setAdapter(pagerAdapter);
                // 默认显示连麦页
                vp_list.setCurrentItem(1);
                tabLayout.setupWithViewPager(vp_list);
                tabLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void parseBundle(Bundle data)
    {
        super.parseBundle(data);
        if (data!=null)
        {
            // A missing type reads as 0, which matches no case in setupPages and leaves the pager
            // empty.
            rankType=data.getInt(KEY_TYPE);
            commonInfo= (LiveCommonInfo) data.getSerializable(KEY_USER_ID);
        }else
        {
            // Without arguments, the dialog shows a failure toast and closes, and rankType and
            // commonInfo keep their defaults.
            ToastUtil.show("加载失败");
            dismiss();
        }
    }

    /**
     * type is expected to be one of the TYPE_ constants. resultListener is also passed on to the
     * profile dialogs opened from rows.
     */
    public static void startRank(FragmentActivity activity,int type,LiveCommonInfo commonInfo,
                                 OnResultListener resultListener)
    {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE,type);
        bundle.putSerializable(KEY_USER_ID,commonInfo);
        LiveRankDialog dialog = new LiveRankDialog();
        dialog.setArguments(bundle);
        dialog.setResultListener(resultListener);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void showPersonalInfo(String accid)
    {
        // The profile opens only while the dialog is attached to an activity. It receives scene 2
        // and the room id, message id and live role from commonInfo, and it reuses this dialog's
        // result listener.
        if (getActivity()!=null)
        new PersonalInfoDialog().setFriendId(accid).setScene(2)
                .setRoomId(commonInfo.roomId)
                .setMessageId(commonInfo==null?"":commonInfo.messageId)
                .setLiveRole(commonInfo.liveRole)
                .setResultListener(resultListener)
                .show(getActivity().getSupportFragmentManager(),null);
    }

    @Override
    public void onRankChildClick(View view, LiveControllerItem item)
    {
        if (item==null) return;
        if (view.getId()==R.id.btn_del)
        {
            // Only rows with status 2 go on. For them, the btn_del view starts the
            // agree-to-connect flow, and rows with any other status do nothing.
            if (item.status!=2) return;
            BaseCustomMsg msg=new LiveLinkMsg("Living_AgreeConnectVideo");
            // The peer is told first, through a P2P custom notification, and then the row id is
            // saved under LIVING_VOICE_ID.
            NimCustomMsgManager.sendCustomNotification(item.account,msg.toJson(true),SessionTypeEnum.P2P);
            PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.LIVING_VOICE_ID,item.id);
            // The arguments are the literal "video", the room and live ids from commonInfo, the
            // row's account and id, and 0. Only errors are handled, by showing the message as a
            // toast.
            LiveApi.fetchLiveInfoPage("video",commonInfo.roomId,
                    commonInfo.liveId,item.account, item.id,0)
                    .subscribe(new ErrorSubscriber<SharedInstance>()
                    {
                        @Override
                        public void onError(String msg)
                        {
                            ToastUtil.show(msg);
                        }
                    });
            // The button is disabled and the dialog closed without waiting for the request, so a
            // failure shows up only as a toast.
            view.setClickable(false);
            dismiss();
        }
    }
}
