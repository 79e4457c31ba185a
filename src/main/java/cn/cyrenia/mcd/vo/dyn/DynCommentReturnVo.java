/*
 * Data holder for one comment or reply on a post: a picture URL, user name, creation time and
 * text, plus strType, note and newsId. All fields are Strings, set and returned without checks.
 */
package cn.cyrenia.mcd.vo.dyn;

/** A comment or reply on a post. */
public class DynCommentReturnVo {
    private String picUrl;
    /**
     * The name is kept exactly as set; PublicUtil.getShieldString is the shown helper that hides
     * the middle of a name of 11 or more characters before display.
     */
    private String userName;
    private String createTime;
    private String content;
    private String strType;
    private String note;
    private String newsId;

    public String getPicUrl()
    {
        return picUrl;
    }

    public void setPicUrl(String picUrl)
    {
        this.picUrl = picUrl;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getStrType()
    {
        return strType;
    }

    public void setStrType(String strType)
    {
        this.strType = strType;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public String getNewsId()
    {
        return newsId;
    }

    public void setNewsId(String newsId)
    {
        this.newsId = newsId;
    }
}
