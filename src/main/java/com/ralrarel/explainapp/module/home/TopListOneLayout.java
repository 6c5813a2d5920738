/*
 * Shows a ranking page with a three-entry header and a scrolling list of the remaining entries,
 * switchable between day, week and month lists by a radio group. init shows a loading dialog and
 * requests the summary. On success the day list is drawn first, and a tab listener is installed
 * that redraws from the same response object, so switching tabs never makes a new request. Each
 * set*Ranking call fills the header through updateTopThreeViews, rebinds the three header icons to
 * profile pages, and installs a fresh adapter for entries from index 3 on. The response handlers
 * write to header views that initView looks up, so initView must have run before a response
 * arrives.
 */
package com.ralrarel.explainapp.module.home;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.TextViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class TopListOneLayout extends BasePagerFragment {
    @BindView(R.id.tab_ll)
    public RadioGroup tab_ll;
    @BindView(R.id.week_top)
    public RadioButton week_top;
    @BindView(R.id.day_top)
    public RadioButton day_top;
    @BindView(R.id.month_top)
    public RadioButton month_top;
    @BindView(R.id.top_front_three)
    public View view;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    /**
     * Shown in init and dismissed once the request returns, whether it succeeds or fails.
     */
    public LoadingDialog loadingDialog;

    /**
     * Header views for places one to three, filled in initTopViews; null until initView has run.
     */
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
        return R.layout.layout_page_top_one;
    }

    /**
     * Empty, so becoming visible again does not reload; data is requested only from init.
     */
    @Override
    public void onRealVisible(boolean isInitOperate, boolean isFirstFragment) {

    }


    /**
     * Looks up the header icons, names and score texts inside the bound container, so the binding
     * must have set view first.
     */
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
    }


    private void loadRankingData() {
        // Both callbacks below dismiss the loading dialog created in init, on the success path and
        // on the error path.
        ApiRequests.fetchSummary().subscribe(new ErrorSubscriber<GuardInfo>() {
            @Override
            public void onSuccess(GuardInfo asrUser) {
                super.onSuccess(asrUser);
                // Returning here happens before the tab listener is set, so the tabs do nothing
                // for this response.
                if(asrUser==null||asrUser.getWeekList()==null){
                    loadingDialog.dismiss();
                    return;
                }
                //获取他们 呢称 头像
                loadingDialog.dismiss();
                // The day list is shown first without calling showDayTab, so the tab text styles
                // stay as the layout sets them until the user changes tabs; setDayRanking itself
                // ignores a null or short day list, since only the week list is checked above.
                List<GuardInfo.DayRankUser> list = asrUser.getDayList();
                setDayRanking(list);
                // The listener captures asrUser, so each tab switch redraws from this response
                // without a new request; setting it also replaces any earlier listener on the
                // group.
                tab_ll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        // i is the id of the newly checked button; an id outside the three tabs
                        // matches no case and changes nothing.
                        switch (i){
                            case R.id.day_top:
                                // Styles are set before the data call, so the chosen tab turns
                                // bold even when its list is too short to draw, and the previous
                                // list then stays on screen.
                                showDayTab();
                                setDayRanking(asrUser.getDayList());
                                break;
                            case R.id.week_top:
                                showWeekTab();
                                setWeekRanking(asrUser.getWeekList());
                                break;
                            case R.id.month_top:
                                showMonthTab();
                                setMonthRanking(asrUser.getMonthList());
                                break;
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // Only a toast reports the failure; header and list keep whatever they last
                // showed.
                loadingDialog.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    @SuppressLint("NewApi")
    private  void showDayTab(){
        TextViewCompat.setTextAppearance(week_top, R.style.text_normal);
        TextViewCompat.setTextAppearance(day_top, R.style.text_bold);
        TextViewCompat.setTextAppearance(month_top, R.style.text_normal);
    }

    @SuppressLint("NewApi")
    private  void showWeekTab(){
        TextViewCompat.setTextAppearance(week_top, R.style.text_bold);
        TextViewCompat.setTextAppearance(day_top, R.style.text_normal);
        TextViewCompat.setTextAppearance(month_top, R.style.text_normal);
    }

    @SuppressLint("NewApi")
    private  void showMonthTab(){
        TextViewCompat.setTextAppearance(week_top, R.style.text_normal);
        TextViewCompat.setTextAppearance(day_top, R.style.text_normal);
        TextViewCompat.setTextAppearance(month_top, R.style.text_bold);
    }


    @Override
    public void init() {
        // A new dialog is made on each init call and stored in the field that the response
        // handlers dismiss.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        // Called after show, so the dialog is already up before any response can dismiss it.
        loadRankingData();

    }

    @Override
    public void initView() {
        initTopViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Indexes 0 to 2 are read for the header and its click targets, so a list of fewer than three
     * entries is not shown.
     */
    private void setDayRanking(List<GuardInfo.DayRankUser> list) {
        if (list == null || list.size() < 3) return;
        // Collects the entries after the header; it is filled below and then captured by the
        // adapter.
        List<GuardInfo.DayRankUser> arList = new ArrayList<>();

        // Passing only the day list makes updateTopThreeViews take its first branch.
        updateTopThreeViews(list,null,null);

        // Index 0 is first place; the three ids are captured by the icon click listeners and
        // replace those set by any earlier tab.
        setTopClickListeners(topOneIcon,topTwoIcon,topThreeIcon,list.get(0).getUserId(),list.get(1).getUserId(),list.get(2).getUserId());

        // Starts at 3 because places one to three are in the header; for example, a list of 5
        // gives arList the entries at indexes 3 and 4.
        for (int i = 3; i < list.size(); i++) {
            GuardInfo.DayRankUser item = list.get(i);
            arList.add(item);
        }

        // A new layout manager and adapter are installed on each call, so switching tabs replaces
        // the rows rather than updating them.
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                // Zero rows when the list has exactly three entries, leaving only the header.
                return arList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
                // Row views are found by id on each bind, because RankViewHolder keeps no
                // references.
                TextView ranking = viewHolder.itemView.findViewById(R.id.ranking);
                TextView nickName = viewHolder.itemView.findViewById(R.id.nickname);
                nickName.setTextSize(15);
                TextView guard_num = viewHolder.itemView.findViewById(R.id.guard_num);
                ImageView icon= viewHolder.itemView.findViewById(R.id.icon);
                // Adapter position 0 holds list index 3 and is shown as rank 4; position 1 is
                // shown as rank 5.
                ranking.setText(""+(4+i));
                nickName.setText(arList.get(i).getNickname());
                // The score is shown after a fixed label prefix, joined with a space.
                guard_num.setText("魅力指数 "+arList.get(i).getNum());
                ImageLoader2.load(arList.get(i).getAvatar(),icon);
                // A new listener is set on every bind; it reads arList at the position captured
                // when the row was bound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openFriendDetails(getContext(),arList.get(i).getUserId());
                    }
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View itemViews;
                // Inflated with the parent for layout params but not attached, because the
                // recycler view adds the row itself.
                itemViews = LayoutInflater.from(getContext()).inflate(R.layout.top_list_item, viewGroup, false);
                RankViewHolder viewHolder = new RankViewHolder(itemViews);
                return viewHolder;
            }
        });
    }

    /**
     * Follows the same rules as setDayRanking for the month list: shown from three entries, header
     * from indexes 0 to 2, rows from index 3.
     */
    private void setMonthRanking(List<GuardInfo.MonthRankUser> list) {
        if (list == null || list.size() < 3) return;
        List<GuardInfo.MonthRankUser> arList = new ArrayList<>();
        // Only the month list is passed, so updateTopThreeViews reaches its final branch, which
        // has no null check of its own.
        updateTopThreeViews(null,null,list);

        setTopClickListeners(topOneIcon,topTwoIcon,topThreeIcon,list.get(0).getUserId(),list.get(1).getUserId(),list.get(2).getUserId());

        for (int i = 3; i < list.size(); i++) {
            GuardInfo.MonthRankUser item = list.get(i);
            arList.add(item);
        }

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
                ranking.setText(""+(4+i));
                nickName.setText(arList.get(i).getNickname());
                guard_num.setText("魅力指数 "+arList.get(i).getNum());
                ImageLoader2.load(arList.get(i).getAvatar(),icon);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openFriendDetails(getContext(),arList.get(i).getUserId());
                    }
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View itemViews;
                itemViews = LayoutInflater.from(getContext()).inflate(R.layout.top_list_item, viewGroup, false);
                RankViewHolder viewHolder = new RankViewHolder(itemViews);
                return viewHolder;
            }
        });
    }

    /**
     * The parameters shadow the icon fields of the same names, and callers pass those fields; o, t
     * and th are the user ids opened by the first, second and third icon. Each setOnClickListener
     * replaces the icon's previous listener, so only the ids from the latest draw are opened.
     */
    private void setTopClickListeners(ImageView topOneIcon,ImageView topTwoIcon,ImageView topThreeIcon,String o,String t,String th){
        topOneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openFriendDetails(getContext(),o);
            }
        });

        topTwoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openFriendDetails(getContext(),t);
            }
        });

        topThreeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openFriendDetails(getContext(),th);
            }
        });
    }

    /**
     * Follows the same rules as setDayRanking for the week list: shown from three entries, header
     * from indexes 0 to 2, rows from index 3.
     */
    private void setWeekRanking(List<GuardInfo.WeekRankUser> list) {
        if (list == null || list.size() < 3) return;
        List<GuardInfo.WeekRankUser> arList = new ArrayList<>();
        // Only the week list is passed, so the second branch of updateTopThreeViews is taken.
        updateTopThreeViews(null,list,null);

        setTopClickListeners(topOneIcon,topTwoIcon,topThreeIcon,list.get(0).getUserId(),list.get(1).getUserId(),list.get(2).getUserId());

        for (int i = 3; i < list.size(); i++) {
            GuardInfo.WeekRankUser item = list.get(i);
            arList.add(item);
        }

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
                ranking.setText(""+(4+i));
                nickName.setText(arList.get(i).getNickname());
                guard_num.setText("魅力指数 "+arList.get(i).getNum());
                ImageLoader2.load(arList.get(i).getAvatar(),icon);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openFriendDetails(getContext(),arList.get(i).getUserId());
                    }
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View itemViews;
                itemViews = LayoutInflater.from(getContext()).inflate(R.layout.top_list_item, viewGroup, false);
                RankViewHolder viewHolder = new RankViewHolder(itemViews);
                return viewHolder;
            }
        });
    }


    /**
     * Fills the header from whichever list is non-null, checked in the order day, week, month;
     * callers pass exactly one list, holding at least three entries. When both the day and week
     * lists are null, the month list is read without a check.
     */
    private void updateTopThreeViews(List<GuardInfo.DayRankUser> dayList,
                                     List<GuardInfo.WeekRankUser> weekList,
                                     List<GuardInfo.MonthRankUser> monthList) {

        if (dayList != null) {
            ImageLoader2.load(dayList.get(0).getAvatar(), topOneIcon);
            ImageLoader2.load(dayList.get(1).getAvatar(), topTwoIcon);
            ImageLoader2.load(dayList.get(2).getAvatar(), topThreeIcon);
            topOneName.setText(dayList.get(0).getNickname());
            topTwoName.setText(dayList.get(1).getNickname());
            topThreeName.setText(dayList.get(2).getNickname());
            // Header score texts are set directly from getNum, without the label prefix that the
            // rows use.
            topOneCharm.setText(dayList.get(0).getNum());
            topTwoCharm.setText(dayList.get(1).getNum());
            topThreeCharm.setText(dayList.get(2).getNum());
        } else if (weekList != null) {
            ImageLoader2.load(weekList.get(0).getAvatar(), topOneIcon);
            ImageLoader2.load(weekList.get(1).getAvatar(), topTwoIcon);
            ImageLoader2.load(weekList.get(2).getAvatar(), topThreeIcon);
            topOneName.setText(weekList.get(0).getNickname());
            topTwoName.setText(weekList.get(1).getNickname());
            topThreeName.setText(weekList.get(2).getNickname());
            topOneCharm.setText(weekList.get(0).getNum());
            topTwoCharm.setText(weekList.get(1).getNum());
            topThreeCharm.setText(weekList.get(2).getNum());
        } else {
            ImageLoader2.load(monthList.get(0).getAvatar(), topOneIcon);
            ImageLoader2.load(monthList.get(1).getAvatar(), topTwoIcon);
            ImageLoader2.load(monthList.get(2).getAvatar(), topThreeIcon);
            topOneName.setText(monthList.get(0).getNickname());
            topTwoName.setText(monthList.get(1).getNickname());
            topThreeName.setText(monthList.get(2).getNickname());
            topOneCharm.setText(monthList.get(0).getNum());
            topTwoCharm.setText(monthList.get(1).getNum());
            topThreeCharm.setText(monthList.get(2).getNum());
        }
    }


    /**
     * Holds only the row view; onBindViewHolder looks the child views up by id each time.
     */
    public class RankViewHolder extends RecyclerView.ViewHolder {
        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
