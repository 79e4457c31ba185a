/*
 * Caches a collection row's shop name, content, comment count, like count and picture views, so a
 * reused row skips lookups.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.TextView;
import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyCollectionMsgAdapter row, kept as its tag. */
public class BuyCollectionMsgHolder {
    public TextView textShopName, textContent, textCommentNum, textLikeNum;
    public RemoteImageView imgPic;
}
