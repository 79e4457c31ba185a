/*
 * Shows a comment thread as rows of buy_msg_comment_reply_list_item. Position 0 is drawn as a
 * header that shows the item's note in an extra tappable text. All later positions are drawn as
 * plain replies with that text hidden. Tapping the header text opens DynMsgDetail for the news id
 * of the first item. Each row's views are cached in a BuyMsgCommentRepHolder on the tag. Content
 * is rendered from HTML.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10726745.HQCHApplication;
import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;

import java.util.ArrayList;

public class BuyMsgCommentRepAdapter extends BaseAdapter
{
	private LayoutInflater mInflater;

	/**
	 * These two fields are package-private, so other classes in the package can reach the list and
	 * context directly.
	 */
	ArrayList<DynCommentReturnVo> itemList;
	Context context;

	public BuyMsgCommentRepAdapter(Context context,ArrayList<DynCommentReturnVo> itemList){
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.itemList=itemList;
		this.context=context;
	}

	@Override
	public int getCount()
	{
		// There is no null check, so the list must be set before the list view asks for a count.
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
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		BuyMsgCommentRepHolder holder=null;

		if(convertView==null)
		{
			// A null parent means the root's XML layout parameters are not applied.
			convertView=mInflater.inflate(R.layout.buy_msg_comment_reply_list_item, null);
			holder=new BuyMsgCommentRepHolder();
			holder.llComment=(LinearLayout)convertView.findViewById(R.id.llcomment);
			holder.rimgIcon=(RemoteImageView)convertView.findViewById(R.id.rimgIcon);
			holder.textName=(TextView)convertView.findViewById(R.id.textName);
			holder.textTime=(TextView)convertView.findViewById(R.id.textTime);
			holder.textContent=(TextView)convertView.findViewById(R.id.textContent);
			holder.textReply=(TextView)convertView.findViewById(R.id.textReply);
			convertView.setTag(holder);
		}
		else
		{
			holder=(BuyMsgCommentRepHolder)convertView.getTag();
		}

		DynCommentReturnVo vo=itemList.get(position);

		if(vo!=null)
		{
			// Both branches set the background and the reply text's visibility. This matters
			// because a row view can be reused for the header and then for a reply, or the other
			// way round.
			if(position==0)
			{
				holder.llComment.setBackgroundResource(R.drawable.shop_msg_comment_reply_list_header_item_first_bg);
				holder.textReply.setVisibility(View.VISIBLE);
				holder.textReply.setText(vo.getNote());

				// The listener is only attached for position 0. When that view is reused for a
				// later position it keeps the listener, but the text is then GONE and cannot be
				// tapped.
				holder.textReply.setOnClickListener(new OnClickListener()
				{   //文字内容点击触发器
					@Override
					public void onClick(View v)
					{
						// A fresh vo carrying only the id is sent. The id is read from itemList at
						// tap time, not from the bound item, so it follows whatever is first in
						// the list when tapped.
						DynMsgListReturnVo vo=new DynMsgListReturnVo();
						vo.setId(itemList.get(0).getNewsId());
						// The intent is built with HQCHApplication.mainActivity as its context but
						// started through the adapter's own context.
						Intent intent = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
						intent.putExtra("type",2);
						Bundle bund=new Bundle();
						// The vo travels inside a Bundle under "vo", and that Bundle goes under
						// "bund". The receiving screen has to unwrap both levels.
						bund.putSerializable("vo",vo);
						intent.putExtra("bund",bund);
						context.startActivity(intent);
					}
				});
			}else
			{
				holder.llComment.setBackgroundResource(R.drawable.shop_msg_comment_reply_list_comment_item_bg);
				holder.textReply.setVisibility(View.GONE);
			}
			holder.rimgIcon.setDefaultImage(cn.cyrenia.ckj10726745.R.drawable.default_user_pic);
			holder.rimgIcon.setImageUrl(vo.getPicUrl());
			holder.textName.setText(PublicUtil.getShieldString(vo.getUserName()));
			holder.textTime.setText(vo.getCreateTime());
			// The content is parsed as HTML, so markup in it is rendered as styled text instead of
			// being shown as raw tags.
			holder.textContent.setText(Html.fromHtml(vo.getContent()));
		}

		return convertView;
	}
}
