/*
 * Robolectric tests for the card web screen. start stores an optional user id in the preferences
 * BaseAct.getInfo reads, then launches BuyVipDetailWebView with a groupId extra. The first test
 * checks the loaded URL, the WebView settings and the top bar colour. It then drives the page and
 * chrome clients in start, progress, finish order against the progress bar, and presses back to
 * see the gray filter come and go and the screen finish. The second test shows that a missing
 * sign-in ends up in the URL as null.
 */
package cn.cyrenia.vertify.activity.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import cn.cyrenia.ckj10726745.HQCHApplication;
import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.vertify.activity.BaseAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BuyVipDetailWebViewTest {

    private static BuyVipDetailWebView start(String userId)
    {
        Context app = RuntimeEnvironment.getApplication();
        if (userId != null)
        {
            // commit writes synchronously, so the user id is stored before onCreate reads it
            // during setup.
            app.getSharedPreferences(BaseAct.PREFS_USER, Context.MODE_PRIVATE).edit()
                    .putString(BaseAct.KEY_USER_ID, userId).commit();
        }
        Intent intent = new Intent(app, BuyVipDetailWebView.class).putExtra("groupId", "g7");
        // setup runs create, start and resume, so the URL has already been loaded when this
        // returns.
        return Robolectric.buildActivity(BuyVipDetailWebView.class, intent).setup().get();
    }

    private static void touch(View v, int action)
    {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void opensCardPageOfSignedInUserShowsLoadingAndGoesBack()
    {
        BuyVipDetailWebView act = start("u1001");
        WebView web = act.findViewById(R.id.buy_web_detail_layout_wv);
        ShadowWebView shadow = shadowOf(web);
        String url = HQCHApplication.IP_CMS
                + "/cms/activity_memberCard.action?appId=YOUR_APP_ID&userId=u1001&groupId=g7";
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        assertEquals(HQCHApplication.PERSIONCENTER_TOP_COLOR,
                ((ColorDrawable) act.findViewById(R.id.buy_detail_layout_rl_root).getBackground()).getColor());

        ProgressBar bar = act.findViewById(R.id.buy_web_detail_layout_progress);
        // The bar starts GONE, so the VISIBLE check proves that onPageStarted changed it.
        assertEquals(View.GONE, bar.getVisibility());
        shadow.getWebViewClient().onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        shadow.getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, bar.getVisibility());

        Button back = act.findViewById(R.id.buy_web_detail_layout_btn_back);
        assertEquals("返回", back.getText().toString());
        // DOWN must set a filter and UP must clear it, through ButtonColorFilter's touch listener.
        touch(back, MotionEvent.ACTION_DOWN);
        assertNotNull(back.getBackground().getColorFilter());
        touch(back, MotionEvent.ACTION_UP);
        assertNull(back.getBackground().getColorFilter());
        // The click from the UP event is posted, so the main looper is drained before checking
        // that the screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(act.isFinishing());
    }

    @Test
    public void nobodySignedInPutsNullUserIdInUrl()
    {
        WebView web = start(null).findViewById(R.id.buy_web_detail_layout_wv);
        // The expected text shows that a null user id from getInfo is concatenated into the URL as
        // the word null.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("&userId=null&groupId=g7"));
    }
}
