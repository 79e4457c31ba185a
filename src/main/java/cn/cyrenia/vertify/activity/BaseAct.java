/*
 * Common base activity: every screen's onCreate records itself in HQCHApplication.mainActivity,
 * and getInfo builds a fresh UserInfoVo from the user id kept in private SharedPreferences.
 */
package cn.cyrenia.vertify.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10726745.HQCHApplication;
import cn.cyrenia.mcd.vo.UserInfoVo;

/** Base of the app's screens. */
public class BaseAct extends Activity {
    /** SharedPreferences file and key where sign-in stores the user id. */
    public static final String PREFS_USER = "user";
    public static final String KEY_USER_ID = "userId";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        HQCHApplication.mainActivity = this;
    }

    /** The signed-in user; its user id is null when nobody is signed in. */
    public UserInfoVo getInfo()
    {
        UserInfoVo info = new UserInfoVo();
        // The preference is read on every call rather than cached, so a sign-in written later is
        // seen at once.
        info.setUserId(getSharedPreferences(PREFS_USER, MODE_PRIVATE).getString(KEY_USER_ID, null));
        return info;
    }
}
