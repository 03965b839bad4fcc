// Stand-in for ncalendar's CheckModel (com.necer.c, not served).
package com.necer.c;

public enum d_2 {
    SINGLE_DEFAULT_CHECKED
}
