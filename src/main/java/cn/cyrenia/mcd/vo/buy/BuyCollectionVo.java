/*
 * Data holder for one collected shop: a picture path and a title, read and written through plain
 * accessors.
 */
package cn.cyrenia.mcd.vo.buy;

/** A collected shop. */
public class BuyCollectionVo {
    private String picPath;
    private String title;

    public String getPicPath()
    {
        return picPath;
    }

    public void setPicPath(String picPath)
    {
        this.picPath = picPath;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
