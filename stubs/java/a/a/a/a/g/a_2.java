// Stand-in for the cloud SDK behind ApiManager (not served by any registry): posts a RequestTask over OkHttp and hands the parsed answer to the listener.
package a.a.a.a.g;

import com.seldelor.open.sdk.network.NetworkResultListener;
import com.seldelor.open.sdk.parser.Response;
import com.seldelor.open.sdk.request.RequestTask;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class a_2 {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * POSTs the task's params as a JSON object, with its head properties as headers, to its url;
     * on the calling thread when isSynchronize, else on a new one. The body goes through the
     * task's parser to listener.onNetwork; a failed call, status or parse goes to onError.
     */
    public void sendRequest(final RequestTask task, int cmd, boolean isSynchronize, final NetworkResultListener listener) {
        task.setCmdId(cmd);
        Runnable send = () -> {
            if (!listener.checkNetworkState()) {
                listener.onError(-1, task);
                return;
            }
            int code = -1;
            Response response = null;
            try {
                JSONObject body = new JSONObject();
                for (Map.Entry<String, Object> p : task.getParams().entrySet()) body.put(p.getKey(), p.getValue());
                Request.Builder builder = new Request.Builder().url(task.getUrl()).post(RequestBody.create(JSON, body.toString()));
                for (Map.Entry<String, String> h : task.getHeadProperties().entrySet()) {
                    if (h.getValue() != null) builder.header(h.getKey(), h.getValue());
                }
                try (okhttp3.Response r = CLIENT.newCall(builder.build()).execute()) {
                    code = r.code();
                    if (r.isSuccessful() && r.body() != null) response = task.getResponseParser().parse(r.body().string());
                }
            } catch (Exception e) {
                response = null;
            }
            if (response != null) listener.onNetwork(response, task);
            else listener.onError(code, task);
        };
        if (isSynchronize) send.run();
        else new Thread(send).start();
    }
}
