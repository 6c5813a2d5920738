/*
 * Turns a "year-month-day" birthday string into the completed years of age as of today.
 */
package com.app.base.utils;

import java.util.Calendar;

public class AgeUtil {

    /**
     * Age in whole years today of someone born on the date "year-month-day".
     */
    public static int getAge(String birthday) {
        String[] parts = birthday.split("-");
        int year = Integer.parseInt(parts[0].trim());
        int month = Integer.parseInt(parts[1].trim());
        int day = Integer.parseInt(parts[2].trim());
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - year;
        // Calendar months start at 0, hence the +1. Someone born in month 6 on day 15 and checked
        // in month 6 on day 10, twenty-four years on, gets 24 lowered to 23.
        int thisMonth = today.get(Calendar.MONTH) + 1;
        if (thisMonth < month || (thisMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }
}
