// Stand-in for the cloud SDK behind ApiManager (not served by any registry): turns an answer's body into a Response.
package a.a.a.a.f;

import com.seldelor.open.sdk.parser.Response;

public interface a_2 {
    Response parse(String body) throws Exception;
}
