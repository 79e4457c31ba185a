/*
 * Data holder for one coupon row of BuyCouponListAdapter. Every field is a String, including
 * prices, counts, times and statuses, so comparing or computing with them needs parsing first. The
 * adapter test fills it through the setters and expects price, condition, title and a time range
 * on the row, the status fields to pick a normal or used look, and the last four ids to travel as
 * intent extras.
 */
package cn.cyrenia.mcd.vo.buy;

/** A coupon. */
public class BuyCouponListVo {
    private String couponPrice;
    private String couponCondition;
    private String couponTitle;
    /**
     * The adapter test's first coupon shows the start and end times as its range, joined by two
     * hyphens.
     */
    private String couponStartTime;
    private String couponEndTime;
    /**
     * The adapter test's second coupon shows createTime and couponTime as its range instead.
     */
    private String createTime;
    private String couponTime;
    private String couponNumber;
    /**
     * In the adapter test, couponStatus 1 or 2 gives the used look and wins over useStatus;
     * useStatus 1 gives it only when couponStatus is null.
     */
    private String couponStatus;
    private String useStatus;
    /**
     * apkId, webUrl and apptypeId go out as the extras apkId, webUrl and typeId when the use label
     * is tapped.
     */
    private String apkId;
    private String webUrl;
    private String apptypeId;
    /**
     * Sent as the couponId extra when the row's area opens the product list.
     */
    private String couponId;

    public String getCouponPrice()
    {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice)
    {
        this.couponPrice = couponPrice;
    }

    public String getCouponCondition()
    {
        return couponCondition;
    }

    public void setCouponCondition(String couponCondition)
    {
        this.couponCondition = couponCondition;
    }

    public String getCouponTitle()
    {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle)
    {
        this.couponTitle = couponTitle;
    }

    public String getCouponStartTime()
    {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime)
    {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime()
    {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime)
    {
        this.couponEndTime = couponEndTime;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public String getCouponTime()
    {
        return couponTime;
    }

    public void setCouponTime(String couponTime)
    {
        this.couponTime = couponTime;
    }

    public String getCouponNumber()
    {
        return couponNumber;
    }

    public void setCouponNumber(String couponNumber)
    {
        this.couponNumber = couponNumber;
    }

    public String getCouponStatus()
    {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus)
    {
        this.couponStatus = couponStatus;
    }

    public String getUseStatus()
    {
        return useStatus;
    }

    public void setUseStatus(String useStatus)
    {
        this.useStatus = useStatus;
    }

    public String getApkId()
    {
        return apkId;
    }

    public void setApkId(String apkId)
    {
        this.apkId = apkId;
    }

    public String getWebUrl()
    {
        return webUrl;
    }

    public void setWebUrl(String webUrl)
    {
        this.webUrl = webUrl;
    }

    public String getApptypeId()
    {
        return apptypeId;
    }

    public void setApptypeId(String apptypeId)
    {
        this.apptypeId = apptypeId;
    }

    public String getCouponId()
    {
        return couponId;
    }

    public void setCouponId(String couponId)
    {
        this.couponId = couponId;
    }
}
