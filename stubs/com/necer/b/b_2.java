// Stand-in for ncalendar's Lunar (com.necer.b, not served): a day's lunar month and day in Chinese.
package com.necer.b;

public class b_2 {
    public String g;
    public String f;
}
