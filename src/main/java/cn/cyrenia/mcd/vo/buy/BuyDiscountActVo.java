/*
 * Data holder for one discount activity: a display title plus an int type whose codes the type
 * comment gives; setActiveType stores any int unchecked.
 */
package cn.cyrenia.mcd.vo.buy;

/** A discount activity; type 1 discount, 2 full-reduction, 3 coupon. */
public class BuyDiscountActVo {
    private String activeTitle;
    private int activeType;

    public String getActiveTitle()
    {
        return activeTitle;
    }

    public void setActiveTitle(String activeTitle)
    {
        this.activeTitle = activeTitle;
    }

    public int getActiveType()
    {
        return activeType;
    }

    public void setActiveType(int activeType)
    {
        this.activeType = activeType;
    }
}
