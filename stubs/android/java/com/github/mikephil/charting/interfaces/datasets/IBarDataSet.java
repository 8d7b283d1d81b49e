/* Stand-in for MPAndroidChart (not served by any registry): only the members the app calls. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor();

    /** Gradient start and end colours, or null for a plain colour. */
    int[] getGradientColor();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    int getValueTextColor();
}
