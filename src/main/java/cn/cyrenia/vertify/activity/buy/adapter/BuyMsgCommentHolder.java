/*
 * Caches a comment row's icon picture and its name, time, content and top-icon text views for
 * reuse.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.TextView;
import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyMsgCommentAdapter row, kept as its tag. */
public class BuyMsgCommentHolder {
    public RemoteImageView rimgIcon;
    public TextView textName, textTime, textContent, textTopIcon;
}
