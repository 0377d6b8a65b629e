// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart is JitPack-only, not served).
// A View that draws its LineData on its canvas: each data set's line through its entries (scaled to the
// data's bounds), the area under it filled with the set's drawable, optional circles and value labels, the
// x axis labels from the axis's ValueFormatter with optional (dashed) grid lines, the y axes when enabled and
// the legend. Tapping selects the nearest entry (dragging along x moves the selection when drag is enabled),
// draws its highlight lines and reports it to the OnChartValueSelectedListener; tapping the selected entry
// again clears the selection (onNothingSelected). animateX reveals the lines from left to right.
// Zoom settings (setScaleEnabled, setPinchZoom) are kept but this stand-in never zooms.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws the chart's data on a plain canvas with its own touch handling, and covers less than the
 * library class. It never zooms or pans, never draws the description or axis lines, and always
 * formats values and legend forms one fixed way.
 */
public class LineChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private final Legend legend = new Legend();
    /**
     * In this stub the description is held but never drawn, even when enabled; the library draws
     * its description text in the chart's lower right corner while it is enabled.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    private LineData data;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;

    private boolean touchEnabled = true;
    private boolean dragXEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private boolean drawMarkers = true;
    private float phaseX = 1f;

    private final float density;
    private final int touchSlop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();

    private float downX;
    private float downY;
    private boolean dragging;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextSize(10f * density);
        textPaint.setColor(Color.BLACK);
    }

    // ---- parts and settings ----

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return dragXEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    /**
     * Only stored, like pinchZoom below; this stub never reads either flag and never zooms, while
     * the library zooms with pinch and double-tap gestures when scaling is enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isPinchZoom() {
        return pinchZoom;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    /** Call after the data changed: recomputes the bounds. Redraws on the next invalidate(). */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    /** Reveals the lines from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    // ---- scaling ----

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private float xMin() {
        float min = data.getXMin();
        return data.getXMax() == min ? min - 0.5f : min;
    }

    private float xMax() {
        float max = data.getXMax();
        return data.getXMin() == max ? max + 0.5f : max;
    }

    private float yMin() {
        float range = data.getYMax() - data.getYMin();
        return data.getYMin() - (range == 0f ? 1f : range * 0.1f);
    }

    private float yMax() {
        float range = data.getYMax() - data.getYMin();
        return data.getYMax() + (range == 0f ? 1f : range * 0.1f);
    }

    private float pixelX(float x) {
        return content.left + (x - xMin()) / (xMax() - xMin()) * content.width();
    }

    private float pixelY(float y) {
        return content.bottom - (y - yMin()) / (yMax() - yMin()) * content.height();
    }

    private void layoutContent() {
        float pad = 8f * density;
        float textHeight = textPaint.getFontSpacing();
        float left = pad;
        float right = pad;
        float top = pad;
        float bottom = pad;
        if (axisLeft.isEnabled()) {
            left += yLabelWidth(axisLeft) + pad;
        }
        if (axisRight.isEnabled()) {
            right += yLabelWidth(axisRight) + pad;
        }
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += textHeight;
            } else {
                top += textHeight;
            }
        }
        if (legend.isEnabled()) {
            bottom += textHeight + pad;
        }
        content.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    }

    private float yLabelWidth(YAxis axis) {
        if (!hasEntries()) {
            return 0f;
        }
        float width = 0f;
        ValueFormatter formatter = axis.getValueFormatter();
        for (float value : axis.computeLabelValues(yMin(), yMax())) {
            width = Math.max(width, textPaint.measureText(formatter.getAxisLabel(value, axis)));
        }
        return width;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            textPaint.setColor(Color.BLACK);
            return;
        }
        layoutContent();
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        drawAxisLabels(canvas);
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    /**
     * Only grid lines are drawn here; unlike the library, which draws an axis line along each
     * enabled axis by default, this stub draws no axis lines at all.
     */
    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f * density / 2f);
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setPathEffect(xAxis.getGridDashPathEffect(density));
            for (float value : xAxis.computeLabelValues(xMin(), xMax())) {
                float px = pixelX(value);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                paint.setPathEffect(axis.getGridDashPathEffect(density));
                for (float value : axis.computeLabelValues(yMin(), yMax())) {
                    float py = pixelY(value);
                    canvas.drawLine(content.left, py, content.right, py, paint);
                }
            }
        }
        paint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        float revealRight = content.left + content.width() * phaseX;
        path.reset();
        int drawn = 0;
        float firstX = 0f;
        float lastX = 0f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = pixelX(e.getX());
            if (px > revealRight + 0.5f) {
                break;
            }
            float py = pixelY(e.getY());
            if (drawn == 0) {
                path.moveTo(px, py);
                firstX = px;
            } else {
                path.lineTo(px, py);
            }
            lastX = px;
            drawn++;
        }
        if (drawn == 0) {
            return;
        }
        if (set.isDrawFilledEnabled() && drawn > 1) {
            Path fill = new Path(path);
            fill.lineTo(lastX, content.bottom);
            fill.lineTo(firstX, content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);

        // Value labels always use the default formatter in this stub, which ignores any formatter
        // set on the data set; the library formats each set's values with that set's own
        // formatter.
        ValueFormatter formatter = ValueFormatter.DEFAULT;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < drawn; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = pixelX(e.getX());
            float py = pixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                float radius = set.getCircleRadius() * density;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, radius / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextSize(set.getValueTextSize() * density);
                textPaint.setColor(set.getValueTextColor());
                canvas.drawText(formatter.getFormattedValue(e.getY()), px, py - 5f * density, textPaint);
            }
        }
        textPaint.setTextSize(10f * density);
        textPaint.setColor(Color.BLACK);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        float px = pixelX(highlight.getX());
        float py = pixelY(highlight.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(density);
        if (set.getDashPathEffectHighlight() != null) {
            paint.setPathEffect(set.getDashPathEffectHighlight());
        }
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(px, content.top, px, content.bottom, paint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, py, content.right, py, paint);
        }
        paint.setPathEffect(null);
    }

    private void drawAxisLabels(Canvas canvas) {
        textPaint.setColor(Color.BLACK);
        if (xAxis.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float y = bottom ? content.bottom + textPaint.getFontSpacing() : content.top - textPaint.descent();
            ValueFormatter formatter = xAxis.getValueFormatter();
            for (float value : xAxis.computeLabelValues(xMin(), xMax())) {
                String label = formatter.getAxisLabel(value, xAxis);
                if (label != null) {
                    canvas.drawText(label, pixelX(value), y, textPaint);
                }
            }
        }
        if (axisLeft.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            drawYLabels(canvas, axisLeft, content.left - 4f * density);
        }
        if (axisRight.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            drawYLabels(canvas, axisRight, content.right + 4f * density);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x) {
        ValueFormatter formatter = axis.getValueFormatter();
        float half = (textPaint.descent() - textPaint.ascent()) / 2f - textPaint.descent();
        for (float value : axis.computeLabelValues(yMin(), yMax())) {
            String label = formatter.getAxisLabel(value, axis);
            if (label != null) {
                canvas.drawText(label, x, pixelY(value) + half, textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - 8f * density - textPaint.descent();
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK);
        for (ILineDataSet set : data.getDataSets()) {
            float size = set.getFormSize() * density;
            float centerY = y - (textPaint.descent() - textPaint.ascent()) / 2f + textPaint.descent();
            // The legend form is always a short line in this stub; in the library, the legend's
            // default form is a filled square unless the data set or legend picks another.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getFormLineWidth() * density);
            paint.setPathEffect(set.getFormLineDashEffect());
            canvas.drawLine(x, centerY, x + size, centerY, paint);
            paint.setPathEffect(null);
            x += size + 4f * density;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, textPaint);
            x += textPaint.measureText(label) + 12f * density;
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dragXEnabled && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    select(nearest(event.getX(), event.getY()), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && Math.abs(event.getX() - downX) <= touchSlop
                        && Math.abs(event.getY() - downY) <= touchSlop) {
                    performClick();
                    select(nearest(event.getX(), event.getY()), true);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The entry drawn nearest to a touch point, as a Highlight (null when no entry is drawn). */
    private Highlight nearest(float touchX, float touchY) {
        layoutContent();
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(pixelX(e.getX()) - touchX);
                float dy = Math.abs(pixelY(e.getY()) - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    private void select(Highlight h, boolean tapped) {
        if (h == null) {
            return;
        }
        if (highlight != null && highlight.getDataSetIndex() == h.getDataSetIndex()
                && highlight.getX() == h.getX() && highlight.getY() == h.getY()) {
            if (tapped) {
                highlight = null;
                invalidate();
                if (selectionListener != null) {
                    selectionListener.onNothingSelected();
                }
            }
            return;
        }
        highlight = h;
        invalidate();
        if (selectionListener != null) {
            selectionListener.onValueSelected(entryFor(h), h);
        }
    }

    private Entry entryFor(Highlight h) {
        ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }
}
