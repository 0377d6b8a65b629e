// Stand-in for material-calendarview 2.x's OnMonthChangedListener (not served at 2.x): told when the calendar
// shows another page (month, or week in week mode), with the page's first day.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
