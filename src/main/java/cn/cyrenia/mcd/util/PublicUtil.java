/*
 * Masks long user names for display by hiding their middle characters.
 */
package cn.cyrenia.mcd.util;

public class PublicUtil {
    /**
     * Masks a user name for display: a name of 11 or more characters (a phone number) keeps its
     * first 3 and last 4 characters; a shorter one is shown as it is; null gives "".
     */
    public static String getShieldString(String name)
    {
        if (name == null)
        {
            return "";
        }
        if (name.length() < 11)
        {
            return name;
        }
        // An 11-character name keeps positions 0 to 2 and 7 to 10, so abcdefghijk becomes
        // abc****hijk.
        return name.substring(0, 3) + "****" + name.substring(name.length() - 4);
    }
}
