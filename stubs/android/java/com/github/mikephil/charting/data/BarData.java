/* Stand-in for MPAndroidChart (not served by any registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets = new ArrayList<>();
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... sets) {
        dataSets.addAll(Arrays.asList(sets));
    }

    public BarData(List<IBarDataSet> sets) {
        dataSets.addAll(sets);
    }

    public void addDataSet(IBarDataSet set) {
        dataSets.add(set);
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Lays the sets' bars side by side per x index: group i starts at fromX + i * group width,
     * each bar then follows the previous one after barSpace.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // There is no check for fewer than two sets, unlike MPAndroidChart, which throws then.
        int sets = dataSets.size();
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        for (int j = 0; j < sets; j++) {
            IBarDataSet set = dataSets.get(j);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * groupWidth + groupSpace / 2f
                        + j * (barWidth + barSpace) + barSpace / 2f + barWidth / 2f);
            }
        }
    }
}
