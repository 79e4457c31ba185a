package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.cyrenia.vertify.activity.buy.BuyVipDetailWebView;

/** Moves the card screen's progress bar with the page's load progress. */
public class kd extends WebChromeClient {
    private final BuyVipDetailWebView activity;

    public kd(BuyVipDetailWebView activity)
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
