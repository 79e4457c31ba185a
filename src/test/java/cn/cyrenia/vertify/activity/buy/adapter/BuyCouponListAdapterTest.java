/*
 * Robolectric tests for BuyCouponListAdapter, hosted in a BuyDiscountActivity. coupon builds an
 * item whose couponId comes from its count, bind inflates every position without a convertView,
 * and background tells rows apart by the drawable resource their background came from. The tests
 * cover the row texts, the claim and use taps with the extras of the started screens, how the
 * label follows count and sign-in, which status field decides the used look, and that a reused row
 * drops the used look.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.vo.buy.BuyCouponListVo;
import cn.cyrenia.vertify.activity.BaseAct;
import cn.cyrenia.vertify.activity.buy.BuyActivity;
import cn.cyrenia.vertify.activity.buy.BuyDiscountActivity;
import cn.cyrenia.vertify.activity.buy.MoreProductActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BuyCouponListAdapterTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own activity.
     */
    private final BuyDiscountActivity act = Robolectric.buildActivity(BuyDiscountActivity.class).setup().get();

    private static BuyCouponListVo coupon(String number, String couponStatus, String useStatus)
    {
        BuyCouponListVo vo = new BuyCouponListVo();
        vo.setCouponNumber(number);
        vo.setCouponStatus(couponStatus);
        vo.setUseStatus(useStatus);
        // The couponId is "c-" plus the count, so count 5 gives c-5, which the product-list extra
        // must echo.
        vo.setCouponId("c-" + number);
        return vo;
    }

    private static TextView text(View row, int id)
    {
        return (TextView) row.findViewById(id);
    }

    private static int background(View row, int id)
    {
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static View[] bind(BuyCouponListAdapter adapter, ListView list)
    {
        View[] rows = new View[adapter.getCount()];
        for (int i = 0; i < rows.length; i++)
        {
            // A null convertView forces a fresh row each time; reuse is covered by
            // reusedRowTakesBackTheNormalLook.
            rows[i] = adapter.getView(i, null, list);
        }
        return rows;
    }

    @Test
    public void showsCouponsAndTapsClaimUseOrListProducts()
    {
        BuyCouponListVo a = coupon("5", "0", null);
        a.setCouponPrice("10");
        a.setCouponCondition("100");
        a.setCouponTitle("All shoes");
        a.setCouponStartTime("2026-01-01");
        a.setCouponEndTime("2026-02-01");
        BuyCouponListVo b = coupon("0", "0", null);
        b.setCreateTime("2026-03-01");
        b.setCouponTime("2026-04-01");
        b.setApkId("apk9");
        b.setWebUrl("http://127.0.0.1/shop");
        b.setApptypeId("t3");
        BuyCouponListVo c = coupon("3", "2", null);
        // The activity goes in twice; labelFollowsCountThenSignIn passes null as the third
        // argument to show its effect on the label.
        BuyCouponListAdapter adapter = new BuyCouponListAdapter(Arrays.asList(a, b, c), act, act);
        List<Integer> claimed = new ArrayList<>();
        // claimed::add records each position handed to the claim listener.
        adapter.setOnGetCouponListener(claimed::add);
        View[] rows = bind(adapter, new ListView(act));
        ShadowActivity started = shadowOf(act);

        assertEquals("10", text(rows[0], R.id.buy_coupon_list_item_coupon_tv).getText().toString());
        assertEquals("满100可用", text(rows[0], R.id.buy_coupon_list_item_total_tv).getText().toString());
        assertEquals("All shoes", text(rows[0], R.id.buy_coupon_list_item_instruction_tv).getText().toString());
        assertEquals("2026-01-01--2026-02-01", text(rows[0], R.id.buy_coupon_list_item_time_tv).getText().toString());
        // Count 5 with status 0 and nobody signed in gives the claim label and the normal
        // background.
        assertEquals("立即领券", text(rows[0], R.id.buy_coupon_list_item_get_tv).getText().toString());
        assertEquals(R.drawable.buy_coupon_list_item_background, background(rows[0], R.id.buy_coupon_list_item_outside_ll));

        // Count 0 gives the use label and takes its range from createTime and couponTime.
        assertEquals("立即使用", text(rows[1], R.id.buy_coupon_list_item_get_tv).getText().toString());
        assertEquals("2026-03-01--2026-04-01", text(rows[1], R.id.buy_coupon_list_item_time_tv).getText().toString());
        // Tapping the use label starts BuyActivity with apkId, webUrl and apptypeId, the last
        // under the key typeId.
        rows[1].findViewById(R.id.buy_coupon_list_item_get_tv).performClick();
        Intent use = started.getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("apk9", use.getStringExtra("apkId"));
        assertEquals("http://127.0.0.1/shop", use.getStringExtra("webUrl"));
        assertEquals("t3", use.getStringExtra("typeId"));

        // Status 2 gives its own label and the used background, and tapping that label starts
        // nothing.
        assertEquals("已过期", text(rows[2], R.id.buy_coupon_list_item_get_tv).getText().toString());
        assertEquals(R.drawable.buy_coupon_list_item_background_used, background(rows[2], R.id.buy_coupon_list_item_outside_ll));
        rows[2].findViewById(R.id.buy_coupon_list_item_get_tv).performClick();
        assertNull(started.getNextStartedActivity());

        // Row 0's label calls the claim listener with position 0 and starts no screen, since the
        // next started intent is the product list.
        rows[0].findViewById(R.id.buy_coupon_list_item_get_tv).performClick();
        assertEquals(Arrays.asList(0), claimed);

        rows[0].findViewById(R.id.buy_coupon_list_item_get_ll).performClick();
        Intent more = started.getNextStartedActivity();
        assertEquals(MoreProductActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("优惠券商品", more.getStringExtra("brandTitle"));
        assertEquals("c-5", more.getStringExtra("couponId"));
        // Once the listener is cleared the same tap starts nothing, so opening the product list
        // needs a listener to be set.
        adapter.setOnGetCouponListener(null);
        rows[0].findViewById(R.id.buy_coupon_list_item_get_ll).performClick();
        assertNull(started.getNextStartedActivity());
    }

    @Test
    public void labelFollowsCountThenSignIn()
    {
        List<BuyCouponListVo> coupons = Arrays.asList(coupon(null, null, null), coupon("-1", null, null));
        ListView list = new ListView(act);
        // With null as the third argument, count null gives the use label and count -1 an empty
        // label.
        View[] noAct = bind(new BuyCouponListAdapter(coupons, act, null), list);
        assertEquals("立即使用", text(noAct[0], R.id.buy_coupon_list_item_get_tv).getText().toString());
        assertEquals("", text(noAct[1], R.id.buy_coupon_list_item_get_tv).getText().toString());

        BuyCouponListAdapter withAct = new BuyCouponListAdapter(coupons, act, act);
        // With the activity passed and no user id stored, count null gives the claim label.
        assertEquals("立即领券", text(bind(withAct, list)[0], R.id.buy_coupon_list_item_get_tv).getText().toString());
        act.getSharedPreferences(BaseAct.PREFS_USER, BaseAct.MODE_PRIVATE).edit()
                .putString(BaseAct.KEY_USER_ID, "u1001").commit();
        // Rebinding the same adapter after sign-in gives an empty label, so sign-in is read at
        // bind time, not at construction.
        assertEquals("", text(bind(withAct, list)[0], R.id.buy_coupon_list_item_get_tv).getText().toString());
    }

    @Test
    public void couponStatusWinsOverUseStatus()
    {
        View[] rows = bind(new BuyCouponListAdapter(Arrays.asList(coupon("1", "1", "0"),
                coupon("1", null, "1"), coupon("1", "0", "1")), act, act), new ListView(act));
        // The first two rows take the used outside and click-area backgrounds and hide the label;
        // the third stays normal despite useStatus 1, so a non-null couponStatus decides.
        for (int i = 0; i < 2; i++)
        {
            assertEquals(R.drawable.buy_coupon_list_item_background_used, background(rows[i], R.id.buy_coupon_list_item_outside_ll));
            assertEquals(R.drawable.buy_coupon_list_item_center_bg_used, background(rows[i], R.id.buy_coupon_list_item_clickarea_ll));
            assertEquals(View.GONE, rows[i].findViewById(R.id.buy_coupon_list_item_get_tv).getVisibility());
        }
        assertEquals(R.drawable.buy_coupon_list_item_background, background(rows[2], R.id.buy_coupon_list_item_outside_ll));
        assertEquals(View.VISIBLE, rows[2].findViewById(R.id.buy_coupon_list_item_get_tv).getVisibility());
    }

    @Test
    public void reusedRowTakesBackTheNormalLook()
    {
        ListView list = new ListView(act);
        BuyCouponListAdapter adapter = new BuyCouponListAdapter(Arrays.asList(coupon("1", "1", null),
                coupon("3", "2", null), coupon("1", "0", null), coupon("1", null, "0")), act, act);
        int normalColor = text(adapter.getView(2, null, list), R.id.buy_coupon_list_item_get_tv).getCurrentTextColor();
        for (int used = 0; used < 2; used++)
        {
            for (int normal = 2; normal < 4; normal++)
            {
                // Each used row, with couponStatus 1 or 2, is inflated fresh and handed as
                // convertView to a normal row, once with couponStatus 0 and once with only
                // useStatus 0.
                View row = adapter.getView(normal, adapter.getView(used, null, list), list);
                assertEquals(View.VISIBLE, row.findViewById(R.id.buy_coupon_list_item_get_tv).getVisibility());
                // After reuse the label is visible again, the label and click area have no
                // background, and the text colour matches a fresh normal row, so every used-look
                // change is undone on bind.
                assertNull(row.findViewById(R.id.buy_coupon_list_item_get_tv).getBackground());
                assertNull(row.findViewById(R.id.buy_coupon_list_item_clickarea_ll).getBackground());
                assertEquals(normalColor, text(row, R.id.buy_coupon_list_item_get_tv).getCurrentTextColor());
            }
        }
    }
}
