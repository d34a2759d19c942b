/*
 * Runs each of InterceptorUtil's three interceptors alone in an OkHttp client. Its second
 * interceptor returns a canned 200 JSON reply without calling proceed, so no network is touched
 * and the request as it left the interceptor is kept in sent. The tests first set RetrofitClient's
 * and InterceptorUtil's static session fields, which the interceptors read, and reset them
 * afterwards because statics outlive a test. The header test checks URL rewriting and header
 * injection. The parameter test checks the form fields appended to POST bodies, and the token test
 * checks the broadcasts sent when a reply reports an expired key.
 */
package com.calneto.netlib.utils;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.calneto.netlib.protocol.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three interceptors RetrofitClient puts on every backend call, run in an OkHttp chain whose
 * last link answers in place of the network and keeps the request as it would have gone out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterceptorUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each request that reached the terminal link, in order; cleared by tests that make more than
     * one call.
     */
    private final List<Request> sent = new ArrayList<>();
    /**
     * Body of the canned reply; a test changes it before calling to make the backend report
     * another code.
     */
    private String answer = "{\"code\":1}";

    @Before
    public void setUp() {
        // In the token test, MEMBER_ID "0" behaves as logged out: with it an expired-key reply
        // sends no broadcast.
        RetrofitClient.MEMBER_ID = "0";
        RetrofitClient.MEMBER_KEY = "k1";
        RetrofitClient.UUID = "u1";
        RetrofitClient.APP_CODE = "app";
        RetrofitClient.HQ_APP_CODE = "hq";
        InterceptorUtil.TOEKN_VALUE = null;
        InterceptorUtil.UID_VALUE = null;
    }

    @After
    public void tearDown() {
        RetrofitClient.MEMBER_ID = "0";
        InterceptorUtil.TOEKN_VALUE = null;
        InterceptorUtil.UID_VALUE = null;
    }

    /**
     * The interceptor under test is added first, so it sees the request before the recording link
     * does and the reply after it.
     */
    private Response call(Interceptor interceptor, Request request) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer)).build();
        }).build();
        return client.newCall(request).execute();
    }

    /**
     * Copies the request body into an okio buffer and reads it as UTF-8; it is only used on POST
     * requests, which have a body.
     */
    private static String body(Request request) throws Exception {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void headerInterceptorMovesTheCallToTheUrlnameHostAndAddsHeadersTokenAndAgent() throws Exception {
        InterceptorUtil.TOEKN_VALUE = "tok";
        InterceptorUtil.UID_VALUE = "42";
        HashMap<String, String> head = new HashMap<>();
        head.put("X-App", "gj");
        call(InterceptorUtil.HeaderInterceptor(head, app), new Request.Builder()
                .url("https://test.backend.example/index.php?c=a")
                .header(RetrofitClient.URL_HEADER_NAME, "http://agent.service.example:8080/").build());

        Request out = sent.get(0);
        assertEquals("http://agent.service.example:8080/index.php?c=a", out.url().toString());
        assertNull(out.header(RetrofitClient.URL_HEADER_NAME));
        assertEquals("gj", out.header("X-App"));
        assertEquals("tok", out.header("servicestoken"));
        assertEquals("42", out.header("servicesuid"));
        assertTrue(out.header("User-Agent").startsWith("android_juzhixuan_"));

        // A stale token the caller put on the request is replaced by the current one.
        sent.clear();
        // A null header map is accepted, and with no URL header the URL stays as built.
        call(InterceptorUtil.HeaderInterceptor(null, app), new Request.Builder().url("https://test.backend.example/x")
                .header("servicestoken", "old").header("servicesuid", "1").build());
        assertEquals("https://test.backend.example/x", sent.get(0).url().toString());
        assertEquals(1, sent.get(0).headers("servicestoken").size());
        assertEquals("tok", sent.get(0).header("servicestoken"));
        assertEquals("42", sent.get(0).header("servicesuid"));
    }

    @Test
    public void parametersInterceptorAppendsTheCommonFormFields() throws Exception {
        RetrofitClient.MEMBER_ID = "7";
        call(InterceptorUtil.parametersInterceptor(app), new Request.Builder().url("https://test.backend.example/index.php?c=news")
                .post(new FormBody.Builder().add("page", "2").build()).build());
        String form = body(sent.get(0));
        assertEquals("POST", sent.get(0).method());
        // The caller's own field stays first and the common fields follow; reqtime's value is not
        // pinned, only the start and end of the form.
        assertTrue(form, form.startsWith("page=2&key=k1&client_id=u1&member_id=7&appcode=app&reqtime="));
        assertTrue(form, form.endsWith("&appId=android&ver=1.6.3.23032300&serviceversion=v2&vcode=774"));

        // The quote server gets its own app code; a service version in the query is not sent twice.
        sent.clear();
        call(InterceptorUtil.parametersInterceptor(app), new Request.Builder()
                .url("https://quote.agent.service.example/q?serviceversion=v3").post(new FormBody.Builder().build()).build());
        form = body(sent.get(0));
        assertTrue(form, form.startsWith("key=k1&client_id=u1&member_id=7&appcode=hq&"));
        assertFalse(form, form.contains("serviceversion"));

        // File uploads go out as the caller built them.
        sent.clear();
        Request upload = new Request.Builder().url("https://test.backend.example/index.php?c=load&a=up&site=uploadfile")
                .post(new FormBody.Builder().add("alias", "a").build()).build();
        call(InterceptorUtil.parametersInterceptor(app), upload);
        assertEquals("alias=a", body(sent.get(0)));
    }

    @Test
    public void tokenInterceptorAnnouncesAnExpiredKeyOnlyWhenLoggedIn() throws Exception {
        answer = "{\"code\":-100110035,\"message\":\"expired\"}";
        call(InterceptorUtil.TokenInterceptor(app), new Request.Builder().url("https://test.backend.example/a").build());
        // An expired-key code while MEMBER_ID is still "0" sends nothing.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        RetrofitClient.MEMBER_ID = "7";
        call(InterceptorUtil.TokenInterceptor(app), new Request.Builder().url("https://test.backend.example/a").build());
        List<Intent> sentIntents = shadowOf(app).getBroadcastIntents();
        // Logged in as 7, the same reply sends exactly two broadcasts, the key-timeout action
        // before the avatar-change one.
        assertEquals(2, sentIntents.size());
        assertEquals("android.intent.action.calneto_key_timeout", sentIntents.get(0).getAction());
        assertEquals("com.calneto.gujing.avatar_change", sentIntents.get(1).getAction());

        // Any other answer passes through untouched, body readable.
        answer = "{\"code\":1,\"data\":\"ok\"}";
        Response response = call(InterceptorUtil.TokenInterceptor(app), new Request.Builder().url("https://test.backend.example/a").build());
        assertEquals(answer, response.body().string());
        // Broadcast intents add up across calls, so a count that stays at 2 means the normal reply
        // sent none.
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
    }
}
