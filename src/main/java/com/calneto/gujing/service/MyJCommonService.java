package com.calneto.gujing.service;

import cn.jpush.android.service.JCommonService;

/**
 * 如果想要自己实现Service 继承JCommonService
 */
public class MyJCommonService extends JCommonService {
}
