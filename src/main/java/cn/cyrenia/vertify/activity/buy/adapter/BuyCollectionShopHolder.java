/*
 * Caches a collected-shop row's picture and title views, so a recycled row needs no new lookups.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.TextView;
import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyCollectionShopAdapter row, kept as its tag. */
public class BuyCollectionShopHolder {
    public RemoteImageView imgPic;
    public TextView textTitle;
}
