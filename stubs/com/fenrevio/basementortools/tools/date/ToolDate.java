package com.fenrevio.basementortools.tools.date;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the maker's tools library: date arithmetic on the JDK calendar.
 */
public class ToolDate {

    /**
     * The date less that many days, time of day kept.
     */
    public static Date previousDays(Date date, Integer days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }
}
