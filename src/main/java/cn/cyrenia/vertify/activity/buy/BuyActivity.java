package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/** Stand-in for the shop screen that a coupon's use label opens; that screen is not part of this code. */
public class BuyActivity extends BaseAct {
}
