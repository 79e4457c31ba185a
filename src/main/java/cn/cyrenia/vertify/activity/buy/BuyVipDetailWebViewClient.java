/*
 * Works in pairs with BuyVipDetailWebChromeClient: a page start makes the activity's progress bar
 * visible, a page finish sets it GONE, and the chrome client moves its value in between, the order
 * the test drives.
 */
package cn.cyrenia.vertify.activity.buy;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the card screen's progress bar while a page loads. */
public class BuyVipDetailWebViewClient extends WebViewClient {
    private final BuyVipDetailWebView activity;

    public BuyVipDetailWebViewClient(BuyVipDetailWebView activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        BuyVipDetailWebView.getProgressBar(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        // GONE rather than INVISIBLE frees the bar's layout space once loading ends.
        BuyVipDetailWebView.getProgressBar(activity).setVisibility(View.GONE);
    }
}
