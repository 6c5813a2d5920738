/*
 * Shows the guard ranking for a friend whose id is read from AppConfig under "friendId". init
 * shows a loading dialog, and initData reads the id, starts the fetch and records the current
 * account. The success callback loads the friend's and guardian's avatars, shows or hides the
 * guardLayout panel, and fills guardList for GuardAdapter, which renders numbered rows with
 * avatar, nickname and score. Both callbacks dismiss the dialog, and an error is shown as a toast.
 */
package com.ralrarel.explainapp.module.home;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseActivity;
import com.netease.nim.uikit.explain.guard.GuardUtils;

import app.api.ApiRequests;
import app.guard.model.GuardRankInfo;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import app.navigation.Navigator;
import app.core.ui.dialog.LoadingDialog;
import app.common.base.util.AppConfig;
import app.common.lib.util.image.ImageLoader2;

import java.util.ArrayList;

public class GuardActivity extends BaseActivity {

    /**
     * Rows for GuardAdapter; filled by addAll in the success callback.
     */
    public ArrayList<GuardRankInfo.GuardRankItem> guardList = new ArrayList<>();

    public UserInfo2 userInfo;
    public String friendId;
    /**
     * Shown in init and dismissed in both the success and the error callback.
     */
    public LoadingDialog loadingDialog;

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.girl_icon)
    public ImageView girlIcon;
    @BindView(R.id.boy_icon)
    public ImageView boyIcon;
    @BindView(R.id.become_guard)
    public TextView become_guard;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.guard_none)
    public ConstraintLayout guardLayout;

    @Override
    public int getContentViewId() {
        return R.layout.activity_guard;
    }


    @Override
    public boolean showTitleBar() {
        return false;
    }


    private void loadGuardInfo() {

        ApiRequests.fetchFriendInfo(friendId).subscribe(new ErrorSubscriber<GuardRankInfo>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(final GuardRankInfo guardRankInfo) {
                super.onSuccess(guardRankInfo);
                loadingDialog.dismiss();

                // Stores the friend's avatar URL in AppConfig under "girl_guard_icon" before the
                // avatars are loaded.
                AppConfig.putString("girl_guard_icon", guardRankInfo.getUserinfo().getAvatar());
                ImageLoader2.loadIcon(guardRankInfo.getUserinfo().getAvatar(), girlIcon);
                ImageLoader2.loadIcon(guardRankInfo.getGuardian().getAvatar(), boyIcon);
                // The panel is hidden only when the current guardian is the logged-in user; with
                // no account loaded it stays visible.
                guardLayout.setVisibility(userInfo != null && guardRankInfo.getGuardian().getUserId().equals(userInfo.getUserId()) ? View.GONE : View.VISIBLE);

                // addAll appends, so each successful load adds rows; here the fetch runs once per
                // init.
                guardList.addAll(guardRankInfo.getRanklist());
                // The layout manager and adapter are attached only after data arrives, so the list
                // shows nothing until then.
                recyclerView.setLayoutManager(new LinearLayoutManager(GuardActivity.this));

                recyclerView.setAdapter(new GuardAdapter());
                boyIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openFriendDetails(GuardActivity.this, guardRankInfo.getGuardian().getUserId());
                    }
                });
                // Tapping the friend's avatar closes this screen, while the guardian's avatar
                // opens the guardian's profile.
                girlIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

            }

            @Override
            public void onError(String errorMsg) {
                loadingDialog.dismiss();
                Toast.makeText(GuardActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void initData() {
        // The friend id comes from AppConfig rather than the intent, so a value must be stored
        // under "friendId" before this activity starts.
        friendId = AppConfig.getString("friendId");
        loadGuardInfo();

        // userInfo is assigned after the fetch starts; the success callback reads it and treats
        // null as not being the guardian.
        userInfo = ApiRequests.getCurrentAccount();
        if (userInfo != null) {
            AppConfig.putString("boy_guard_icon", userInfo.getAvatar());

        }
    }

    @Override
    public void init() {
        // The dialog is created before initData so both network callbacks can dismiss it.
        loadingDialog = new LoadingDialog(getMContext());
        loadingDialog.show();
        initData();
    }

    @Override
    public void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        become_guard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the friend id to GuardUtils.requestGuardCondition.
                GuardUtils.requestGuardCondition(GuardActivity.this, friendId);
            }
        });
    }


    /**
     * Adapter over guardList in which the rank is position plus one, so position 0 shows "1".
     */
    public class GuardAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
            View view = LayoutInflater.from(GuardActivity.this).inflate(R.layout.guard_list_item, viewGroup, false);
            return new GuardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            TextView top = viewHolder.itemView.findViewById(R.id.ranking);
            ImageView icon = viewHolder.itemView.findViewById(R.id.icon);
            TextView nickname = viewHolder.itemView.findViewById(R.id.nickname);
            TextView intimacy = viewHolder.itemView.findViewById(R.id.guard_num);
            LinearLayout line = viewHolder.itemView.findViewById(R.id.line);
            // Hides the divider under the last row only.
            if (i == guardList.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            top.setText((i + 1) + "");
            ImageLoader2.loadIcon(guardList.get(i).getAvatar(), icon);
            nickname.setText(guardList.get(i).getNickname());
            intimacy.setText("亲密度:" + guardList.get(i).getGuardScore());
            // The click handler captures bind position i and reads guardList at that index when
            // tapped.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openFriendDetails(GuardActivity.this, guardList.get(i).getUserId());

                }
            });

        }

        @Override
        public int getItemCount() {
            return guardList.size();
        }
    }

    /**
     * Holds only the item view; the child views are looked up again on every bind.
     */
    public class GuardViewHolder extends RecyclerView.ViewHolder {

        public GuardViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }


}
