/*
 * Shows a single ranking with a three-entry header and a list of the remaining entries, drawn once
 * from the AsrList of the summary response. init shows a loading dialog and requests the summary.
 * The success handler dismisses the dialog, fills the header and binds the header icons to profile
 * pages; when more than three entries exist, it also installs an adapter for the rest. initView
 * must have run first, since the handler writes to the header views it looks up.
 */
package com.ralrarel.explainapp.module.home;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;

import app.api.ApiRequests;
import app.base.common.util.ToastUtil;
import app.guard.model.GuardInfo;
import app.net.callback.ErrorSubscriber;
import app.navigation.Navigator;
import app.core.ui.dialog.LoadingDialog;
import app.common.lib.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class TopListThreeLayout extends BasePagerFragment {
    @BindView(R.id.top_front_three)
    public View view;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    public LoadingDialog loadingDialog;


    public ImageView topOneIcon;
    public ImageView topTwoIcon;
    public ImageView topThreeIcon;
    public TextView topOneName;
    public TextView topTwoName;
    public TextView topThreeName;
    public TextView topOneCharm;
    public TextView topTwoCharm;
    public TextView topThreeCharm;

    @Override
    public int getContentViewId() {
        return R.layout.layout_page_top_three;
    }

    @Override
    public void onRealVisible(boolean isInitOperate, boolean isFirstFragment) {
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        loadRankingData();
    }

    @Override
    public void initView() {
        initTopViews();
    }

    private void initTopViews() {
        topOneIcon = view.findViewById(R.id.top_one_icon);
        topTwoIcon = view.findViewById(R.id.top_two_icon);
        topThreeIcon = view.findViewById(R.id.top_three_icon);
        topOneName = view.findViewById(R.id.top_one_name);
        topTwoName = view.findViewById(R.id.top_two_name);
        topThreeName = view.findViewById(R.id.top_three_name);
        topOneCharm = view.findViewById(R.id.top_one_charm);
        topTwoCharm = view.findViewById(R.id.top_two_charm);
        topThreeCharm = view.findViewById(R.id.top_three_charm);
        // The three header caption texts are set to the same fixed label that the rows use as a
        // prefix.
        TextView txt1 = view.findViewById(R.id.text1);
        TextView txt2 = view.findViewById(R.id.text2);
        TextView txt3 = view.findViewById(R.id.text3);

        txt1.setText("勤奋指数");
        txt2.setText("勤奋指数");
        txt3.setText("勤奋指数");

    }

    private void loadRankingData() {
        // Both callbacks dismiss the dialog created in init, whether the response is usable or
        // not.
        ApiRequests.fetchSummary().subscribe(new ErrorSubscriber<GuardInfo>() {
            @Override
            public void onSuccess(GuardInfo asrUser) {
                super.onSuccess(asrUser);
                // Dismisses the dialog and returns on an empty result.
                if(asrUser==null){
                    loadingDialog.dismiss();
                    return;
                }

                //获取他们 呢称 头像
                List<GuardInfo.AsrUser> list = asrUser.getAsrList();
                // Dismissed before the size check, so a null or short list still closes the dialog
                // and leaves the header and rows untouched.
                loadingDialog.dismiss();
                if (list == null || list.size() < 3) {
                    return;
                }
                // The list must hold at least three entries, since indexes 0 to 2 are read below.
                ImageLoader2.load(list.get(0).getAvatar(), topOneIcon);
                ImageLoader2.load(list.get(1).getAvatar(), topTwoIcon);
                ImageLoader2.load(list.get(2).getAvatar(), topThreeIcon);
                topOneName.setText(list.get(0).getNickname());
                topTwoName.setText(list.get(1).getNickname());
                topThreeName.setText(list.get(2).getNickname());
                topOneCharm.setText(list.get(0).getNum());
                topTwoCharm.setText(list.get(1).getNum());
                topThreeCharm.setText(list.get(2).getNum());
                // Each icon opens the profile of the user in its place; index 0 is first place.
                setTopClickListeners(topOneIcon, topTwoIcon, topThreeIcon, list.get(0).getUserId(), list.get(1).getUserId(), list.get(2).getUserId());

                List<GuardInfo.AsrUser> arList = new ArrayList<>();

                // Entries from index 3 go to the rows; for example, six entries give three rows
                // ranked 4 to 6.
                for (int i = 3; i < list.size(); i++) {
                    GuardInfo.AsrUser item = list.get(i);
                    arList.add(item);
                }

                // With exactly three entries, no layout manager or adapter is set here, so only
                // the header is filled.
                if (arList.size() > 0) {
                    recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
                    recycler_view.setAdapter(new RecyclerView.Adapter() {

                        @Override
                        public int getItemCount() {
                            return arList.size();
                        }

                        @Override
                        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {


                            TextView ranking = viewHolder.itemView.findViewById(R.id.ranking);
                            TextView nickName = viewHolder.itemView.findViewById(R.id.nickname);
                            nickName.setTextSize(15);
                            TextView guard_num = viewHolder.itemView.findViewById(R.id.guard_num);
                            ImageView icon= viewHolder.itemView.findViewById(R.id.icon);
                            // Position i shows rank 4+i, matching list index 3+i.
                            ranking.setText(""+(4+i));
                            nickName.setText(arList.get(i).getNickname());
                            guard_num.setText("勤奋指数 "+arList.get(i).getNum());
                            ImageLoader2.load(arList.get(i).getAvatar(),icon);
                            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Reads arList at the position captured when this row was last
                                    // bound.
                                    Navigator.openFriendDetails(getContext(),arList.get(i).getUserId());
                                }
                            });
                        }

                        @NonNull
                        @Override
                        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                            View itemViews;
                            // attachToRoot is false because the recycler view adds the row itself.
                            itemViews = LayoutInflater.from(getContext()).inflate(R.layout.top_list_item, viewGroup, false);
                            RankViewHolder viewHolder = new RankViewHolder(itemViews);
                            return viewHolder;
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                // Only a toast reports the failure; header and rows keep what they showed.
                loadingDialog.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * The parameters shadow the icon fields, and each new listener replaces any earlier one on
     * that icon.
     */
    private void setTopClickListeners(ImageView topOneIcon, ImageView topTwoIcon, ImageView topThreeIcon, String o, String t, String th) {
        topOneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openFriendDetails(getContext(), o);
            }
        });

        topTwoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openFriendDetails(getContext(), t);
            }
        });

        topThreeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openFriendDetails(getContext(), th);
            }
        });
    }


    /**
     * Keeps no child references; rows look their views up by id in onBindViewHolder.
     */
    public class RankViewHolder extends RecyclerView.ViewHolder {
        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
