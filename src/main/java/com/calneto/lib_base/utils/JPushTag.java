/*
 * Keeps the device's push-service tags and alias in step with the user's state through
 * JPushInterface. The set of use tags is stored in the "gujing" preferences under "usetag". Each
 * add, remove or modify method follows the same path: getUseTag reads a copy, the method edits the
 * copy, setUseTag writes it back, and setTags sends the whole set to the push service with
 * tagCallback. If no set has ever been stored, getUseTag returns null and these methods do
 * nothing, so something must call setUseTag first. Login sets the member id as alias, while
 * tagNoLogin replaces the tags with the single tag "0".
 */
package com.calneto.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.calneto.lib_base.BaseApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class JPushTag {
    public final static String NO_USED_VOICE = "no_used_voice";
    public final static String NO_USED_LEARN_STOCK = "no_used_learn_stock";
    public final static String NO_USED_QUESTION = "no_used_question";
    public final static String NO_USED_HOT = "no_used_hot";
    /**
     * Only logs the result of a tag update; a 6002 result is logged as retryable but nothing is
     * resent.
     */
    static TagAliasCallback tagCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String s, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.e("JpushTag", "set tag success");
                    break;

                case 6002:
                    Log.e("JpushTag", "set tag fail,please try again");
                    break;
                default:
                    Log.e("JpushTag", "set alise fail code="+code);
                    break;
            }
        }
    };
    /**
     * Result handler for alias updates: on 6002 it rebuilds the alias from the current member id
     * and calls setAlias again with itself as callback, so each further 6002 starts another
     * attempt.
     */
    static TagAliasCallback aliseCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String s, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.e("JpushTag", "set alise success");
                    break;

                case 6002:
                    Log.e("JpushTag", "set alise fail,please try again");
                    String alias = BaseApplication.getInstance().getMember_id() + "";
                    JPushInterface.setAlias(BaseApplication.getInstance(), alias, aliseCallback);
                    break;
                default:
                    Log.e("JpushTag", "set alise fail =code"+code);
                    break;
            }
        }
    };

    /**
     * Sends the one-element set {"0"} to the push service but leaves the stored use-tag set
     * untouched. The random int is the sequence number the sequence-based overload requires.
     */
    public static void tagNoLogin() {
        Set<String> tags = new HashSet<>();
        tags.add("0");
        JPushInterface.setTags(BaseApplication.getInstance(),new Random().nextInt(),tags);
    }

    public static void tagLogin(){
        aliseLogin();
    }

    private static void aliseLogin() {
        String alias = BaseApplication.getInstance().getMember_id() + "";
        // The member id is concatenated with "" to turn it into the alias string; no callback is
        // attached on this path.
        JPushInterface.setAlias(BaseApplication.getInstance(), new Random().nextInt(), alias);
    }

    public static void clearTag() {
        // Removes only the alias; tags set earlier stay on the push side.
        JPushInterface.deleteAlias(BaseApplication.getInstance(),new Random().nextInt());
    }

    public static void removeUseTag(String tag){
        Set<String> set=getUseTag();
        if(set==null)return;
        // A tag that is not in the set is swapped for "", so the remove below can only drop the
        // named tag when it is present. The set is still saved and re-sent even when nothing
        // changed.
        if(!set.contains(tag))tag="";
        set.remove(tag);
        setUseTag(set);
        JPushInterface.setTags(BaseApplication.getInstance(),set,tagCallback);
    }
    public static void removeUseTags(ArrayList<String> tags){
        Set<String> set=getUseTag();
        // A null or empty list returns before anything is saved or sent.
        if(set==null||tags==null||tags.size()==0)return;
        for(String tag:tags) {
            if(!set.contains(tag))tag="";
            set.remove(tag);
        }
        setUseTag(set);
        JPushInterface.setTags(BaseApplication.getInstance(),set,tagCallback);
    }

    public static void addUserTag(String tag){
        Set<String> set=getUseTag();
        if(set==null)return;
        set.add(tag);
        setUseTag(set);
        JPushInterface.setTags(BaseApplication.getInstance(),set,tagCallback);
    }

    public static void addUserTags(ArrayList<String> tags){
        Set<String> set=getUseTag();
        // tags must be non-null; an empty list returns without saving or sending.
        if(set==null||tags.size()==0)return;
        for(String tag:tags) set.add(tag);
        setUseTag(set);
        JPushInterface.setTags(BaseApplication.getInstance(),set,tagCallback);
    }

    public static void modifyUserTags(ArrayList<String> tags,ArrayList<String> removes){
        Set<String> set=getUseTag();
        // Both lists must be non-null. Removals run before additions, so a tag named in both lists
        // ends up present, e.g. tags ["a"] and removes ["a"] leave "a" in the set.
        if(set==null||(tags.size()==0&&removes.size()==0))return;
        for(String tag:removes) {
            if(!set.contains(tag))tag="";
            set.remove(tag);
        }
        for(String tag:tags) set.add(tag);
        setUseTag(set);
        JPushInterface.setTags(BaseApplication.getInstance(),set,tagCallback);
    }

    /**
     * Pushes the given set as is without writing it to preferences, so the stored set can differ
     * from what the push service holds.
     */
    public static void addAllUserTag(Set<String> set){
        if(set==null)return;
        JPushInterface.setTags(BaseApplication.getInstance(),set,tagCallback);
    }

    public static Set<String> getUseTag(){
        SharedPreferences sharedPreferences=BaseApplication.getInstance().getSharedPreferences("gujing", Context.MODE_PRIVATE);
        Set<String> stored=sharedPreferences.getStringSet("usetag",null);
        // Returns a copy because the set handed out by getStringSet must not be modified in place;
        // callers are free to edit the copy and pass it to setUseTag.
        return stored==null?null:new HashSet<>(stored);
    }

    public static void setUseTag(Set<String> set){
        SharedPreferences sharedPreferences=BaseApplication.getInstance().getSharedPreferences("gujing", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putStringSet("usetag",set);
        // apply writes asynchronously, and the code does not wait for the write before calling
        // setTags.
        editor.apply();
    }
}
