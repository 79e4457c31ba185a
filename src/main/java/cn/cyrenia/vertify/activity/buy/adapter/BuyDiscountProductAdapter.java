/*
 * Shows discounted products as rows of buy_discount_list_item_product. Each row has an image,
 * current price, struck-through original price, sold count, comment count, an icon before the
 * title chosen by platform type, and an activity badge. A row's views are looked up once when it
 * is inflated. At that point the original price is given its strike-through and the row a fixed
 * height, and the views are kept in a BuyDiscountProductHolder on the tag. Each bind of a non-null
 * item then sets every field and every visibility again, so recycled rows carry nothing over.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10726745.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.List;

public class BuyDiscountProductAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private List<DynProductReturnVo> discountList;
	private Context context;

	public BuyDiscountProductAdapter(List<DynProductReturnVo> discountList,
			Context context) {
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.discountList = discountList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return discountList == null ? 0 : discountList.size();
	}

	@Override
	public Object getItem(int position) {
		// With no list, this returns a boxed 0 rather than a product.
		return discountList == null ? 0 : discountList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyDiscountProductHolder holder;
		if (convertView == null) {
			holder = new BuyDiscountProductHolder(this);
			convertView = mInflater.inflate(
					R.layout.buy_discount_list_item_product, parent, false);
			
				// The look that never changes between items, the strike-through and the row
				// height, is set only here, when the row view is created.
				holder.productRl = (RelativeLayout) convertView.findViewById(R.id.buy_discount_list_item_product_rl);
				holder.productImg = (RemoteImageView) convertView.findViewById(R.id.buy_discount_list_item_product_rimg);
				holder.titleTv = (TextView) convertView.findViewById(R.id.buy_discount_list_item_product_title_tv);
				holder.timeTv = (TextView) convertView.findViewById(R.id.buy_discount_list_item_product_time_tv);
				holder.priceTv = (TextView) convertView.findViewById(R.id.buy_discount_list_item_product_tv);
				holder.oriPriceTv = (TextView) convertView.findViewById(R.id.buy_discount_list_item_product_ago_tv);
				holder.praiseTv = (TextView) convertView.findViewById(R.id.buy_discount_list_item_product_praise_tv);
				holder.ruleTv = (TextView) convertView.findViewById(R.id.buy_discount_list_item_product_rule_tv);
				//设置中间线
				holder.oriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				// AbsListView.LayoutParams is used because the row is a direct child of the list
				// view. The width matches the parent, and the height is 120 passed through
				// FunctionPublic.getConvertValue.
				holder.productRl.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, FunctionPublic
						.getConvertValue(120)));
				convertView.setTag(holder);
		} else {
			holder = (BuyDiscountProductHolder) convertView.getTag();
		}
		
		DynProductReturnVo vo = discountList.get(position);
		if(vo!=null){
			// The default image is set before the URL so a placeholder shows while the remote
			// picture loads.
			holder.productImg.setDefaultImage(R.drawable.default_pic);
			holder.productImg.setImageUrl(vo.getPicPath());
			holder.priceTv.setText("￥"+vo.getPrice());
			// Only the exact string "0" hides the original price. For example, "0.00" or null
			// still shows, the latter as ￥null.
			if("0".equals(vo.getOriPrice())){
				holder.oriPriceTv.setVisibility(View.GONE);
			}else{
				holder.oriPriceTv.setVisibility(View.VISIBLE);
			}
			holder.oriPriceTv.setText("￥"+vo.getOriPrice());
			// The sold text is the ke_shou string followed by the count. The comment text is the
			// count followed by the dong_tai string.
			holder.timeTv.setText(context.getText(R.string.ke_shou)+vo.getSoldCount());
			holder.praiseTv.setText(vo.getCommentCount()+context.getText(R.string.dong_tai));
			// Types "1", "2" and "3" each put a different icon before the title through
			// TBaseParam.getSpanStrStartPic, with the same colour and the same two size arguments.
			// Any other type, including null, shows the plain title.
			if("1".equals(vo.getType())){
				holder.titleTv.setText(TBaseParam.getSpanStrStartPic(context, vo.getTitle(), R.drawable.tmall_icon, R.color.red_text,26,15));
			}else if("2".equals(vo.getType())){
				holder.titleTv.setText(TBaseParam.getSpanStrStartPic(context, vo.getTitle(), R.drawable.buy_list_flag_imgdetail, R.color.red_text,26,15));
			}else if("3".equals(vo.getType())){
				holder.titleTv.setText(TBaseParam.getSpanStrStartPic(context, vo.getTitle(), R.drawable.taobao_icon, R.color.red_text,26,15));
			}
			else{
				holder.titleTv.setText(vo.getTitle());
			}
			// The badge is shown first and hidden again for activity types other than 1, 2 and 3.
			// This keeps a recycled row from holding on to its previous visibility.
			holder.ruleTv.setVisibility(View.VISIBLE);
			if(vo.getActivityType() == 2){
				holder.ruleTv.setText("满减");
			}else if(vo.getActivityType() == 1){
				holder.ruleTv.setText("折扣");
			}else if(vo.getActivityType() == 3){
				holder.ruleTv.setText("优惠券");
			}
			else{
				holder.ruleTv.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
}
