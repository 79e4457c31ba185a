/*
 * Shows discount activities as rows of buy_list_item7, each with its title and a type badge. A new
 * row's two text views are cached in a BuyDiscountUpLvHolder on the view tag. Every bind rewrites
 * the title and the badge, so a reused row keeps nothing from its previous activity.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.vo.buy.BuyDiscountActVo;

import java.util.List;

public class BuyDiscountUpLvAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<BuyDiscountActVo> discountList;
    private Context context;

    public BuyDiscountUpLvAdapter(List<BuyDiscountActVo> discountList, Context context)
    {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.discountList = discountList;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        // A null list gives no rows, so getView is not called for it.
        return discountList == null ? 0 : discountList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // With no list, this returns a boxed 0 rather than an activity.
        return discountList == null ? 0 : discountList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        BuyDiscountUpLvHolder holder;
        if (convertView == null)
        {
            holder = new BuyDiscountUpLvHolder(this);
            // The parent is passed with attachToRoot false, so the list view's layout parameters
            // apply while the list view adds the row itself.
            convertView = mInflater.inflate(R.layout.buy_list_item7, parent, false);
            holder.typeTv = (TextView) convertView.findViewById(R.id.buy_discount_list_tv);
            holder.titleTv = (TextView) convertView.findViewById(R.id.buy_discount_list_ac_tv);
            convertView.setTag(holder);
        } else
        {
            holder = (BuyDiscountUpLvHolder) convertView.getTag();
        }

        // There is no null check on the entry, so a null element in the list throws when its title
        // is read.
        BuyDiscountActVo vo = discountList.get(position);
        holder.titleTv.setText(vo.getActiveTitle());
        // Types 1, 2 and 3 each set the badge background and text. Any other type clears the badge,
        // so a reused view shows no other activity's type.
        if (vo.getActiveType() == 2)
        {
            holder.typeTv.setBackgroundResource(R.drawable.buy_nine_mn_i);
            holder.typeTv.setText("满减");
        } else if (vo.getActiveType() == 1)
        {
            holder.typeTv.setBackgroundResource(R.drawable.buy_nine_discount_i);
            holder.typeTv.setText("折扣");
        } else if (vo.getActiveType() == 3)
        {
            holder.typeTv.setBackgroundResource(R.drawable.buy_nine_disc_i);
            holder.typeTv.setText("优惠券");
        } else
        {
            holder.typeTv.setBackgroundResource(0);
            holder.typeTv.setText("");
        }
        return convertView;
    }
}
