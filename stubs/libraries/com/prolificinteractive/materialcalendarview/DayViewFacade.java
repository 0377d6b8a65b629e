// Stand-in for material-calendarview 2.x's DayViewFacade (not served at 2.x): what a DayViewDecorator sets on
// the days it decorates — text spans, the drawable shown while the day is selected, a background drawable and
// whether the days can be selected.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    Drawable selectionDrawable;
    Drawable backgroundDrawable;
    boolean daysDisabled;

    DayViewFacade() {
    }

    public void addSpan(Object span) {
        if (span != null) {
            spans.add(span);
        }
    }

    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
