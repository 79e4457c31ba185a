/*
 * Binds a list of DynMsgListReturnVo entries to rows of buy_apply_list_item3, showing the name,
 * note, comment count, collect count and a picture for each. Each new row is inflated once, and
 * its views are cached in a BuyCollectionMsgHolder stored as the view tag. A recycled row then
 * only has its values rewritten. The adapter keeps the caller's list reference, so later changes
 * to that list show the next time the list view asks for its count and rows.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class BuyCollectionMsgAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<DynMsgListReturnVo> itemList;

    public BuyCollectionMsgAdapter(Context context, ArrayList<DynMsgListReturnVo> itemList)
    {
        this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemList = itemList;
    }

    @Override
    public int getCount()
    {
        // The list is not null-checked here, so building the adapter with a null list throws as
        // soon as the list view asks for its count.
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
        // Every row reports id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        BuyCollectionMsgHolder holder = null;

        if (convertView == null)
        {
            // Inflating with a null parent means the list view does not apply the root's layout
            // parameters from the XML.
            convertView = mInflater.inflate(R.layout.buy_apply_list_item3, null);
            holder = new BuyCollectionMsgHolder();
            holder.textShopName = (TextView) convertView.findViewById(R.id.textShopName);
            holder.textContent = (TextView) convertView.findViewById(R.id.textContent);
            holder.textCommentNum = (TextView) convertView.findViewById(R.id.textCommentNum);
            holder.textLikeNum = (TextView) convertView.findViewById(R.id.textLikeNum);
            holder.imgPic = (RemoteImageView) convertView.findViewById(R.id.imgPic);
            convertView.setTag(holder);

        } else
        {
            // The tag set when the row was first inflated gives back the cached views, so
            // findViewById runs only once per row view.
            holder = (BuyCollectionMsgHolder) convertView.getTag();
        }

        DynMsgListReturnVo vo = itemList.get(position);

        // A null entry skips binding, so a recycled row keeps the text and image of whatever item
        // it last showed.
        if (vo != null)
        {

            holder.textShopName.setText(vo.getName());
            holder.textContent.setText(vo.getNote());
            holder.textCommentNum.setText(vo.getCommentCount());
            holder.textLikeNum.setText(vo.getCollectCount());
            holder.imgPic.setImageUrl(vo.getPicPath());

        }

        return convertView;
    }
}
