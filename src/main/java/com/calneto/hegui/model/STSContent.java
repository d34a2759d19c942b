/*
 * Holds four credential strings (key id, key secret, security token and expiration) with getters
 * that turn a missing value into an empty string.
 */
package com.calneto.hegui.model;

public class STSContent {
    private String AccessKeySecret;

    private String AccessKeyId;

    private String Expiration;

    private String SecurityToken;

    /**
     * Returns "" when unset, so callers cannot tell an absent value from an empty one, and the
     * other three getters behave the same way.
     */
    public String getAccessKeySecret() {
        return AccessKeySecret == null ? "" : AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getAccessKeyId() {
        return AccessKeyId == null ? "" : AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getExpiration() {
        return Expiration == null ? "" : Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getSecurityToken() {
        return SecurityToken == null ? "" : SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}
