/*
 * Lists coupons as rows of buy_list_item, showing for each BuyCouponListVo its price, spending
 * threshold, title, validity range, an action label and a status look. The label set while binding
 * decides what a tap on it does. A claim label hands the row position to the listener set by
 * setOnGetCouponListener. A use label starts BuyActivity with the coupon's app and web data. A tap
 * on the surrounding get area opens MoreProductActivity for the coupon's id, but only while a
 * listener is set. The optional BuyDiscountActivity is only used to check login state for coupons
 * that carry no count.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.vo.buy.BuyCouponListVo;
import cn.cyrenia.vertify.activity.buy.BuyActivity;
import cn.cyrenia.vertify.activity.buy.BuyDiscountActivity;
import cn.cyrenia.vertify.activity.buy.MoreProductActivity;

import java.util.List;

public class BuyCouponListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<BuyCouponListVo> couponList;
    private Context context;
    /**
     * This may be null. A null activity makes a coupon without a count show the use label instead
     * of checking login.
     */
    private BuyDiscountActivity act;
    /**
     * When this is null, a tap on the claim label does nothing and the get-area tap does nothing
     * either.
     */
    onClickGetCoupon onGetCouponListener;

    public void setOnGetCouponListener(onClickGetCoupon onGetCouponListener)
    {
        this.onGetCouponListener = onGetCouponListener;
    }

    /** Told when a coupon row's claim label is tapped. */
    public interface onClickGetCoupon {
        void clickGetCoupon(int position);
    }

    public BuyCouponListAdapter(List<BuyCouponListVo> couponList, Context context,
            BuyDiscountActivity act)
    {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.couponList = couponList;
        this.context = context;
        this.act = act;
    }

    @Override
    public int getCount()
    {
        // A null list gives zero rows, so getView is never asked for a position.
        return couponList == null ? 0 : couponList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // With no list, this returns a boxed 0 instead of an item.
        return couponList == null ? 0 : couponList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final BuyCouponListHolder holder;
        if (convertView == null)
        {
            holder = new BuyCouponListHolder(this);
            // This passes the parent with attachToRoot false, so the root's layout parameters come
            // from the list view but the list view still adds the row itself.
            convertView = mInflater.inflate(R.layout.buy_list_item, parent, false);
            holder.couponTv = (TextView) convertView.findViewById(R.id.buy_coupon_list_item_coupon_tv);
            holder.totalTv = (TextView) convertView.findViewById(R.id.buy_coupon_list_item_total_tv);
            holder.instructionTv = (TextView) convertView.findViewById(R.id.buy_coupon_list_item_instruction_tv);
            holder.timeTv = (TextView) convertView.findViewById(R.id.buy_coupon_list_item_time_tv);
            holder.getTv = (TextView) convertView.findViewById(R.id.buy_coupon_list_item_get_tv);
            holder.clickAreaLl = (LinearLayout) convertView
                    .findViewById(R.id.buy_coupon_list_item_clickarea_ll);
            holder.outsideLl = (LinearLayout) convertView.findViewById(R.id.buy_coupon_list_item_outside_ll);
            holder.getLl = (LinearLayout) convertView.findViewById(R.id.buy_coupon_list_item_get_ll);
            convertView.setTag(holder);
        } else
        {
            holder = (BuyCouponListHolder) convertView.getTag();
        }

        final BuyCouponListVo vo = couponList.get(position);
        holder.couponTv.setText(vo.getCouponPrice());
        // The threshold is wrapped in fixed text. For example, a condition of "100" shows as
        // 满100可用.
        holder.totalTv.setText("满" + vo.getCouponCondition() + "可用");
        holder.instructionTv.setText(vo.getCouponTitle());
        // An explicit start time takes priority, giving "start--end". Without it, the creation
        // time and coupon time form the range. A null end value is concatenated as the text
        // "null".
        if (vo.getCouponStartTime() != null)
        {
            holder.timeTv.setText(vo.getCouponStartTime() + "--" + vo.getCouponEndTime());
        } else
        {
            holder.timeTv.setText(vo.getCreateTime() + "--" + vo.getCouponTime());
        }

        // A positive count shows the claim label and a count of zero shows the use label. A
        // negative count sets no label, and a non-numeric count throws NumberFormatException. With
        // no count, a null user id from the activity gives the claim label. A signed-in user sets
        // nothing here, so the row keeps its layout or recycled text. With no activity, the use
        // label is shown.
        if (vo.getCouponNumber() != null)
        {
            if (Integer.parseInt(vo.getCouponNumber()) > 0)
            {
                holder.getTv.setText("立即领券");
            } else if (Integer.parseInt(vo.getCouponNumber()) == 0)
            {
                holder.getTv.setText("立即使用");
            }
        } else
        {
            if (act != null)
            {
                if (act.getInfo().getUserId() == null)
                {//判断是否登录了。如果没有登录显示领券界面
                    holder.getTv.setText("立即领券");
                }
            } else
            {
                holder.getTv.setText("立即使用");
            }
        }

        // couponStatus wins over useStatus, which is read only when couponStatus is null. Status 0
        // gives the normal look and 1 greys the row and hides the button. Status 2, from
        // couponStatus only, marks the coupon expired. Non-numeric values throw
        // NumberFormatException. A reused row first takes back the normal button and centre.
        holder.clickAreaLl.setBackgroundResource(0);
        holder.getTv.setBackgroundResource(0);
        holder.getTv.setTextColor(context.getResources().getColor(R.color.red_text));
        holder.getTv.setVisibility(View.VISIBLE);
        if (vo.getCouponStatus() != null)
        {
            if (Integer.parseInt(vo.getCouponStatus()) == 0)
            {
                holder.outsideLl.setBackgroundResource(R.drawable.buy_coupon_list_item_background);
            } else if (Integer.parseInt(vo.getCouponStatus()) == 1)
            {
                holder.outsideLl.setBackgroundResource(R.drawable.buy_coupon_list_item_background_used);
                holder.clickAreaLl.setBackgroundResource(R.drawable.buy_coupon_list_item_center_bg_used);
                holder.getTv.setVisibility(View.GONE);
            } else if (Integer.parseInt(vo.getCouponStatus()) == 2)
            {
                holder.outsideLl.setBackgroundResource(R.drawable.buy_coupon_list_item_background_used);
                holder.getTv.setBackgroundResource(R.drawable.buy_coupon_list_item_get_background_used);
                holder.getTv.setText("已过期");
                // The expired label gets a colour state list rather than the fixed red restored
                // above, so its colour can follow the view's pressed and enabled states.
                holder.getTv.setTextColor(context.getResources().getColorStateList(
                        R.color.lighting_color_list));
            }
        } else if (vo.getUseStatus() != null)
        {
            if (Integer.parseInt(vo.getUseStatus()) == 0)
            {
                holder.outsideLl.setBackgroundResource(R.drawable.buy_coupon_list_item_background);
            } else if (Integer.parseInt(vo.getUseStatus()) == 1)
            {
                holder.outsideLl.setBackgroundResource(R.drawable.buy_coupon_list_item_background_used);
                holder.clickAreaLl.setBackgroundResource(R.drawable.buy_coupon_list_item_center_bg_used);
                holder.getTv.setVisibility(View.GONE);
            }
        }
        // The label is copied into a final local once per bind. The listener therefore acts on
        // this row's label even after the same view is rebound to another coupon and given a new
        // listener.
        final String str = holder.getTv.getText().toString();
        // The tap action is chosen by matching this row's label, as bound, against the two
        // literals above. Any other label, such as the expired one, does nothing.
        holder.getTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // A claim label with no listener set falls through both branches and does nothing.
                if (str.equals("立即领券") && onGetCouponListener != null)
                {
                    onGetCouponListener.clickGetCoupon(position);
                } else if (str.equals("立即使用"))
                {
                    // BuyActivity receives the coupon's apkId, webUrl and app type id under the
                    // keys apkId, webUrl and typeId.
                    Intent intent = new Intent(context, BuyActivity.class);
                    intent.putExtra("apkId", vo.getApkId());
                    intent.putExtra("webUrl", vo.getWebUrl());
                    intent.putExtra("typeId", vo.getApptypeId());
                    context.startActivity(intent);
                }

            }
        });

        // Each bind replaces the get-area listener, so a reused row never keeps the previous
        // coupon's id.
        holder.getLl.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (onGetCouponListener != null)
                {
                    // The products screen gets a fixed title text and the coupon id to filter by.
                    Intent intent = new Intent(context, MoreProductActivity.class);
                    intent.putExtra("brandTitle", "优惠券商品");
                    intent.putExtra("couponId", vo.getCouponId());
                    context.startActivity(intent);

                }

            }

        });
        return convertView;
    }
}
