/*
 * Header view for the home menu that turns three icons in its layout into shortcuts. init makes
 * this view the click listener for all three and, for VIP users, swaps the rank row for the invite
 * row. onClick first drops rapid repeat taps, then dispatches by view id. The rank icon starts
 * TopListActivity, the invite icon reports a share event through OpenInstall and opens the share
 * page in the in-app browser, and the remaining icon opens the fast video screen.
 */
package com.ralrarel.explainapp.module.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.ralrarel.explainapp.R;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.SharePlatform;
import com.fm.openinstall.listener.ResultCallback;
import com.fm.openinstall.model.Error;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseFrameView;

import app.home.cache.UserCache;
import app.navigation.Navigator;

public class HomeMenuHeadView extends BaseFrameView implements View.OnClickListener {
    public HomeMenuHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeMenuHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMenuHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        // Returned to the base class as this view's layout; the ids looked up in init must exist
        // in it.
        return R.layout.view_home_menu_header;
    }

    @Override
    public void init() {
        super.init();
        findViewById(R.id.iv_rank).setOnClickListener(this);
        findViewById(R.id.iv_supei).setOnClickListener(this);
        findViewById(R.id.iv_invite).setOnClickListener(this);
        // Non-VIP users keep whatever visibility the layout gives to both rows.
        if (UserCache.getInstance().isVipUser()){
            findViewById(R.id.rank_rl).setVisibility(View.GONE);
            findViewById(R.id.invite_rl).setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onClick(View v) {
        // Returning here keeps a double tap from starting the same screen twice.
        if(DoubleUtils.isFastDoubleClick())
        {
            return;
        }
        if (v.getId() == R.id.iv_rank){
            Intent intent = new Intent(getContext(), TopListActivity.class);
            getContext().startActivity(intent);
        }
        if (v.getId() == R.id.iv_invite){
            // The share report runs asynchronously, and its result does not hold up the navigation
            // below, which happens right away.
            OpenInstall.reportShare("10001", SharePlatform.WechatTimeline, new ResultCallback<Void>() {
                @Override
                public void onResult(Void noBindingResult, Error shareError) {
                    // 分享上报请求回调
                    if (shareError != null) {
                        String msg = "分享上报失败：" + shareError;
                    }
                }
            });
            Navigator.openBrowser(getContext(),"https://share-portal.example/pay/share.php",getContext().getString(R.string.share),true);
        }
        if (v.getId() == R.id.iv_supei){
            Navigator.openFastVideo(getContext(),null,null);
        }
    }
}
