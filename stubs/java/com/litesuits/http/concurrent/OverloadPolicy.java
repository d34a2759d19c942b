// Stand-in for lite-http (not served by any registry): what happens to a request when too many wait.
package com.litesuits.http.concurrent;

public enum OverloadPolicy {
    /** The new request is dropped. */
    DiscardCurrentTask
}
