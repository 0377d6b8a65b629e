// Stand-in for material-calendarview 2.x's CalendarMode (not served at 2.x): a page shows a month or a week.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS, WEEKS
}
