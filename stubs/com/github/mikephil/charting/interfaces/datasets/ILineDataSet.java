// Stands for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves.
// What a line chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    LineDataSet.Mode getMode();
    int getColor();
    float getLineWidth();
    boolean isDrawCirclesEnabled();
    boolean isDrawCircleHoleEnabled();
    float getCircleRadius();
    int getCircleColor();
}
