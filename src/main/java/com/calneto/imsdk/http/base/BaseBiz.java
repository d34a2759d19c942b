/*
 * Base for request helpers whose subclasses decide, through getHeader, which headers their
 * Retrofit clients receive.
 */
package com.calneto.imsdk.http.base;

import java.util.HashMap;

public abstract class BaseBiz {

    /**
     * Starts as an empty map for each instance; IMHttpBiz does not read it.
     */
    protected HashMap<String, String> header = new HashMap<>();

    public abstract HashMap<String, String> getHeader();
}
