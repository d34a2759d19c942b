// Stand-in for the cloud SDK behind ApiManager (not served by any registry): one call (url, parameters, headers, parser, command id).
package com.seldelor.open.sdk.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestTask {
    private String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private a.a.a.a.f.a_2 responseParser;
    private int cmdId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** Sent as a member of the JSON body (numbers, text and JSON arrays keep their type). */
    public void addParams(String key, Object value) {
        params.put(key, value);
    }

    public Map<String, String> getHeadProperties() {
        return headers;
    }

    public void addHeadProperties(String key, String value) {
        headers.put(key, value);
    }

    public a.a.a.a.f.a_2 getResponseParser() {
        return responseParser;
    }

    public void setResponseParser(a.a.a.a.f.a_2 responseParser) {
        this.responseParser = responseParser;
    }

    public int getCmdId() {
        return cmdId;
    }

    public void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }
}
