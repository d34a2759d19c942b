// Stand-in for the cloud SDK behind ApiManager (not served by any registry): the parser that keeps the body as text.
package a.a.a.a;

import com.seldelor.open.sdk.ResultStatusResponse;
import com.seldelor.open.sdk.parser.Response;

public class c implements a.a.a.a.f.a_2 {
    @Override
    public Response parse(String body) {
        ResultStatusResponse response = new ResultStatusResponse();
        response.content = body;
        return response;
    }
}
