/*
 * Lets the user pick a birthday and a star sign from two popup wheel pickers. onCreate sets up the
 * title bar and builds both pickers in advance, and onClick shows the matching picker when the age
 * or constellation row is tapped. Confirming a date writes the computed age with a 岁 suffix into
 * ageView. Confirming an option writes its text into constellationView. While the date wheels
 * move, the picker's title previews the date. The listeners write to the views found in init, so
 * those lookups must have run before a pick is confirmed.
 */
package com.ralrarel.explainapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.widget.WheelView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

import com.app.base.utils.AgeUtil;

import java.util.Locale;

public class BirthDayActivity extends BaseActivity {
    /**
     * Written by the constellation picker's listener with the chosen sign's text.
     */
    public TextView constellationView;
    public TextView ageView;

    //选择日期/年龄
    public DatePicker datePicker;
    //选择星座
    public OptionPicker constellationPicker;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_birthday;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("生日");
        setTitleRightText("保存", R.color.pink);
        showDatePicker();
        showConstellationPicker();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Row ids come from activity_birthday; other ids are ignored here after the base class
            // has handled the click.
            case R.id.ll_age:
                if (datePicker != null) datePicker.show();
                break;
            case R.id.ll_constellation:
                if (constellationPicker != null) constellationPicker.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        ageView = (TextView) findViewById(R.id.tv_age);
        constellationView = (TextView) findViewById(R.id.tv_constellation);
    }

    private void showConstellationPicker() {
        // getDisplayLanguage names the language in the default locale's own language, so a Chinese
        // locale yields a name containing 中文 and selects the Chinese labels.
        boolean chinese = Locale.getDefault().getDisplayLanguage().contains("中文");
        // Both arrays list the twelve signs in the same order starting from Aquarius, so an index
        // means the same sign in either language.
        String[] items = chinese ?
                new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"} :
                new String[]{"Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
        constellationPicker = new OptionPicker(this,
                items
        );
        // Passing false keeps cycling on, so the wheel wraps from the last sign back to the first.
        constellationPicker.setCycleDisable(false);
        constellationPicker.setTitleText(chinese ? "请选择" : "Please pick");
        constellationPicker.setTextColor(getResources().getColor(R.color.black));
        constellationPicker.setCancelTextColor(getResources().getColor(R.color.gray));
        constellationPicker.setSubmitTextColor(getResources().getColor(R.color.gray));
        WheelView.DividerConfig wheelViewStyle = new WheelView.DividerConfig();
        wheelViewStyle.setColor(getResources().getColor(R.color.gray));
        wheelViewStyle.setAlpha(140);
        wheelViewStyle.setRatio(0.125f);
        constellationPicker.setDividerConfig(wheelViewStyle);

        // Index 7 preselects the eighth entry, 处女座 or Virgo.
        constellationPicker.setSelectedIndex(7);
        constellationPicker.setCanceledOnTouchOutside(true);
        constellationPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                // option is the displayed label, so the stored text follows the language chosen
                // when the picker was built.
                constellationView.setText(option);
            }
        });
    }

    private void showDatePicker() {
        datePicker = new DatePicker(this);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.setUseWeight(true);
        datePicker.setTopPadding(ConvertUtils.toPx(this, 10.0F));
        // Dates outside this start and end cannot be picked; the wheel opens on the selected item
        // set below.
        datePicker.setRangeEnd(2111, 1, 11);
        datePicker.setRangeStart(1970, 1, 1);
        datePicker.setSelectedItem(1990, 1, 1);
        datePicker.setTextColor(getResources().getColor(R.color.black));
        datePicker.setLabelTextColor(getResources().getColor(R.color.gray));
        datePicker.setCancelTextColor(getResources().getColor(R.color.gray));
        datePicker.setSubmitTextColor(getResources().getColor(R.color.gray));
        datePicker.setResetWhileWheel(false);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three picker strings are joined as year-month-day with hyphens before
                // AgeUtil parses them, and the returned age gets the 岁 suffix.
                ageView.setText(AgeUtil.getAge(year + "-" + month + "-" + day) + "岁");
            }
        });
        // Each callback rebuilds the title from the moved wheel's new value and the other two
        // current selections, so the title previews the date before it is confirmed.
        datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
                          @Override
                          public void onDayWheeled(int index, String day) {
                              datePicker.setTitleText(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + day);
                          }

                          @Override
                          public void onMonthWheeled(int index, String month) {
                              datePicker.setTitleText(datePicker.getSelectedYear() + "-" + month + "-" + datePicker.getSelectedDay());
                          }

                          @Override
                          public void onYearWheeled(int index, String year) {
                              datePicker.setTitleText(year + "-" + datePicker.getSelectedMonth() + "-" + datePicker.getSelectedDay());
                          }
                      }
        );
    }

}
