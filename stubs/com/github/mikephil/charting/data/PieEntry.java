/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here. Only the
 * pie chart members the app calls, written from its callers.
 */
package com.github.mikephil.charting.data;

/** One slice value, with an optional label. */
public class PieEntry {

    private float value;
    private String label;

    public PieEntry(float value) {
        this(value, null);
    }

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
