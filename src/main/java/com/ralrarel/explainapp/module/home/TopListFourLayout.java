/*
 * Shows a ranked leaderboard for three periods (day, week, month) on one pager page, switched by a
 * radio group. init shows a loading dialog and calls loadData, which requests one GuardInfo
 * summary. Its success callback renders the day list and then attaches a tab listener that
 * re-renders from that same response, so tab switches never trigger a new request. Each render
 * method fills the three header slots through bindTopThree, points the header icons at those users
 * with bindTopClickListeners, and installs a fresh adapter over the remaining entries. The header
 * view fields are shared by all three render methods and stay null until initView has run
 * initTopViews.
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

import app.common.lib.util.image.ImageLoader2;
import app.api.ApiRequests;
import app.base.common.util.ToastUtil;
import app.guard.model.GuardInfo;
import app.net.callback.ErrorSubscriber;
import app.navigation.Navigator;
import app.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 榜
 */

public class TopListFourLayout extends BasePagerFragment {

    /**
     * Its checked button id selects the period. The change listener is attached only inside a
     * successful load whose day and week lists are both non-null, so before that, or after a
     * failed load, switching tabs re-renders nothing.
     */
    @BindView(R.id.tab_ll)
    public RadioGroup tab_ll;

    @BindView(R.id.week_top)
    public RadioButton week_top;

    @BindView(R.id.day_top)
    public RadioButton day_top;

    @BindView(R.id.month_top)
    public RadioButton month_top;


    /**
     * Container of the top-three header; initTopViews searches only inside it for the icon, name,
     * score and caption views.
     */
    @BindView(R.id.top_front_three)
    public View view;

    /**
     * 下载动画
     */
    public LoadingDialog loadingDialog;

    /**
     * Header slots for ranks 1 to 3, overwritten by bindTopThree and given click targets by
     * bindTopClickListeners on every render that passes its size check.
     */
    public ImageView topOneIcon;
    public ImageView topTwoIcon;
    public ImageView topThreeIcon;

    public TextView topOneName;
    public TextView topTwoName;
    public TextView topThreeName;

    /**
     * Receive each header user's getScore value as text.
     */
    public TextView topOneCharm;
    public TextView topTwoCharm;
    public TextView topThreeCharm;


