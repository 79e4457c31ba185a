/*
 * Helpers that paint a view's background and turn dp into whole pixels.
 */
package cn.cyrenia.mcd.util;

import android.content.res.Resources;
import android.view.View;

public class FunctionPublic {
    /** Paints the view in the colour. */
    public static void setBackgroundColor(int color, View view)
    {
        view.setBackgroundColor(color);
    }

    /** A length in dp as pixels on this screen. */
    public static int getConvertValue(int dp)
    {
        // Adding 0.5 before the cast rounds to the nearest pixel: 7 dp at density 1.5 is 10.5,
        // plus 0.5 is 11.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
