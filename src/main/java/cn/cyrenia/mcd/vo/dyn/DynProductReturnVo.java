/*
 * Data holder for one discounted product: picture path, price and oriPrice, sold and comment
 * counts, a String type, a title and an int activityType. Prices and counts are Strings, so any
 * arithmetic, such as oriPrice minus price, needs parsing first, and a null or empty value fails
 * that parse.
 */
package cn.cyrenia.mcd.vo.dyn;

/** A discounted product. */
public class DynProductReturnVo {
    private String picPath;
    private String price;
    private String oriPrice;
    private String soldCount;
    private String commentCount;
    /**
     * type is a String while activityType is an int; they are separate fields, and neither is
     * derived from the other here.
     */
    private String type;
    private String title;
    private int activityType;

    public String getPicPath()
    {
        return picPath;
    }

    public void setPicPath(String picPath)
    {
        this.picPath = picPath;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getOriPrice()
    {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice)
    {
        this.oriPrice = oriPrice;
    }

    public String getSoldCount()
    {
        return soldCount;
    }

    public void setSoldCount(String soldCount)
    {
        this.soldCount = soldCount;
    }

    public String getCommentCount()
    {
        return commentCount;
    }

    public void setCommentCount(String commentCount)
    {
        this.commentCount = commentCount;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public int getActivityType()
    {
        return activityType;
    }

    public void setActivityType(int activityType)
    {
        this.activityType = activityType;
    }
}
