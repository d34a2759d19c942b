/*
 * Holds one device brand name per maker as a string constant, each with its own letter case (for
 * example "samsung" against "LENOVO"), so any case-sensitive comparison must use these exact
 * spellings.
 */
package com.calneto.lib_base.badgenumber;

public class MobileBrand {

    public static final String HUAWEI = "Huawei";
    public static final String XIAOMI = "Xiaomi";
    public static final String SAMSUNG = "samsung";
    public static final String YULONG = "YuLong";
    public static final String LENOVO = "LENOVO";
    public static final String LETV = "Letv";
    public static final String ZTE = "ZTE";
    public static final String SONY = "Sony";
    public static final String OPPO = "OPPO";
    public static final String HONOR = "honor";
    public static final String MEIZU = "Meizu";
    public static final String LG = "LG";
    public static final String VIVO = "vivo";
}
