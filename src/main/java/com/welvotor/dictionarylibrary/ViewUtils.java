package com.welvotor.dictionarylibrary;

import android.content.res.Resources;

public class ViewUtils {

    /**
     * dp to pixels by the screen's density.
     */
    public static int convertDpToPx(int dp) {
        // For example, at density 1.5 a size of 3 dp gives 4.5, which rounds to 5 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
