package com.calneto.lib_base_gxs.interfaces;

//验证失败提示接口处理
public interface ErrorTextListner {
    /**
     * @param hasWarnning 是否需要警告
     * @param errorMsg 失败时的提示信息内容
     * */
    void verifyResult(boolean hasWarnning,String errorMsg);
}
