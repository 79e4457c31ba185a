package unnamed;

import android.widget.TextView;
import cn.cyrenia.vertify.activity.buy.adapter.BuyDiscountUpLvAdapter;

/** The views of one BuyDiscountUpLvAdapter row, kept as its tag. */
public class BuyDiscountUpLvHolder {
    public TextView typeTv, titleTv;

    public BuyDiscountUpLvHolder(BuyDiscountUpLvAdapter adapter)
    {
    }
}
