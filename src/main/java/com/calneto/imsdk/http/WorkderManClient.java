/*
 * Holds one client_id string, whose getter returns an empty string while it is unset.
 */
package com.calneto.imsdk.http;

public class WorkderManClient {

    private String client_id;

    public String getClient_id() {
        return client_id==null?"":client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
