package cn.cyrenia.vertify.activity.buy.adapter;

/** Told when a coupon row's claim label is tapped. */
public interface BuyCouponListAdapter$onClickGetCoupon {
    void clickGetCoupon(int position);
}
