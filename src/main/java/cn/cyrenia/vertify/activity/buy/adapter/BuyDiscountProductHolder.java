/*
 * Caches a discounted-product row's container, remote picture and six text views, so a recycled
 * row is rebound through these fields instead of new lookups.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyDiscountProductAdapter row, kept as its tag. */
public class BuyDiscountProductHolder {
    public RelativeLayout productRl;
    public RemoteImageView productImg;
    public TextView titleTv, timeTv, priceTv, oriPriceTv, praiseTv, ruleTv;

    public BuyDiscountProductHolder(BuyDiscountProductAdapter adapter)
    {
    }
}
