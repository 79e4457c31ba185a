/*
 * Robolectric tests that build each buy-list adapter over a few hand-filled value objects, render
 * every row, and check the text, visibility, drawables and layout each row ends up with. One
 * activity per test instance supplies the context for the adapters and the parent ListView, and
 * bind renders all rows up front so assertions can compare rows side by side. Drawable checks go
 * through Robolectric shadows to recover the resource id a drawable was created from. The comment
 * test also waits on the main looper for an avatar loaded from a temporary PNG, and the reply test
 * clicks a row and inspects the Intent it starts.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.BuyCollectionVo;
import cn.cyrenia.mcd.vo.buy.BuyDiscountActVo;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a freshly set-up activity; it
     * is both the adapters' context and the activity whose started intents the reply test reads.
     */
    private final DynMsgDetail act = Robolectric.buildActivity(DynMsgDetail.class).setup().get();

    private View[] bind(BaseAdapter adapter)
    {
        // A real ListView parent lets the adapters inflate rows with layout params, which the
        // product test reads back as the row height.
        ListView list = new ListView(act);
        View[] rows = new View[adapter.getCount()];
        for (int i = 0; i < rows.length; i++)
        {
            // Passing null as convertView makes every row a fresh view, so no row is recycled into
            // another and each returned view keeps its own bound state.
            rows[i] = adapter.getView(i, null, list);
        }
        return rows;
    }

    private static String text(View row, int id)
    {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Drawables not built from a resource, such as a bitmap decoded from a file, report -1 here,
     * which the avatar wait loop relies on.
     */
    private static int resId(Drawable drawable)
    {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static DynCommentReturnVo comment(String userName, String strType, String content)
    {
        DynCommentReturnVo vo = new DynCommentReturnVo();
        vo.setUserName(userName);
        vo.setStrType(strType);
        vo.setContent(content);
        return vo;
    }

    @Test
    public void collectedPostsShowTheirCounts()
    {
        DynMsgListReturnVo post = new DynMsgListReturnVo();
        post.setName("Shop A");
        post.setNote("New in");
        post.setCommentCount("3");
        post.setCollectCount("7");
        // The second item carries only a name, showing that a sparse item still binds into its own
        // row.
        DynMsgListReturnVo other = new DynMsgListReturnVo();
        other.setName("Shop B");
        View[] rows = bind(new BuyCollectionMsgAdapter(act, new ArrayList<>(Arrays.asList(post, other))));
        assertEquals("Shop A", text(rows[0], R.id.textShopName));
        assertEquals("New in", text(rows[0], R.id.textContent));
        assertEquals("3", text(rows[0], R.id.textCommentNum));
        assertEquals("7", text(rows[0], R.id.textLikeNum));
        assertEquals("Shop B", text(rows[1], R.id.textShopName));
    }

    @Test
    public void collectedShopsShowTheirTitles()
    {
        BuyCollectionVo a = new BuyCollectionVo();
        a.setTitle("Shoes");
        BuyCollectionVo b = new BuyCollectionVo();
        b.setTitle("Hats");
        View[] rows = bind(new BuyCollectionShopAdapter(act, new ArrayList<>(Arrays.asList(a, b))));
        assertEquals("Shoes", text(rows[0], R.id.textTitle));
        assertEquals("Hats", text(rows[1], R.id.textTitle));
    }

    @Test
    public void discountedProductsShowPricesIconsAndRules()
    {
        DynProductReturnVo tmall = new DynProductReturnVo();
        tmall.setPrice("59");
        tmall.setOriPrice("99");
        tmall.setSoldCount("12");
        tmall.setCommentCount("4");
        // Type "1" together with activity type 1 is the combination the assertions below tie to
        // the icon span and the rule label.
        tmall.setType("1");
        tmall.setTitle("Boots");
        tmall.setActivityType(1);
        // With original price "0", an unlisted type and no activity type, the asserts expect the
        // original-price and rule views to be hidden.
        DynProductReturnVo plain = new DynProductReturnVo();
        plain.setOriPrice("0");
        plain.setType("9");
        plain.setTitle("Socks");
        View[] rows = bind(new BuyDiscountProductAdapter(Arrays.asList(tmall, plain), act));

        assertEquals("￥59", text(rows[0], R.id.buy_discount_list_item_product_tv));
        TextView oriPrice = rows[0].findViewById(R.id.buy_discount_list_item_product_ago_tv);
        assertEquals("￥99", oriPrice.getText().toString());
        // Strike-through is one bit in the paint flags, so it is tested with a mask rather than
        // equality.
        assertTrue((oriPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("可售12", text(rows[0], R.id.buy_discount_list_item_product_time_tv));
        assertEquals("4动态", text(rows[0], R.id.buy_discount_list_item_product_praise_tv));
        Spanned title = (Spanned) ((TextView) rows[0].findViewById(R.id.buy_discount_list_item_product_title_tv)).getText();
        assertTrue(title.toString().endsWith("Boots"));
        // The icon is the first ImageSpan in the title; only the title's ending is compared
        // because the span adds characters ahead of it.
        assertEquals(R.drawable.tmall_icon, resId(title.getSpans(0, title.length(), ImageSpan.class)[0].getDrawable()));
        assertEquals("折扣", text(rows[0], R.id.buy_discount_list_item_product_rule_tv));
        // The expected height comes from the same conversion helper rather than a literal pixel
        // value.
        assertEquals(FunctionPublic.getConvertValue(120), rows[0].getLayoutParams().height);
        assertEquals(R.drawable.default_pic,
                resId(((ImageView) rows[0].findViewById(R.id.buy_discount_list_item_product_rimg)).getDrawable()));

        assertEquals("Socks", text(rows[1], R.id.buy_discount_list_item_product_title_tv));
        assertEquals(View.GONE, rows[1].findViewById(R.id.buy_discount_list_item_product_ago_tv).getVisibility());
        assertEquals(View.GONE, rows[1].findViewById(R.id.buy_discount_list_item_product_rule_tv).getVisibility());
    }

    @Test
    public void discountActivitiesShowTypeBadges()
    {
        BuyDiscountActVo full = new BuyDiscountActVo();
        full.setActiveTitle("Over 100 less 10");
        full.setActiveType(2);
        BuyDiscountActVo coupon = new BuyDiscountActVo();
        // This item has no title, so only its badge text is checked.
        coupon.setActiveType(3);
        View[] rows = bind(new BuyDiscountUpLvAdapter(Arrays.asList(full, coupon), act));
        assertEquals("Over 100 less 10", text(rows[0], R.id.buy_discount_list_ac_tv));
        TextView badge = rows[0].findViewById(R.id.buy_discount_list_tv);
        assertEquals("满减", badge.getText().toString());
        assertEquals(R.drawable.buy_nine_mn_i, resId(badge.getBackground()));
        assertEquals("优惠券", text(rows[1], R.id.buy_discount_list_tv));
    }

    @Test
    public void commentsShowMaskedNamesBadgesAndFetchedAvatars() throws Exception
    {
        File png = File.createTempFile("avatar", ".png");
        // A 3-by-2 image makes a width of 3 prove the avatar was decoded from this file and not
        // from a default resource.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        DynCommentReturnVo failing = comment("13812345678", "1", "Nice");
        // Pointing at a file that does not exist makes this row's fetch fail, so its avatar must
        // stay on the default picture.
        failing.setPicUrl(new File(png.getPath() + ".missing").toURI().toString());
        DynCommentReturnVo fetched = comment("Lily", "2", null);
        fetched.setPicUrl(png.toURI().toString());
        View[] rows = bind(new BuyMsgCommentAdapter(act,
                new ArrayList<>(Arrays.asList(failing, fetched, comment(null, "3", null)))));

        assertEquals("138****5678", text(rows[0], R.id.textName));
        assertEquals("Nice", text(rows[0], R.id.textContent));
        assertEquals(R.drawable.shop_msg_comment_list_item_top, resId(rows[0].findViewById(R.id.textTopIcon).getBackground()));
        assertEquals("Lily", text(rows[1], R.id.textName));
        assertEquals(R.drawable.shop_msg_comment_list_item_best, resId(rows[1].findViewById(R.id.textTopIcon).getBackground()));
        assertEquals("", text(rows[2], R.id.textName));
        assertEquals(View.GONE, rows[2].findViewById(R.id.textTopIcon).getVisibility());

        ImageView avatar = rows[1].findViewById(R.id.rimgIcon);
        assertEquals(R.drawable.default_user_pic, resId(avatar.getDrawable()));
        // Polls up to 250 times at 20 ms, about five seconds, until the avatar holds a bitmap not
        // created from a resource. Sleeping gives the background fetch time to run, and idling the
        // main looper runs the callback that sets the image. If the image never arrives, the cast
        // below fails.
        for (int i = 0; i < 250 && !(avatar.getDrawable() instanceof BitmapDrawable && resId(avatar.getDrawable()) == -1); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
        // The extra wait and idle give the failing fetch time to finish, so the default-picture
        // check is not passing only because that fetch is still pending.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.default_user_pic, resId(((ImageView) rows[0].findViewById(R.id.rimgIcon)).getDrawable()));
    }

    @Test
    public void replyHeaderLinksToItsPostAndRepliesShowHtml()
    {
        // The header comment carries the note and news id that the reply link needs; the plain
        // reply after it carries neither.
        DynCommentReturnVo header = comment("Lily", null, "<b>ok</b>");
        header.setNote("Original note");
        header.setNewsId("n42");
        View[] rows = bind(new BuyMsgCommentRepAdapter(act,
                new ArrayList<>(Arrays.asList(header, comment("Tom", null, "fine")))));
        // The content is rendered as HTML, so the bold tags are gone from the visible text.
        assertEquals("ok", text(rows[0], R.id.textContent));
        // Only the header row shows the reply link; the plain reply hides it.
        assertEquals(View.GONE, rows[1].findViewById(R.id.textReply).getVisibility());
        TextView reply = rows[0].findViewById(R.id.textReply);
        assertEquals("Original note", reply.getText().toString());

        // The click listener runs synchronously, and Robolectric records the started intent
        // instead of launching the activity.
        reply.performClick();
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(DynMsgDetail.class.getName(), intent.getComponent().getClassName());
        // The detail screen receives type 2 and a bundle under "bund" whose serialized vo has the
        // header's news id as its id.
        assertEquals(2, intent.getIntExtra("type", 0));
        DynMsgListReturnVo vo = (DynMsgListReturnVo) intent.getBundleExtra("bund").getSerializable("vo");
        assertEquals("n42", vo.getId());
        // The header row also gets its own first-item background, checked by resource id.
        assertEquals(R.drawable.shop_msg_comment_reply_list_header_item_first_bg,
                resId(rows[0].findViewById(R.id.llcomment).getBackground()));
    }
}
