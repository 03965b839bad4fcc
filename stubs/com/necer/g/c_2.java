// Stand-in for ncalendar's CalendarUtil (com.necer.g, not served): a day's lunar date, from cn.6tail lunar.
package com.necer.g;

import com.necer.b.b_2;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

public class c_2 {
    public b_2 b = new b_2();

    public static c_2 a(LocalDate date) {
        Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar();
        c_2 c = new c_2();
        c.b.g = lunar.getMonthInChinese() + "月";
        c.b.f = lunar.getDayInChinese();
        return c;
    }
}
