/*
 * A ScrollView whose height can be capped: onMeasure swaps the parent's height spec for an AT_MOST
 * spec built from maxHeight, then lets ScrollView measure as usual.
 */
package com.welvotor.dictionarylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Cap in dp; any negative value means no cap, and -1 is the default.
     */
    int maxHeight = -1;

    public void setMaxHeight(int max)
    {
        maxHeight = max;
    }
    public int getMaxHeight(){
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec;

        // Zero counts as a cap, giving an AT_MOST spec of 0 px. A value set through setMaxHeight
        // takes effect at the next measure pass.
        if (maxHeight  >= 0)
        {
            // Convert the dps to pixels, based on density scale
            heightSpec = MeasureSpec.makeMeasureSpec(ViewUtils.convertDpToPx(maxHeight), MeasureSpec.AT_MOST);
        }
        else
        {
            // Any other negative values (i.e. -1) should be treated as an unspecified dimension.
            heightSpec = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
