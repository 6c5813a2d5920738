package app.core.ui.picker;

import android.app.Activity;

import java.util.Calendar;

import cn.qqtheme.framework.picker.DatePicker;

/**
 * Birthday picker: dates from 1950-01-01 up to the day the user turns 18, starting at a 25 year
 * old's first of January.
 */
public class DatePickerFactory {

    public static DatePicker create(Activity activity) {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        DatePicker picker = new DatePicker(activity);
        picker.setRangeStart(1950, 1, 1);
        picker.setRangeEnd(year - 18, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(year - 25, 1, 1);
        return picker;
    }
}
