/*
 * Holds the temporary upload credentials returned by getSTS: an access key id and secret, a
 * security token and an expiration, all as plain strings.
 */
package com.calneto.imsdk.http;

public class STSContent {

    private String AccessKeySecret;
    private String AccessKeyId;
    /**
     * Kept as a string and never parsed in this class.
     */
    private String Expiration;
    private String SecurityToken;

    /**
     * Each getter maps a null field to an empty string, so callers never get null but cannot tell
     * a missing value from an empty one.
     */
    public String getAccessKeySecret() {
        return AccessKeySecret == null ? "" : AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getAccessKeyId() {
        return AccessKeyId == null ? "" : AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getExpiration() {
        return Expiration == null ? "" : Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken == null ? "" : SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }
}
