// Stands for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves.
// A view that holds LineData and draws its lines, points, values and the axis labels in onDraw.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private boolean mDrawGridBackground = true;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mAxisFormat = new DecimalFormat("#.#");

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Takes the axis ranges from the data again. */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getXMin() > mData.getXMax()) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    /** Draws the lines in from the left and up from the bottom. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        animatorX.addUpdateListener(a -> { mPhaseX = (float) a.getAnimatedValue(); invalidate(); });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        animatorY.addUpdateListener(a -> { mPhaseY = (float) a.getAnimatedValue(); invalidate(); });
        animatorX.start();
        animatorY.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textSize = (mData != null ? mData.getValueTextSize() : 10f) * density;
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? mAxisLeft.getXOffset() * density + textSize * 3 : 0);
        float right = getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? textSize * 3 : textSize);
        float top = getPaddingTop() + textSize * 2;
        float bottom = getHeight() - getPaddingBottom() - textSize * 2;
        if (right <= left || bottom <= top) return;
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        if (mData == null || mData.getXMin() > mData.getXMax()) return;
        float minX = mXAxis.getAxisMinimum(), rangeX = Math.max(mXAxis.getAxisMaximum() - minX, 1e-6f);
        float minY = mAxisLeft.getAxisMinimum(), rangeY = Math.max(mAxisLeft.getAxisMaximum() - minY, 1e-6f);

        // axes and their labels
        mPaint.setTextSize(textSize);
        mPaint.setStrokeWidth(density);
        mPaint.setColor(Color.DKGRAY);
        if (mXAxis.isEnabled()) {
            boolean atBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float y = atBottom ? bottom : top;
            canvas.drawLine(left, y, right, y, mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(mXAxis.getGranularity(), rangeX / (mXAxis.getLabelCount() - 1));
            for (float x = minX; x <= minX + rangeX + 1e-3f; x += step) {
                float px = left + (x - minX) / rangeX * (right - left);
                canvas.drawText(mAxisFormat.format(x), px, atBottom ? y + textSize * 1.5f : y - textSize * 0.5f, mPaint);
            }
        }
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, mPaint);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            float step = Math.max(mAxisLeft.getGranularity(), rangeY / (mAxisLeft.getLabelCount() - 1));
            for (float v = minY; v <= minY + rangeY + 1e-3f; v += step) {
                float py = bottom - (v - minY) / rangeY * (bottom - top);
                canvas.drawText(mAxisFormat.format(v), left - mAxisLeft.getXOffset() * density, py + textSize / 3, mPaint);
            }
        }
        if (mAxisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, mPaint);
        }

        // lines, points and values
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            int count = (int) Math.ceil(values.size() * mPhaseX);
            if (count == 0) continue;
            float[] px = new float[count];
            float[] py = new float[count];
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = values.get(i);
                px[i] = left + (e.getX() - minX) / rangeX * (right - left);
                py[i] = bottom - (e.getY() - minY) * mPhaseY / rangeY * (bottom - top);
                if (i == 0) {
                    path.moveTo(px[i], py[i]);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = px[i - 1] + (px[i] - px[i - 1]) / 2f;
                    path.cubicTo(midX, py[i - 1], midX, py[i], px[i], py[i]);
                } else {
                    path.lineTo(px[i], py[i]);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(px[i], py[i], set.getCircleRadius() * density, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(px[i], py[i], set.getCircleRadius() * density / 2f, mPaint);
                    }
                }
                if (mData.isDrawValuesEnabled()) {
                    mPaint.setColor(Color.DKGRAY);
                    String text = mData.getValueFormatter().getFormattedValue(values.get(i).getY());
                    if (text != null) canvas.drawText(text, px[i], py[i] - set.getCircleRadius() * density - textSize / 2, mPaint);
                }
            }
        }
    }
}
