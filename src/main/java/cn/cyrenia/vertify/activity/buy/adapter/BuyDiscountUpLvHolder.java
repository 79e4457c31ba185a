/*
 * Caches a row's type and title text views, so a reused row is rebound without lookups.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.TextView;

/** The views of one BuyDiscountUpLvAdapter row, kept as its tag. */
public class BuyDiscountUpLvHolder {
    public TextView typeTv, titleTv;

    public BuyDiscountUpLvHolder(BuyDiscountUpLvAdapter adapter)
    {
    }
}
