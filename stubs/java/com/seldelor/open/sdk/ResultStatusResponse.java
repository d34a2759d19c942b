// Stand-in for the cloud SDK behind ApiManager (not served by any registry): an answer kept as its JSON text.
package com.seldelor.open.sdk;

import com.seldelor.open.sdk.parser.Response;

public class ResultStatusResponse extends Response {
    /** The body of the answer. */
    public String content;
}
