package cn.cyrenia.vertify.activity.free.dyn;

import cn.cyrenia.vertify.activity.BaseAct;

/** Stand-in for the post detail that a reply thread's header opens; that screen is not part of this code. */
public class DynMsgDetail extends BaseAct {
}
