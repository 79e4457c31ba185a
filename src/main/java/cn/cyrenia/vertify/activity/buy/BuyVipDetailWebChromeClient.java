/*
 * Forwards each progress value of the card screen's WebView, 0 to 100, to the bar that
 * BuyVipDetailWebView.getProgressBar returns for the held activity. BuyVipDetailWebViewClient
 * shows and hides that bar.
 */
package cn.cyrenia.vertify.activity.buy;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Moves the card screen's progress bar with the page's load progress. */
public class BuyVipDetailWebChromeClient extends WebChromeClient {
    private final BuyVipDetailWebView activity;

    public BuyVipDetailWebChromeClient(BuyVipDetailWebView activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        super.onProgressChanged(view, newProgress);
        BuyVipDetailWebView.getProgressBar(activity).setProgress(newProgress);
    }
}
