/*
 * Each helper asks the ARouter singleton to build one fixed route path, optionally attaches one
 * string argument, and casts whatever navigation() returns to Fragment or DialogFragment. The
 * helpers share no state, so they can be called in any order.
 */
package com.calneto.gujing.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentUtils {

    public static Fragment getGXFragment(){
        return (Fragment) ARouter.getInstance().build("/gx/main").navigation();
    }

    /**
     * 行情
     */
    public static Fragment getHQFragment(){
        return (Fragment) ARouter.getInstance().build("/hq/main").navigation();
    }

    public static Fragment getAIFragment(){
        return (Fragment) ARouter.getInstance().build("/market_kotlin/fragment/ai_home").navigation();
    }

    public static Fragment getRobotInfoFragment(String rid){
        // The rid value travels as the string extra ROBOTID, which ARouter places in the created
        // fragment's arguments Bundle.
        return (Fragment) ARouter.getInstance().build("/market_kotlin/fragment/robot_info").withString("ROBOTID",rid).navigation();
    }

    public static Fragment getRGZGFragment(){
        return (Fragment) ARouter.getInstance().build("/gq_kotlin/fragment/anaylsis_home").navigation();
    }

    public static Fragment getGqFragment(){
        return (Fragment) ARouter.getInstance().build("/gq/main").navigation();
    }

    public static Fragment getMeFragment(){
        return (Fragment) ARouter.getInstance().build("/me/main").navigation();
    }

    public static Fragment getRecommendFragment(){
        return (Fragment) ARouter.getInstance().build("/recommend/fragment/home").navigation();
    }

    public static Fragment getHomeFragmentIndex(){
        return (Fragment) ARouter.getInstance().build("/home_kotlin/fragment/index").navigation();
    }

    /**
     * Typed as DialogFragment so the caller can show it as a dialog; the info text is passed under
     * the INFO key.
     */
    public static DialogFragment getRobotIntroFragment(String info){
        return (DialogFragment) ARouter.getInstance().build("/market_kotlin/fragment/robot_intro").withString("INFO",info).navigation();
    }

}
