// Stand-in for lite-http (not served by any registry): the app only asks for network-only requests.
package com.litesuits.http.request.param;

public enum CacheMode {
    NetOnly
}
