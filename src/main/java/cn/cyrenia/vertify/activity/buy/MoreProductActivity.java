package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/** Stand-in for the product list that a coupon's area opens; that screen is not part of this code. */
public class MoreProductActivity extends BaseAct {
}