    /**
     * Shows entries from rank 4 onward; every render replaces its layout manager and adapter.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    /**
     * Must run before any render method, since bindTopThree and bindTopClickListeners dereference
     * the fields it fills.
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

        // The three header captions are local lookups set once to the same fixed text; tab
        // switches leave them unchanged, unlike the list row captions, which differ per period.
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);
        TextView text3 = view.findViewById(R.id.text3);

        text1.setText("壕气值");
        text2.setText("壕气值");
        text3.setText("壕气值");
    }

    /**
     * Issues the single summary request for this page; nothing in this class calls it again after
     * init.
     */
    private void loadData() {
        ApiRequests.fetchSummary()
                .subscribe(new ErrorSubscriber<GuardInfo>() {
                    @Override
                    public void onSuccess(GuardInfo t) {
                        super.onSuccess(t);
                        // A null response or a null day or week list ends the callback here, after
                        // the loading dialog is dismissed and before the tab listener is attached.
                        // The month list is not checked.
                        loadingDialog.dismiss();
                        if (t == null) return;
                        if (t.getItems2A() == null || t.getItems2B() == null) return;
                        // The day list is rendered first without reading which radio button is
                        // checked.
                        renderDayList(t.getItems2A());

                        // The listener captures the response t, so every later switch renders from
                        // this cached data; another call of loadData would replace this listener
                        // with one bound to the newer response.
                        tab_ll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                // i is the newly checked button id; any other id matches no case
                                // and leaves the page as it is.
                                switch (i) {
                                    case R.id.week_top:
                                        applyWeekTabStyle();
                                        renderWeekList(t.getItems2B());
                                        break;
                                    case R.id.day_top:
                                        applyDayTabStyle();
                                        renderDayList(t.getItems2A());
                                        break;
                                    case R.id.month_top:
                                        applyMonthTabStyle();
                                        // Unlike the other two lists, this one was never
                                        // null-checked; if it is null or short, renderMonthList
                                        // returns early, so the bold style moves to the month tab
                                        // while the header and list still show the previous
                                        // period.
                                        renderMonthList(t.getItems2C());
                                        break;
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        // The tab listener is never attached on this path, so nothing is rendered
                        // and tab taps only toggle the radio buttons.
                        loadingDialog.dismiss();
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * TextViewCompat applies the text appearance on every API level, including those below 23.
     */
    @SuppressLint("NewApi")
    private void applyWeekTabStyle() {
        TextViewCompat.setTextAppearance(week_top, R.style.text_bold);
        TextViewCompat.setTextAppearance(day_top, R.style.text_normal);
        TextViewCompat.setTextAppearance(month_top, R.style.text_normal);
    }

    /**
     * Each of the three style methods sets all three buttons, so exactly the selected tab is bold
     * whichever tab was bold before.
     */
    @SuppressLint("NewApi")
    private void applyDayTabStyle() {
        TextViewCompat.setTextAppearance(week_top, R.style.text_normal);
        TextViewCompat.setTextAppearance(day_top, R.style.text_bold);
        TextViewCompat.setTextAppearance(month_top, R.style.text_normal);
    }

    @SuppressLint("NewApi")
    private void applyMonthTabStyle() {
        TextViewCompat.setTextAppearance(week_top, R.style.text_normal);
        TextViewCompat.setTextAppearance(day_top, R.style.text_normal);
        TextViewCompat.setTextAppearance(month_top, R.style.text_bold);
    }

    /**
     * Left empty, so becoming visible again does not reload; data comes only from the request made
     * in init.
     */
    @Override
    public void onRealVisible(boolean isFirstTime, boolean isFromHide) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_page_top_four;
    }

    /**
     * The dialog is shown before the request starts. onSuccess dismisses it before its null
     * checks, and onError dismisses it too.
     */
    @Override
    public void init() {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        loadData();
    }

    @Override
    public void initView() {
        // Fills the header view fields from the bound container view.
        initTopViews();
    }

    /**
     * Shown from three entries: indexes 0 to 2 feed the header, and index 3 onward feeds the list.
     */
    private void renderMonthList(List<GuardInfo.UserProfileF> items) {
        // With, say, two entries the method returns before touching the header, click targets or
        // adapter, so whatever an earlier render drew remains.
        if (items == null || items.size() < 3) return;

        List<GuardInfo.UserProfileF> list = new ArrayList<>();
        bindTopThree(null, null, items);
        // User ids are read now and captured, so header taps open the users of the most recent
        // render that passed its size check.
        bindTopClickListeners(topOneIcon, topTwoIcon, topThreeIcon, items.get(0).getUserId(), items.get(1).getUserId(), items.get(2).getUserId());

        // For 10 entries, indexes 3 to 9 are copied, giving 7 rows.
        for (int i = 3; i < items.size(); i++) {
            list.add(items.get(i));
        }
        // A new manager and adapter are created per call, each reading only this call's copied
        // list, so later renders do not change it.
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                TextView ranking = holder.itemView.findViewById(R.id.ranking);
                TextView nickname = holder.itemView.findViewById(R.id.nickname);
                nickname.setTextSize(15);
                TextView guard_num = holder.itemView.findViewById(R.id.guard_num);
                ImageView icon = holder.itemView.findViewById(R.id.icon);

                // Position 0 holds the fourth entry, so it shows "4"; the offset matches the copy
                // starting at index 3.
                ranking.setText((position + 4) + "");
                nickname.setText(list.get(position).getNickname());
                // Month rows label the score 魅力指数, while week rows use 壕气值 and day rows 壕气指数.
                guard_num.setText("魅力指数 " + list.get(position).getScore());

                ImageLoader2.load(list.get(position).getAvatar(), icon);

                // The listener is replaced on each bind and reads the list at the bound position,
                // so a recycled row opens the user it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openFriendDetails(getContext(),list.get(position).getUserId());
                    }
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                View v = LayoutInflater.from(getContext()).inflate(R.layout.top_list_item, parent, false);
                return new TopViewHolder(v);
            }
        });

    }

