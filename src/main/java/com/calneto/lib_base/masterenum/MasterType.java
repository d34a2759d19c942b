/*
 * Wraps the MASTER_TYPE enum, which has eight constants ending with ERROR.
 */
package com.calneto.lib_base.masterenum;

public class MasterType {
    public enum MASTER_TYPE {
        LIVE,//直播
        POOL,
        TIP,
        FAQ,
        BULLS,
        STUDY,//学习
        GUJI,
        ERROR
    }
}
