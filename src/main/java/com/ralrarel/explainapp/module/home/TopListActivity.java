/*
 * A ranking screen that shows four fragment pages in a ViewPager and keeps it in step with a
 * four-button RadioGroup. initView fills the fragment list and installs a FragmentPagerAdapter
 * over it. It then links both directions: a selected page checks the radio child at the same
 * index, and a checked button moves the pager to its child index and restyles the tabs through
 * selectTab. The group's child order must match the fragment order, because page position and
 * child index are used as the same number.
 */
package com.ralrarel.explainapp.module.home;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseActivity;

import app.common.lib.util.StatusBarUtil;

import java.util.ArrayList;

/**
 * 功能描述：排行页面
 */
public class TopListActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tabMode)
    public RadioGroup tabMode;
    @BindView(R.id.top_view_pager)
    public ViewPager viewPager;
    @BindView(R.id.check_one)
    public RadioButton checkOne;
    @BindView(R.id.check_two)
    public RadioButton checkTwo;
    @BindView(R.id.check_three)
    public RadioButton checkThree;
    @BindView(R.id.check_four)
    public RadioButton checkFour;
    @BindView(R.id.tip_one)
    public TextView tip_one;
    @BindView(R.id.tip_two)
    public TextView tip_two;
    @BindView(R.id.tip_three)
    public TextView tip_three;
    @BindView(R.id.tip_four)
    public TextView tip_four;

    /**
     * Page order of the pager: index 0 to 3 hold fragments one to four in the order initView adds
     * them.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final TopListOneLayout fragmentOne = new TopListOneLayout();
    public final TopListTwoLayout fragmentTwo = new TopListTwoLayout();
    public final TopListThreeLayout fragmentThree = new TopListThreeLayout();
    public final TopListFourLayout fragmentFour = new TopListFourLayout();

    @Override
    public int getContentViewId() {
        // Sets the status bar mode as a side effect of reporting the layout id.
        StatusBarUtil.setStatusBarMode(true, this);
        return R.layout.activity_top_list;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // isAdded skips a fragment already attached to a manager. On a first initView none is
        // attached, so all four go in, in order.
        if (!fragmentOne.isAdded()) {
            fragments.add(fragmentOne);
        }
        if (!fragmentTwo.isAdded()) {
            fragments.add(fragmentTwo);
        }
        if (!fragmentThree.isAdded()) {
            fragments.add(fragmentThree);
        }
        if (!fragmentFour.isAdded()) {
            fragments.add(fragmentFour);
        }

        // FragmentPagerAdapter asks getItem only for pages it has not yet created, and returns
        // these same instances from the list.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Casts the child at the page index, so every child of tabMode at indexes 0 to 3
                // has to be a RadioButton.
                RadioButton radioButton = (RadioButton) tabMode.getChildAt(position);
                // Checking fires the group listener below, so a swipe also restyles the tabs. Its
                // setCurrentItem then targets the page already shown.
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: checking the third button (child 2) calls setCurrentItem(2).
                // onPageSelected(2) then re-checks the same button, which raises no new change, so
                // the cycle stops. An id matching no child, such as -1 after clearCheck, changes
                // nothing.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        viewPager.setCurrentItem(i);
                        selectTab(i);
                        break;
                    }
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void selectTab(int index) {
        // Only indexes 0 to 3 restyle; any other index leaves the tabs as they are.
        switch (index) {
            case 0:
                selectTabOne();
                break;
            case 1:
                selectTabTwo();
                break;
            case 2:
                selectTabThree();
                break;
            case 3:
                selectTabFour();
                break;
        }
    }


    /**
     * setTextAppearance(Context, int) works on every API level, and lint is suppressed here. Sizes are in sp: 17 for
     * the selected tab, 16 for the others. The appearance is applied after the size, so a text
     * size set in the style wins.
     */
    @SuppressLint("NewApi")
    private void selectTabOne() {
        // The other tips are INVISIBLE rather than GONE, so they keep their space and the tab row
        // does not shift.
        tip_one.setVisibility(View.VISIBLE);
        tip_two.setVisibility(View.INVISIBLE);
        tip_three.setVisibility(View.INVISIBLE);
        tip_four.setVisibility(View.INVISIBLE);
        checkOne.setTextSize(17);
        checkTwo.setTextSize(16);
        checkThree.setTextSize(16);
        checkFour.setTextSize(16);

        checkOne.setTextAppearance(this, R.style.text_bold);
        checkTwo.setTextAppearance(this, R.style.text_normal);
        checkThree.setTextAppearance(this, R.style.text_normal);
        checkFour.setTextAppearance(this, R.style.text_normal);
    }

    @SuppressLint("NewApi")
    private void selectTabTwo() {
        // Same pattern as selectTabOne, with tab two as the selected tab.
        tip_one.setVisibility(View.INVISIBLE);
        tip_two.setVisibility(View.VISIBLE);
        tip_three.setVisibility(View.INVISIBLE);
        tip_four.setVisibility(View.INVISIBLE);
        checkOne.setTextSize(16);
        checkTwo.setTextSize(17);
        checkThree.setTextSize(16);
        checkFour.setTextSize(16);

        checkOne.setTextAppearance(this, R.style.text_normal);
        checkTwo.setTextAppearance(this, R.style.text_bold);
        checkThree.setTextAppearance(this, R.style.text_normal);
        checkFour.setTextAppearance(this, R.style.text_normal);
    }

    @SuppressLint("NewApi")
    private void selectTabThree() {
        // Tab three selected; the other three tips are hidden and their buttons get the normal
        // size and style.
        tip_one.setVisibility(View.INVISIBLE);
        tip_two.setVisibility(View.INVISIBLE);
        tip_three.setVisibility(View.VISIBLE);
        tip_four.setVisibility(View.INVISIBLE);
        checkOne.setTextSize(16);
        checkTwo.setTextSize(16);
        checkThree.setTextSize(17);
        checkFour.setTextSize(16);

        checkOne.setTextAppearance(this, R.style.text_normal);
        checkTwo.setTextAppearance(this, R.style.text_normal);
        checkThree.setTextAppearance(this, R.style.text_bold);
        checkFour.setTextAppearance(this, R.style.text_normal);
    }

    @SuppressLint("NewApi")
    private void selectTabFour() {
        // Tab four selected, mirroring the three methods above.
        tip_one.setVisibility(View.INVISIBLE);
        tip_two.setVisibility(View.INVISIBLE);
        tip_three.setVisibility(View.INVISIBLE);
        tip_four.setVisibility(View.VISIBLE);
        checkOne.setTextSize(16);
        checkTwo.setTextSize(16);
        checkThree.setTextSize(16);
        checkFour.setTextSize(17);

        checkOne.setTextAppearance(this, R.style.text_normal);
        checkTwo.setTextAppearance(this, R.style.text_normal);
        checkThree.setTextAppearance(this, R.style.text_normal);
        checkFour.setTextAppearance(this, R.style.text_bold);
    }

}
