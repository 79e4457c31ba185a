/*
 * Shows a member card detail web page inside this activity. onCreate reads the groupId extra, then
 * initWidget binds the views and the back button and calls initWebView. initWebView builds the CMS
 * URL from the user id and groupId, configures the WebView and loads the URL. The progress bar
 * starts hidden, and the WebView clients receive this activity so they can reach the bar through
 * the static getter.
 */
package cn.cyrenia.vertify.activity.buy;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10726745.HQCHApplication;
import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.BaseAct;

/** 会员卡详情网页 */
public class BuyVipDetailWebView extends BaseAct {
	/** 返回 */
	private Button btn_back;
	/** webview */
	private WebView mWebView;
	/** 顶部布局 */
	private RelativeLayout rl_root;
	/** 进度条 */
	private ProgressBar progressBar;

	/** 会员卡的groupId **/
	private String groupId;

	/** url的字符串 */
	private String url;

	/** 供网页客户端获取进度条 */
	public static ProgressBar getProgressBar(BuyVipDetailWebView activity) {
		// Returns null if called before initWidget has bound the views.
		return activity.progressBar;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_web_detail_layout);
		// If the extra is missing, groupId is null and string concatenation puts the text "null"
		// into the URL.
		groupId = getIntent().getStringExtra("groupId");
		initWidget();
	}

	/** 初始化组件 */
	private void initWidget() {
		btn_back = (Button) findViewById(R.id.buy_web_detail_layout_btn_back);
		mWebView = (WebView) findViewById(R.id.buy_web_detail_layout_wv);
		progressBar = (ProgressBar) findViewById(R.id.buy_web_detail_layout_progress);
		progressBar.setVisibility(View.GONE);
		ButtonColorFilter.setButtonFocusChanged(btn_back);

		btn_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Frees WebView memory and clears its cache, including disk files, before closing
				// the page.
				mWebView.freeMemory();
				mWebView.clearCache(true);
				BuyVipDetailWebView.this.finish();
			}
		});
		// Must run after the findViewById calls above, since initWebView uses mWebView.
		initWebView();
	}

	/** 初始化webview */
	private void initWebView() {

		url = HQCHApplication.IP_CMS + "/cms/activity_memberCard.action?appId="
				+ "YOUR_APP_ID" + "&userId=" + getInfo().getUserId()
				+ "&groupId=" + groupId;
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.buy_detail_layout_rl_root);
		FunctionPublic.setBackgroundColor(
				HQCHApplication.PERSIONCENTER_TOP_COLOR, rl);

		// With clearCache below, the page is fetched from the network rather than from the cache.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		mWebView.requestFocus();
		mWebView.clearCache(true);
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		mWebView.getSettings().setAllowFileAccess(true);
		// Both clients are attached before loadUrl, so they see the first load.
		mWebView.setWebViewClient(new BuyVipDetailWebViewClient(this));
		mWebView.setWebChromeClient(new BuyVipDetailWebChromeClient(this));
		mWebView.loadUrl(url);
	}
}