    /**
     * Holds no child references; binding code finds them through itemView each time.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The parameters shadow the icon fields, and all three render methods pass those same fields.
     * Each call replaces the previous listeners, so taps follow the tab rendered last.
     */
    private void bindTopClickListeners(ImageView topOneIcon, ImageView topTwoIcon, ImageView topThreeIcon, final String firstUserId, final String secondUserId, final String thirdUserId) {
        topOneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openFriendDetails(getContext(),firstUserId);
            }
        });
        topTwoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openFriendDetails(getContext(),secondUserId);
            }
        });
        topThreeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openFriendDetails(getContext(),thirdUserId);
            }
        });
    }

    /**
     * Shown from three entries: the first three fill the header and the rest go to the list.
     */
    private void renderWeekList(List<GuardInfo.UserProfileE> items) {
        if (items == null || items.size() < 3) return;
        List<GuardInfo.UserProfileE> list = new ArrayList<>();
        // Passing only the week list selects the second branch of bindTopThree.
        bindTopThree(null, items, null);
        bindTopClickListeners(topOneIcon, topTwoIcon, topThreeIcon, items.get(0).getUserId(), items.get(1).getUserId(), items.get(2).getUserId());

        for (int i = 3; i < items.size(); i++) {
            list.add(items.get(i));
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                TextView ranking = holder.itemView.findViewById(R.id.ranking);
                TextView nickname = holder.itemView.findViewById(R.id.nickname);
                nickname.setTextSize(15);
                TextView guard_num = holder.itemView.findViewById(R.id.guard_num);
                ImageView icon = holder.itemView.findViewById(R.id.icon);

                // Same numbering as the other periods: position 0 shows rank 4.
                ranking.setText((position + 4) + "");
                nickname.setText(list.get(position).getNickname());
                guard_num.setText("壕气值 " + list.get(position).getScore());

                ImageLoader2.load(list.get(position).getAvatar(), icon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openFriendDetails(getContext(),list.get(position).getUserId());

                    }
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.top_list_item, parent, false);
                return new TopViewHolder(v);
            }
        });

    }

    /**
     * 顶部头像渲染
     */
    private void bindTopThree(List<GuardInfo.UserProfileD> dayItems, List<GuardInfo.UserProfileE> weekItems, List<GuardInfo.UserProfileF> monthItems) {
        // Picks the first non-null list in the order day, week, month; each caller passes exactly
        // one non-null list and has already checked it holds at least three entries, so indexes 0
        // to 2 exist.
        if (dayItems != null) {
            ImageLoader2.load(dayItems.get(0).getAvatar(), topOneIcon);
            ImageLoader2.load(dayItems.get(1).getAvatar(), topTwoIcon);
            ImageLoader2.load(dayItems.get(2).getAvatar(), topThreeIcon);

            topOneName.setText(dayItems.get(0).getNickname());
            topTwoName.setText(dayItems.get(1).getNickname());
            topThreeName.setText(dayItems.get(2).getNickname());

            // The header shows the bare score without the caption prefix used in list rows; its
            // caption comes from the text1 to text3 labels.
            topOneCharm.setText(dayItems.get(0).getScore());
            topTwoCharm.setText(dayItems.get(1).getScore());
            topThreeCharm.setText(dayItems.get(2).getScore());
        } else if (weekItems != null) {
            ImageLoader2.load(weekItems.get(0).getAvatar(), topOneIcon);
            ImageLoader2.load(weekItems.get(1).getAvatar(), topTwoIcon);
            ImageLoader2.load(weekItems.get(2).getAvatar(), topThreeIcon);

            topOneName.setText(weekItems.get(0).getNickname());
            topTwoName.setText(weekItems.get(1).getNickname());
            topThreeName.setText(weekItems.get(2).getNickname());

            topOneCharm.setText(weekItems.get(0).getScore());
            topTwoCharm.setText(weekItems.get(1).getScore());
            topThreeCharm.setText(weekItems.get(2).getScore());
        } else {
            ImageLoader2.load(monthItems.get(0).getAvatar(), topOneIcon);
            ImageLoader2.load(monthItems.get(1).getAvatar(), topTwoIcon);
            ImageLoader2.load(monthItems.get(2).getAvatar(), topThreeIcon);

            topOneName.setText(monthItems.get(0).getNickname());
            topTwoName.setText(monthItems.get(1).getNickname());
            topThreeName.setText(monthItems.get(2).getNickname());

            topOneCharm.setText(monthItems.get(0).getScore());
            topTwoCharm.setText(monthItems.get(1).getScore());
            topThreeCharm.setText(monthItems.get(2).getScore());
        }
    }

    /**
     * Shown from three entries, as the other periods. It is called both on first load and from
     * the day tab.
     */
    private void renderDayList(List<GuardInfo.UserProfileD> items) {
        if (items == null || items.size() < 3) return;

        List<GuardInfo.UserProfileD> list = new ArrayList<>();

        // Day data fills the header through the first branch of bindTopThree.
        bindTopThree(items, null, null);
        bindTopClickListeners(topOneIcon, topTwoIcon, topThreeIcon, items.get(0).getUserId(), items.get(1).getUserId(), items.get(2).getUserId());

        // With exactly three entries the loop copies nothing and the list below the header is
        // empty.
        for (int i = 3; i < items.size(); i++) {
            list.add(items.get(i));
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                TextView ranking = holder.itemView.findViewById(R.id.ranking);
                TextView nickname = holder.itemView.findViewById(R.id.nickname);
                nickname.setTextSize(15);
                TextView guard_num = holder.itemView.findViewById(R.id.guard_num);
                ImageView icon = holder.itemView.findViewById(R.id.icon);

                ranking.setText((position + 4) + "");
                nickname.setText(list.get(position).getNickname());
                guard_num.setText("壕气指数 " + list.get(position).getScore());
                ImageLoader2.load(list.get(position).getAvatar(), icon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openFriendDetails(getContext(),list.get(position).getUserId());
                    }
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.top_list_item, parent, false);
                return new TopViewHolder(v);
            }
        });
    }
}
