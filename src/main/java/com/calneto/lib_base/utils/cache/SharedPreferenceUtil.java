package com.calneto.lib_base.utils.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Set;

/**
 * SharedPreferences工具类
 */
public class SharedPreferenceUtil {

    /**
     * Preference file used when no name is given; every instance created by the one-argument
     * getInstance reads and writes this file.
     */
    private final String NAME = "gujing_setting";
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * One shared instance for the whole process; the static name records which file it was built
     * for, null meaning this default file.
     */
    public static SharedPreferenceUtil sharedpreferenceUtil;
    private static String name = null;

    private SharedPreferenceUtil(Application context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // A single editor is reused for every write, and each put or remove commits straight away.
        editor = sp.edit();
    }
    private SharedPreferenceUtil(Application context,String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // This writes the static field, so getInstance can tell afterwards that the shared
        // instance belongs to a named file.
        this.name = name;
        editor = sp.edit();
    }

    public static SharedPreferenceUtil getInstance(Application context) {
        // Rebuilds when there is no instance or the current one was made for a named file, and
        // clears the name so that later calls reuse this default instance.
        if(sharedpreferenceUtil == null || !TextUtils.isEmpty(name)){
            sharedpreferenceUtil = null;
            name = null;
            sharedpreferenceUtil = new SharedPreferenceUtil(context);
        }

        return sharedpreferenceUtil;
    }
    public static SharedPreferenceUtil getInstance(Application context,String name) {
        // Rebuilds when there is no instance, when the default instance is current and a non-empty
        // name is asked for, or when the current name differs. Example: current "a" and asked "b"
        // rebuilds; current default and asked null keeps the default.
        if(TextUtils.isEmpty(name)) return getInstance(context);
        if(sharedpreferenceUtil == null || (TextUtils.isEmpty(SharedPreferenceUtil.name) && !TextUtils.isEmpty(name))||(SharedPreferenceUtil.name != null && !SharedPreferenceUtil.name.equals(name))){
            sharedpreferenceUtil = null;
            sharedpreferenceUtil = new SharedPreferenceUtil(context,name);
        }
        return sharedpreferenceUtil;
    }
    /**
     * 清除本应用SharedPreferences中保存的所有数据
     */
    public void clear() {
        editor.clear();
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        editor.commit();
    }

    /**
     * 移除sharedpreferenceUtil单例对象
     */
    public void destoryInstance() {
        // Only drops the reference, so the next getInstance call builds a new instance.
        sharedpreferenceUtil = null;
    }

    /**
     * put boolean
     * @param key
     * @param value
     * @return
     */
    public boolean putValue(String key,boolean value){
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * put int
     * @param key
     * @param value
     * @return
     */
    public boolean putValue(String key,int value){
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * put String
     * @param key
     * @param value
     * @return
     */
    public boolean putValue(String key,String value){
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * put float
     * @param key
     * @param value
     * @return
     */
    public boolean putValue(String key,float value){
        editor.putFloat(key, value);
        return editor.commit();
    }

    /**
     * put long
     * @param key
     * @param value
     * @return
     */
    public boolean putValue(String key,long value){
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * put Set<String>
     * @param key
     * @param value
     * @return
     */
    public boolean putValue(String key,Set<String> value){
        editor.putStringSet(key, value);
        return editor.commit();
    }
    /**
     * 保存数据，类似于保存对象等
     * @param key 键
     * @param value 保存值
     * @return
     */
    public boolean putValue(String key,Serializable value) {
        // Java-serializes the value, Base64-encodes it and stores it as a String, to be read back
        // with getValue(key). A String argument selects the String overload because it is more
        // specific. A boxed Integer or Long comes here rather than to the primitive overloads.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String productBase64;
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            byte[] bytesProduct = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks, and the DEFAULT decode in getValue(key) accepts
            // them.
            productBase64 = new String(Base64.encode(bytesProduct, Base64.DEFAULT));
            baos.close();
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A value that cannot be serialized leaves the stored entry unchanged, and the method
            // returns false.
            return false;
        }
        editor.putString(key, productBase64);
        return editor.commit();
    }

    /**
     * 根据key取出布尔类型的值
     * @param key 键
     * @param defValue 给一个默认值
     * @return 结果
     */
    public boolean getValue(String key,boolean defValue){
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning defValue.
        return sp.getBoolean(key, defValue);
    }

    /**
     * 根据key取出float类型的值
     * @param key 键
     * @param defValue 给一个默认值
     * @return 结果
     */
    public float getValue(String key,float defValue){
        return sp.getFloat(key, defValue);
    }

    /**
     * 根据key取出int类型的值
     * @param key 键
     * @param defValue 给一个默认值
     * @return 结果
     */
    public int getValue(String key,int defValue){
        return sp.getInt(key, defValue);
    }

    /**
     * 根据key取出long类型的值
     * @param key 键
     * @param defValue 给一个默认值
     * @return 结果
     */
    public long getValue(String key,long defValue){
        return sp.getLong(key, defValue);
    }

    /**
     * 根据key取出String类型的值
     * @param key 键
     * @param defValue 给一个默认值
     * @return 结果
     */
    public String getValue(String key,String defValue){
        return sp.getString(key, defValue);
    }

    /**
     * 根据key取出Set类型的值
     * @param key 键
     * @param defValue 给一个默认值
     * @return 结果
     */
    public Set<String> getValue(String key,Set<String> defValue){
        // The returned set belongs to SharedPreferences and must not be modified in place.
        return sp.getStringSet(key,defValue);
    }

    /**
     * 获取存储的对象
     * @param key 键
     * @return 对象
     */
    public Object getValue(String key) {
        // Returns null when the key is absent or empty, or when decoding or deserialization fails
        // for any reason, for example after the stored class has changed. Callers must cast the
        // result.
        try {
            Object product;
            // The "" default sends an absent key down the null path.
            String productBase64 = sp.getString(key, "");

            //读取字节
            if(productBase64==null||productBase64.equals("")){
                return null;
            }else{
                // A value stored as plain text by putValue(String,String) usually fails here or in
                // readObject, and the catch below turns that into null.
                byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);

                //封装到字节流
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                //再次封装
                ObjectInputStream bis = new ObjectInputStream(bais);
                product=bis.readObject();
                bais.close();
                bis.close();
                return product;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 移除key对应的数据
     *
     * @param key 键
     * @return
     */
    public boolean remove(String key){
        editor.remove(key);
        return editor.commit();
    }
}
