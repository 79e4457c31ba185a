package cn.cyrenia.ckj10726745;

import android.app.Activity;
import android.app.Application;

/** The application: settings shared by the screens. */
public class HQCHApplication extends Application {
    /** Base address of the CMS server; points at this machine. */
    public static String IP_CMS = "http://127.0.0.1:8080";
    /** Colour of the screens' top bar. */
    public static int PERSIONCENTER_TOP_COLOR = 0xFFE53935;
    /** The screen started last, set by BaseAct.onCreate. */
    public static Activity mainActivity;
}
