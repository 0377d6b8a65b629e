// Stand-in for material-calendarview 2.x's MaterialCalendarView (com.prolificinteractive.materialcalendarview;
// 2.x is JitPack-only, the served 1.4.x has another API). A vertical LinearLayout showing one page of days: a
// header (previous arrow, "Month yyyy", next arrow), the week-day names and a grid of day cells — six weeks of a
// month (days of the neighbouring months are left blank) or, in CalendarMode.WEEKS, one week. The arrows page
// back and forth within the minimum/maximum dates of state() and each page change calls the
// OnMonthChangedListener with the page's first day (also when setCurrentDate moves to another page). In
// SELECTION_MODE_SINGLE a tap on an enabled day selects it alone and calls the OnDateSelectedListener;
// SELECTION_MODE_NONE ignores taps and clears the selection. Decorators run over the shown days: their spans
// go on the day number, their selection drawable shows while the day is selected, their background always,
// and disabled days (decorated so, or outside the minimum/maximum) can't be tapped. Each day cell's content
// description is its ISO date (yyyy-MM-dd).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;

    private static final int WEEKS_IN_MONTH_PAGE = 6;

    private final ImageView leftArrow;
    private final ImageView rightArrow;
    private final TextView title;
    private final TextView[] weekDayLabels = new TextView[7];
    private final DayView[][] dayViews = new DayView[WEEKS_IN_MONTH_PAGE][7];
    private final LinearLayout[] weekRows = new LinearLayout[WEEKS_IN_MONTH_PAGE];
    private final DayOfWeek firstDayOfWeek;
    private final int accentColor;

    private CalendarMode mode = CalendarMode.MONTHS;
    private LocalDate minDate;
    private LocalDate maxDate;
    private LocalDate pageStart;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;
    private State state = new State(CalendarMode.MONTHS, null, null);

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        accentColor = resolveAccentColor(context);
        float density = getResources().getDisplayMetrics().density;
        int arrowSize = Math.round(44 * density);
        int tileHeight = Math.round(44 * density);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        leftArrow = new ImageView(context);
        leftArrow.setImageDrawable(new ArrowDrawable(false, density));
        leftArrow.setScaleType(ImageView.ScaleType.CENTER);
        leftArrow.setContentDescription("Previous");
        // Pages change only through these arrows and setCurrentDate in this stub, whereas the
        // library also pages by swiping, because it holds its pages in a ViewPager.
        leftArrow.setOnClickListener(v -> goBy(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16f);
        rightArrow = new ImageView(context);
        rightArrow.setImageDrawable(new ArrowDrawable(true, density));
        rightArrow.setScaleType(ImageView.ScaleType.CENTER);
        rightArrow.setContentDescription("Next");
        rightArrow.setOnClickListener(v -> goBy(1));
        header.addView(leftArrow, new LayoutParams(arrowSize, arrowSize));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(rightArrow, new LayoutParams(arrowSize, arrowSize));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        weekDays.setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDayLabels[i] = label;
            weekDays.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < WEEKS_IN_MONTH_PAGE; row++) {
            LinearLayout week = new LinearLayout(context);
            week.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                DayView day = new DayView(context, density);
                day.setOnClickListener(this::onDayClicked);
                dayViews[row][col] = day;
                week.addView(day, new LayoutParams(0, tileHeight, 1f));
            }
            weekRows[row] = week;
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        pageStart = pageStartOf(LocalDate.now());
        render();
    }

    private static int resolveAccentColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, Color.GRAY);
        } catch (RuntimeException e) {
            return Color.GRAY;
        } finally {
            a.recycle();
        }
    }

    // ---- listeners and appearance ----

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public void setDateTextAppearance(int resId) {
        for (DayView[] row : dayViews) {
            for (DayView day : row) {
                TextViewCompat.setTextAppearance(day, resId);
            }
        }
        render();
    }

    public void setWeekDayTextAppearance(int resId) {
        for (TextView label : weekDayLabels) {
            TextViewCompat.setTextAppearance(label, resId);
        }
    }

    public void setLeftArrow(@DrawableRes int resId) {
        leftArrow.setImageResource(resId);
    }

    public void setRightArrow(@DrawableRes int resId) {
        rightArrow.setImageResource(resId);
    }

    // ---- pages ----

    /** The first day of the shown page. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(pageStart);
    }

    /** Shows the page holding day (kept within the minimum and maximum dates). */
    public void setCurrentDate(@Nullable CalendarDay day) {
        if (day != null) {
            showPage(clampPage(pageStartOf(day.getDate())), true);
        }
    }

    private LocalDate pageStartOf(LocalDate date) {
        if (mode == CalendarMode.WEEKS) {
            return date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        }
        return date.withDayOfMonth(1);
    }

    private LocalDate shiftPage(LocalDate start, int pages) {
        return mode == CalendarMode.WEEKS ? start.plusWeeks(pages) : start.plusMonths(pages);
    }

    private LocalDate clampPage(LocalDate start) {
        if (minDate != null && start.isBefore(pageStartOf(minDate))) {
            return pageStartOf(minDate);
        }
        if (maxDate != null && start.isAfter(pageStartOf(maxDate))) {
            return pageStartOf(maxDate);
        }
        return start;
    }

    private boolean canGoBy(int pages) {
        LocalDate target = shiftPage(pageStart, pages);
        return clampPage(target).equals(target);
    }

    private void goBy(int pages) {
        if (canGoBy(pages)) {
            showPage(shiftPage(pageStart, pages), true);
        }
    }

    private void showPage(LocalDate start, boolean notify) {
        boolean changed = !start.equals(pageStart);
        pageStart = start;
        render();
        if (changed && notify && monthChangedListener != null) {
            monthChangedListener.onMonthChanged(this, CalendarDay.from(pageStart));
        }
    }

    // ---- selection ----

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int mode) {
        // Any value other than SELECTION_MODE_NONE becomes single selection here, unlike the
        // library, which also accepts SELECTION_MODE_MULTIPLE and SELECTION_MODE_RANGE and keeps
        // them as set.
        selectionMode = mode == SELECTION_MODE_NONE ? SELECTION_MODE_NONE : SELECTION_MODE_SINGLE;
        if (selectionMode == SELECTION_MODE_NONE) {
            clearSelection();
        }
    }

    /** The selected day, or null. */
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    public void setSelectedDate(@Nullable CalendarDay day) {
        selectedDates.clear();
        if (day != null) {
            selectedDates.add(day);
        }
        render();
    }

    public void setDateSelected(@Nullable CalendarDay day, boolean selected) {
        if (day == null) {
            return;
        }
        if (selected) {
            selectedDates.clear();
            selectedDates.add(day);
        } else {
            selectedDates.remove(day);
        }
        render();
    }

    public void clearSelection() {
        selectedDates.clear();
        render();
    }

    private void onDayClicked(View view) {
        DayView dayView = (DayView) view;
        if (selectionMode == SELECTION_MODE_NONE || dayView.day == null || !dayView.selectable) {
            return;
        }
        selectedDates.clear();
        selectedDates.add(dayView.day);
        render();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(this, dayView.day, true);
        }
    }

    // ---- decorators ----

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    // ---- state ----

    public State state() {
        return state;
    }

    /** The display mode and the minimum and maximum dates; change it with edit()...commit(). */
    public class State {
        private final CalendarMode calendarMode;
        private final LocalDate minimumDate;
        private final LocalDate maximumDate;

        State(CalendarMode calendarMode, LocalDate minimumDate, LocalDate maximumDate) {
            this.calendarMode = calendarMode;
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarMode calendarMode;
        private LocalDate minimumDate;
        private LocalDate maximumDate;

        StateBuilder(State from) {
            calendarMode = from.calendarMode;
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(@Nullable LocalDate date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(@Nullable LocalDate date) {
            maximumDate = date;
            return this;
        }

        public void commit() {
            applyState(new State(calendarMode, minimumDate, maximumDate));
        }
    }

    private void applyState(State newState) {
        state = newState;
        // A new mode shows the page around the selected day when it is on the current page.
        LocalDate anchor = pageStart;
        CalendarDay selected = getSelectedDate();
        if (selected != null && pageDays().contains(selected.getDate())) {
            anchor = selected.getDate();
        }
        mode = newState.calendarMode == null ? CalendarMode.MONTHS : newState.calendarMode;
        minDate = newState.minimumDate;
        maxDate = newState.maximumDate;
        pageStart = clampPage(pageStartOf(anchor));
        render();
    }

    // ---- drawing the page ----

    /** The days in the page's cells, row by row. */
    private List<LocalDate> pageDays() {
        List<LocalDate> days = new ArrayList<>();
        LocalDate first = pageStart.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        int rows = mode == CalendarMode.WEEKS ? 1 : WEEKS_IN_MONTH_PAGE;
        for (int i = 0; i < rows * 7; i++) {
            days.add(first.plusDays(i));
        }
        return days;
    }

    private boolean inRange(LocalDate date) {
        return !(minDate != null && date.isBefore(minDate)) && !(maxDate != null && date.isAfter(maxDate));
    }

    private void render() {
        if (title == null || pageStart == null) {
            return;
        }
        title.setText(pageStart.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        leftArrow.setEnabled(canGoBy(-1));
        leftArrow.setAlpha(leftArrow.isEnabled() ? 1f : 0.3f);
        rightArrow.setEnabled(canGoBy(1));
        rightArrow.setAlpha(rightArrow.isEnabled() ? 1f : 0.3f);

        List<LocalDate> days = pageDays();
        int rows = days.size() / 7;
        List<DayView> shown = new ArrayList<>();
        for (int row = 0; row < WEEKS_IN_MONTH_PAGE; row++) {
            weekRows[row].setVisibility(row < rows ? VISIBLE : GONE);
            for (int col = 0; col < 7; col++) {
                DayView view = dayViews[row][col];
                view.reset();
                if (row >= rows) {
                    continue;
                }
                LocalDate date = days.get(row * 7 + col);
                boolean onPage = mode == CalendarMode.WEEKS || date.getMonth() == pageStart.getMonth();
                if (!onPage) {
                    continue;
                }
                view.day = CalendarDay.from(date);
                view.inRange = inRange(date);
                view.selected = selectedDates.contains(view.day);
                shown.add(view);
            }
        }
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = null;
            for (DayView view : shown) {
                if (decorator.shouldDecorate(view.day)) {
                    if (facade == null) {
                        facade = new DayViewFacade();
                        decorator.decorate(facade);
                    }
                    view.apply(facade);
                }
            }
        }
        for (DayView view : shown) {
            view.show(accentColor);
        }
    }

    /** One day cell: its number with the decorators' spans and its drawables. */
    private static final class DayView extends TextView {
        CalendarDay day;
        boolean inRange;
        boolean selected;
        boolean selectable;
        boolean disabledByDecorator;
        final List<Object> spans = new ArrayList<>();
        Drawable selectionDrawable;
        Drawable backgroundDrawable;

        DayView(Context context, float density) {
            super(context);
            setGravity(Gravity.CENTER);
            setPadding(0, 0, 0, Math.round(6 * density));
            setIncludeFontPadding(false);
        }

        void reset() {
            day = null;
            inRange = false;
            selected = false;
            selectable = false;
            disabledByDecorator = false;
            spans.clear();
            selectionDrawable = null;
            backgroundDrawable = null;
            setText("");
            setContentDescription(null);
            setBackground(null);
            setVisibility(INVISIBLE);
            setClickable(false);
        }

        void apply(DayViewFacade facade) {
            spans.addAll(facade.spans);
            if (facade.selectionDrawable != null) {
                selectionDrawable = facade.selectionDrawable;
            }
            if (facade.backgroundDrawable != null) {
                backgroundDrawable = facade.backgroundDrawable;
            }
            disabledByDecorator |= facade.daysDisabled;
        }

        void show(int accentColor) {
            SpannableString text = new SpannableString(String.valueOf(day.getDay()));
            for (Object span : spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(text);
            setContentDescription(day.getDate().toString());
            setVisibility(VISIBLE);
            selectable = inRange && !disabledByDecorator;
            setClickable(true);
            setEnabled(selectable);
            setAlpha(inRange ? 1f : 0.4f);
            List<Drawable> layers = new ArrayList<>();
            if (backgroundDrawable != null) {
                layers.add(copy(backgroundDrawable));
            }
            if (selected) {
                if (selectionDrawable != null) {
                    layers.add(copy(selectionDrawable));
                } else {
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    circle.setColor(accentColor);
                    layers.add(circle);
                }
            }
            setActivated(selected);
            if (layers.isEmpty()) {
                setBackground(null);
            } else if (layers.size() == 1) {
                setBackground(layers.get(0));
            } else {
                setBackground(new LayerDrawable(layers.toArray(new Drawable[0])));
            }
        }

        /** Each cell draws its own copy, as a drawable can have only one size and owner. */
        private Drawable copy(Drawable drawable) {
            Drawable.ConstantState constantState = drawable.getConstantState();
            return constantState == null ? drawable : constantState.newDrawable(getResources()).mutate();
        }
    }

    /** A plain chevron for the paging arrows. */
    private static final class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsRight;
        private final int size;

        ArrowDrawable(boolean pointsRight, float density) {
            this.pointsRight = pointsRight;
            size = Math.round(16 * density);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(Color.DKGRAY);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left + w * 0.3f;
            float right = getBounds().left + w * 0.7f;
            Path path = new Path();
            if (pointsRight) {
                path.moveTo(left, getBounds().top + h * 0.1f);
                path.lineTo(right, getBounds().exactCenterY());
                path.lineTo(left, getBounds().bottom - h * 0.1f);
            } else {
                path.moveTo(right, getBounds().top + h * 0.1f);
                path.lineTo(left, getBounds().exactCenterY());
                path.lineTo(right, getBounds().bottom - h * 0.1f);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        @SuppressWarnings("deprecation")
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
