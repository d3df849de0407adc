/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here. Only the
 * pie chart members the app calls, written from its callers.
 */
package com.github.mikephil.charting.data;

/** What a pie chart shows: one data set and the size of the value text. */
public class PieData {

    private final PieDataSet dataSet;
    private float valueTextSize = 13f;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** In sp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public float getYValueSum() {
        float sum = 0;
        if (dataSet != null) {
            for (PieEntry e : dataSet.getValues()) {
                sum += e.getValue();
            }
        }
        return sum;
    }
}
