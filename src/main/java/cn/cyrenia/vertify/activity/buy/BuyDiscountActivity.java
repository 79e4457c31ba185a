package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/** Stand-in for the discount screen that hosts the coupon list; that screen is not part of this code. */
public class BuyDiscountActivity extends BaseAct {
}
