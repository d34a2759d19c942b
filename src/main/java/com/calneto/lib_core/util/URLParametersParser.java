package com.calneto.lib_core.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * Reads the query parameters of a URL into a map.
 */
public class URLParametersParser {

    /**
     * Puts each name=value pair of the query (the part after "?", or the whole string when there
     * is none) into map, both decoded with encoding; "a?x=1&y=%E4%B8%AD" gives x=1 and y=中. A name
     * without "=" gets "". A later pair with the same name replaces an earlier one.
     */
    public static void parseParameters(Map<String, ? super String> map, String url, String encoding)
            throws UnsupportedEncodingException {
        if (url == null) return;
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            map.put(URLDecoder.decode(name, encoding), URLDecoder.decode(value, encoding));
        }
    }
}
