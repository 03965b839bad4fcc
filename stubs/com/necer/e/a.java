// Stand-in for ncalendar's OnCalendarChangedListener (com.necer.e, not served).
package com.necer.e;

import com.necer.c.e_2;
import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface a {
    /** The shown year and month (1-12) and the selected day. */
    void a(BaseCalendar calendar, int year, int month, LocalDate date, e_2 type);
}
