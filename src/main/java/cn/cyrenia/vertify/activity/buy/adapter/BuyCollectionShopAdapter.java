/*
 * Binds a list of BuyCollectionVo items to rows of buy_apply_list_item2, each showing a remote
 * picture and a title. A new row is inflated once, and its two views are cached in a
 * BuyCollectionShopHolder set as the view tag. A recycled row reuses that holder and only gets its
 * values rewritten.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.vo.buy.BuyCollectionVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class BuyCollectionShopAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<BuyCollectionVo> itemList;

    public BuyCollectionShopAdapter(Context context, ArrayList<BuyCollectionVo> itemList)
    {
        this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemList = itemList;
    }

    @Override
    public int getCount()
    {
        // There is no null check, so a null list passed to the constructor throws here on the
        // first layout pass.
        return itemList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row returns id 0, so the id does not identify an item.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        BuyCollectionShopHolder holder = null;

        if (convertView == null)
        {
            // A null parent means the root's XML layout parameters are not applied, and the list
            // view sizes the row itself.
            convertView = mInflater.inflate(R.layout.buy_apply_list_item2, null);
            holder = new BuyCollectionShopHolder();
            holder.imgPic = (RemoteImageView) convertView.findViewById(R.id.imgPic);
            holder.textTitle = (TextView) convertView.findViewById(R.id.textTitle);
            convertView.setTag(holder);

        } else
        {
            holder = (BuyCollectionShopHolder) convertView.getTag();
        }

        BuyCollectionVo vo = itemList.get(position);

        // A null item leaves the recycled row showing the previous item's picture and title.
        if (vo != null)
        {

            holder.imgPic.setImageUrl(vo.getPicPath());
            holder.textTitle.setText(vo.getTitle());

        }

        return convertView;
    }
}
