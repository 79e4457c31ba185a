/*
 * Shows comments as rows of buy_msg_comment_list_item, each with an avatar, a name run through
 * PublicUtil.getShieldString, a time, the text and an optional corner badge. New rows cache their
 * views in a BuyMsgCommentHolder on the tag. Recycled rows are rebound from the DynCommentReturnVo
 * at their position, and the badge visibility is set on every bind.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class BuyMsgCommentAdapter extends BaseAdapter
{
	private LayoutInflater mInflater;
	private ArrayList<DynCommentReturnVo> itemList;
	private Context context;
	
	public BuyMsgCommentAdapter(Context context,ArrayList<DynCommentReturnVo> itemList){
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.itemList=itemList;
		this.context=context;
	}

	@Override
	public int getCount()
	{
		// There is no null check, so a null list throws here.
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
		// All rows share id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		BuyMsgCommentHolder holder=null;	

		if(convertView==null)
		{
			// A null parent means the root's XML layout parameters are not applied.
			convertView=mInflater.inflate(R.layout.buy_msg_comment_list_item, null);
			holder=new BuyMsgCommentHolder();
			holder.rimgIcon=(RemoteImageView)convertView.findViewById(R.id.rimgIcon);
			holder.textName=(TextView)convertView.findViewById(R.id.textName);
			holder.textTime=(TextView)convertView.findViewById(R.id.textTime);
			holder.textContent=(TextView)convertView.findViewById(R.id.textContent);
			holder.textTopIcon=(TextView)convertView.findViewById(R.id.textTopIcon);
			convertView.setTag(holder);

		}
		else
		{
			holder=(BuyMsgCommentHolder)convertView.getTag();
		}


		DynCommentReturnVo vo=itemList.get(position);

		// A null comment leaves a recycled row showing the previous comment.
		if(vo!=null)
		{
			// The default avatar is set before the URL so a placeholder shows while the picture
			// loads or if it fails.
			holder.rimgIcon.setDefaultImage(cn.cyrenia.ckj10726745.R.drawable.default_user_pic);
			holder.rimgIcon.setImageUrl(vo.getPicUrl());
			holder.textName.setText(PublicUtil.getShieldString(vo.getUserName()));
			holder.textTime.setText(vo.getCreateTime());
			holder.textContent.setText(vo.getContent());
			// Type "1" and type "2" each show their own badge background. Any other value hides
			// it. Calling equals on the literal makes a null type give false rather than throw.
			if("1".equals(vo.getStrType()))
			{
				holder.textTopIcon.setVisibility(View.VISIBLE);
				holder.textTopIcon.setBackgroundResource(R.drawable.shop_msg_comment_list_item_top);
			}else if("2".equals(vo.getStrType()))
			{
				holder.textTopIcon.setVisibility(View.VISIBLE);
				holder.textTopIcon.setBackgroundResource(R.drawable.shop_msg_comment_list_item_best);
			}else
			{
				holder.textTopIcon.setVisibility(View.GONE);
			}

		}
	
		return convertView;
	}
}
