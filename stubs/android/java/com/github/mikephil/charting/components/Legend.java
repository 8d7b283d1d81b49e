/* Stand-in for MPAndroidChart (not served by any registry): only the members the app calls. */
package com.github.mikephil.charting.components;

/** Settings only: this stand-in does not draw a legend. */
public class Legend extends ComponentBase {

    public enum LegendForm { SQUARE, CIRCLE, LINE }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVertical = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontal = value;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }
}
