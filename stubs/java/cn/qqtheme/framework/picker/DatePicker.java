// Stand-in for AndroidPicker 1.5 (cn.qqtheme.framework, not served on Maven Central): year / month / day
// wheels within a date range; submit reports the picked date (month and day zero-filled).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;

import cn.qqtheme.framework.widget.WheelView;

public class DatePicker extends WheelPicker {
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private int year = startYear, month = startMonth, day = startDay;
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private WheelView monthView;
    private WheelView dayView;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return fillZero(month);
    }

    public String getSelectedDay() {
        return fillZero(day);
    }

    private static String fillZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static String[] range(int from, int to, boolean zero) {
        String[] items = new String[to - from + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = zero ? fillZero(from + i) : String.valueOf(from + i);
        }
        return items;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        year = clamp(year, startYear, endYear);
        final WheelView yearView = addWheel(layout, "年");
        monthView = addWheel(layout, "月");
        dayView = addWheel(layout, "日");
        yearView.setItems(range(startYear, endYear, false), year - startYear);
        refreshMonths(false);
        yearView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                year = startYear + index;
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(index, getSelectedYear());
                }
                refreshMonths(resetWhileWheel);
            }
        });
        monthView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                month = firstMonth() + index;
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(index, getSelectedMonth());
                }
                refreshDays(resetWhileWheel);
            }
        });
        dayView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                day = firstDay() + index;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(index, getSelectedDay());
                }
            }
        });
        return layout;
    }

    private WheelView addWheel(LinearLayout layout, String label) {
        WheelView wheelView = createWheelView();
        layout.addView(wheelView, wheelParams());
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextColor(labelTextColor);
        layout.addView(labelView);
        return wheelView;
    }

    private int firstMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int firstDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private void refreshMonths(boolean reset) {
        int last = year == endYear ? endMonth : 12;
        month = reset ? firstMonth() : clamp(month, firstMonth(), last);
        monthView.setItems(range(firstMonth(), last, true), month - firstMonth());
        refreshDays(reset);
    }

    private void refreshDays(boolean reset) {
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        int last = year == endYear && month == endMonth ? endDay : days;
        day = reset ? firstDay() : clamp(day, firstDay(), last);
        dayView.setItems(range(firstDay(), last, true), day - firstDay());
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
