// Stand-in for material-calendarview 2.x's DayViewDecorator (not served at 2.x): MaterialCalendarView lets each
// decorator decorate a DayViewFacade once and applies it to every shown day for which shouldDecorate is true.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
