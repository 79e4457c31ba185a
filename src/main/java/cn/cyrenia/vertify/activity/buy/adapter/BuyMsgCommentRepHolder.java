/*
 * Caches a reply row's container, icon picture and name, time, content and reply text views, so a
 * recycled row is rebound without lookups.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;
import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyMsgCommentRepAdapter row, kept as its tag. */
public class BuyMsgCommentRepHolder {
    public LinearLayout llComment;
    public RemoteImageView rimgIcon;
    public TextView textName, textTime, textContent, textReply;
}
