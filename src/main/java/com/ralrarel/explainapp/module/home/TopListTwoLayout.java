/*
 * Shows a ranking page: a loading dialog is shown, the summary list is fetched once, the first
 * three entries fill a fixed podium, and the remaining entries fill a RecyclerView whose ranks
 * start at 4. initViews finds the podium views inside the bound container. loadTopList fills those
 * views from the network callback, so they must already be found when a response arrives. Tapping
 * a podium avatar or a list row opens that user's details page through Navigator.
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

import app.common.lib.util.image.ImageLoader2;
import app.navigation.Navigator;
import app.api.ApiRequests;
import app.net.callback.ErrorSubscriber;
import app.guard.model.GuardInfo;
import app.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class TopListTwoLayout extends BasePagerFragment {

    /**
     * Container of the podium; the nine podium views and the three label views are looked up
     * inside it, not bound directly.
     */
    @BindView(R.id.top_front_three) public View view;
    @BindView(R.id.recycler_view) public RecyclerView recycler_view;

    /**
     * These stay null until initViews runs, and the success callback writes to them.
     */
    public ImageView  topOneIcon, topTwoIcon, topThreeIcon;
    public TextView topOneName, topTwoName, topThreeName;
    public TextView topOneCharm, topTwoCharm, topThreeCharm;

    public LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.layout_page_top_two;
    }

    @Override
    public void onRealVisible(boolean isFirst, boolean isFirstReal) {}

    @Override
    public void init() {
        // The dialog is shown before the request starts and is dismissed when a non-null response
        // or an error arrives.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        loadTopList();
    }

    @Override
    public void initView() {
        initViews();
    }

    private void initViews() {
        topOneIcon = view.findViewById(R.id.top_one_icon);
        topTwoIcon = view.findViewById(R.id.top_two_icon);
        topThreeIcon = view.findViewById(R.id.top_three_icon);
        topOneName = view.findViewById(R.id.top_one_name);
        topTwoName = view.findViewById(R.id.top_two_name);
        topThreeName = view.findViewById(R.id.top_three_name);
        topOneCharm = view.findViewById(R.id.top_one_charm);
        topTwoCharm = view.findViewById(R.id.top_two_charm);
        topThreeCharm = view.findViewById(R.id.top_three_charm);
        //刷新文字
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);
        TextView text3 = view.findViewById(R.id.text3);
        // All three podium labels get the same fixed text; it is set in code rather than taken
        // from the data.
        text1.setText("神聊指数");
        text2.setText("神聊指数");
        text3.setText("神聊指数");
    }

    //加载守护榜
    private void loadTopList() {
        ApiRequests.fetchSummary().subscribe(new ErrorSubscriber<GuardInfo>() {
            @Override
            public void onSuccess(GuardInfo data) {
                super.onSuccess(data);
                if (data != null) {
                    // The first three entries fill the podium, so a list with fewer than three
                    // entries leaves the podium and the row list unfilled.
                    List<GuardInfo.CallerUser> topList = data.getCallerList();
                    // Dismissed before the size check, so a list shorter than three still clears
                    // the dialog.
                    loadingDialog.dismiss();
                    if (topList.size() < 3) {
                        return;
                    }
                    // Indexes 0, 1 and 2 map to first, second and third place, in the same order
                    // for avatar, name, score and click target.
                    ImageLoader2.showImage(topList.get(0).getAvatar(),topOneIcon);
                    ImageLoader2.showImage(topList.get(1).getAvatar(),topTwoIcon);
                    ImageLoader2.showImage(topList.get(2).getAvatar(),topThreeIcon);
                    topOneName.setText(topList.get(0).getNickname());
                    topTwoName.setText(topList.get(1).getNickname());
                    topThreeName.setText(topList.get(2).getNickname());
                    topOneCharm.setText(topList.get(0).getNum());
                    topTwoCharm.setText(topList.get(1).getNum());
                    topThreeCharm.setText(topList.get(2).getNum());
                    //前三名头像点击跳转到个人详情页
                    String topOneId = topList.get(0).getUserId();
                    String topTwoId = topList.get(1).getUserId();
                    String topThreeId = topList.get(2).getUserId();
                    setJumpListeners(topOneIcon,topTwoIcon,topThreeIcon,topOneId,topTwoId,topThreeId);
                    //后面的加载列表
                    final List<GuardInfo.CallerUser> extraList = new ArrayList<>();
                    for(int i=3; i<topList.size(); i++){
                        extraList.add(topList.get(i));
                    }
                    if (extraList.size() > 0){
                        // The layout manager and adapter are set only here, once data exists. The
                        // adapter reads extraList, which is final so the anonymous adapter can
                        // capture it.
                        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
                        recycler_view.setAdapter(new RecyclerView.Adapter() {
                            @NonNull
                            @Override
                            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                                // Inflated with attachToRoot false, because RecyclerView attaches
                                // item views itself.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.top_list_item, viewGroup, false);
                                TopListItemHolder holder = new TopListItemHolder(view);
                                return holder;
                            }
                            @Override
                            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,@SuppressLint("RecyclerView") final int i) {
                                // A final copy of the position for the click listener below, so
                                // each row opens the user it was bound with.
                                final int position = i;
                                // The holder caches nothing, so child views are looked up on every
                                // bind.
                                TextView ranking = viewHolder.itemView.findViewById(R.id.ranking);
                                final TextView nickname = viewHolder.itemView.findViewById(R.id.nickname);
                                nickname.setTextSize(15);
                                final TextView guard_num = viewHolder.itemView.findViewById(R.id.guard_num);
                                ImageView icon = viewHolder.itemView.findViewById(R.id.icon);
                                // Adapter position 0 holds topList index 3, which is fourth place,
                                // so rank = i + 4. Appending "" makes it a CharSequence; setText
                                // with a bare int would be read as a resource id.
                                ranking.setText(i+4+"");
                                nickname.setText(extraList.get(position).getNickname());
                                guard_num.setText("神聊指数 "+extraList.get(position).getNum());
                                ImageLoader2.showImage(extraList.get(position).getAvatar(), icon);
                                // Each bind sets a new listener, which replaces the old one on a
                                // recycled row.
                                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          Navigator.openFriendDetails(getContext(), extraList.get(position).getUserId());
                                      }
                                });
                        }
                            @Override
                            public int getItemCount() {
                                return extraList.size();
                            }
                        });
                    }

                }
            }

            @Override
            public void onError(String message) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Each listener captures the id passed in at call time, so an avatar opens whoever held that
     * place when the list loaded. The parameters shadow the fields of the same names.
     */
    private void setJumpListeners(ImageView topOneIcon,ImageView topTwoIcon,ImageView topThreeIcon,String topOneId,String topTwoId,String topThreeId){
        //设置前三名头像的点击监听
        topOneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openFriendDetails(getContext(),topOneId);
            }
        });
        topTwoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openFriendDetails(getContext(),topTwoId);
            }
        });
        topThreeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openFriendDetails(getContext(),topThreeId);
            }
        });
    }

    /**
     * Holds no view references; onBindViewHolder finds child views from itemView each time.
     */
    public class TopListItemHolder extends RecyclerView.ViewHolder{

        public TopListItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
