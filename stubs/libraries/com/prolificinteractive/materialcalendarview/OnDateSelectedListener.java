// Stand-in for material-calendarview 2.x's OnDateSelectedListener (not served at 2.x): told when the user
// selects a day.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
