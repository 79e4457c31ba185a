/*
 * Builds a text with a leading icon. Two spaces go in front of the text, an ImageSpan draws the
 * drawable, sized in dp, over the first space, and a colour span covers the rest.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import cn.cyrenia.mcd.util.FunctionPublic;

public class TBaseParam {
    /**
     * The text in the colour resource, with the drawable, width x height dp, drawn before it.
     */
    public static SpannableString getSpanStrStartPic(Context context, String text, int drawable,
            int color, int width, int height)
    {
        Drawable icon = context.getDrawable(drawable);
        icon.setBounds(0, 0, FunctionPublic.getConvertValue(width), FunctionPublic.getConvertValue(height));
        // The colour span starts at index 1, so it covers the gap space and the whole text: "hi"
        // becomes length 4, with the icon on 0 and the colour on 1 to 4.
        SpannableString span = new SpannableString("  " + text);
        span.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), 1, span.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
