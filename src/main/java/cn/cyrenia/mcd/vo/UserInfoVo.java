/*
 * Holds the signed-in user's id, which BaseAct.getInfo fills from stored preferences on each call.
 */
package cn.cyrenia.mcd.vo;

/** The signed-in user's info. */
public class UserInfoVo {
    private String userId;

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }
}
