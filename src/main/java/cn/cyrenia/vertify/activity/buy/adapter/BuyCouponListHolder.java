/*
 * Caches a coupon row's text views and layouts so a reused row is rebound without fresh lookups,
 * and every bind resets their look.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of one BuyCouponListAdapter row, kept as its tag. */
public class BuyCouponListHolder {
    public TextView couponTv, totalTv, instructionTv, timeTv, getTv;
    public LinearLayout clickAreaLl, outsideLl, getLl;

    public BuyCouponListHolder(BuyCouponListAdapter adapter)
    {
    }
}
