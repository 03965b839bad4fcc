// Stand-in for ncalendar's DateChangeBehavior (com.necer.c, not served): why the date changed.
package com.necer.c;

public enum e_2 {
    INITIALIZE, CLICK
}
