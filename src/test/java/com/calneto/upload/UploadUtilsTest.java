/*
 * Exercises UploadUtils against the fake server with a plain Application. uploadFile with the
 * token flag set asks for an upload token and then sends a multipart body that carries it; without
 * the flag it sends only the file. getAuthImageURL asks for a download token and appends it to the
 * address with the member id and key. Results come back through one UploadListener that records
 * the last success or failure string, and waitForAnswer polls for either one while running the
 * main looper.
 */
package com.calneto.upload;

import android.app.Application;
import android.os.Looper;

import com.calneto.netlib.protocol.RetrofitClient;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Uploading a file as the app does (token first, then the multipart upload to the upload host)
 * and building a signed image address, against the test backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both stay null until the listener reports, and waitForAnswer stops as soon as either is set.
     */
    private String success;
    private String failure;

    private final UploadListener listener = new UploadListener() {
        @Override
        public void onSuccess(String result) {
            success = result;
        }

        @Override
        public void onFailure(String errMsg) {
            failure = errMsg;
        }
    };

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        // These static fields are shared by the whole process. Key k1 and member 7 appear in the
        // asserted token body and signed address, and tearDown resets MEMBER_ID.
        RetrofitClient.MEMBER_ID = "7";
        RetrofitClient.MEMBER_KEY = "k1";
        RetrofitClient.APP_CODE = "app";
        RetrofitClient.UUID = "u1";
    }

    @After
    public void tearDown() {
        FakeServer.stop();
        RetrofitClient.MEMBER_ID = "0";
    }

    private void waitForAnswer() throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about 5 s. Sleeping before idling gives the network
        // thread time to post its callback before the looper runs.
        for (int i = 0; i < 500 && success == null && failure == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private File photo() throws Exception {
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes are enough, because the tests check the multipart part's name and file
            // name, not its content.
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void fullUploadFetchesATokenThenSendsTheFileWithIt() throws Exception {
        FakeServer.answer("c=load&a=token", "{\"code\":1,\"data\":{\"token\":\"T9\"}}");
        // The data array has two entries, and success must be the first entry's url.
        FakeServer.answer("c=load&a=up", "{\"code\":1,\"data\":[{\"url\":\"https://img.example/1.jpg\"},{\"url\":\"x\"}]}");
        UploadUtils.uploadFile(app, photo().getPath(), "avatar", true, listener);
        waitForAnswer();

        assertEquals("https://img.example/1.jpg", success);
        RecordedRequest token = FakeServer.request("service.agent.vendor.example/index.php?c=load&a=token");
        assertTrue(token.getBody().readUtf8().startsWith("type=upload&alias=avatar&key=k1"));
        RecordedRequest upload = FakeServer.request("service.agent.vendor.example/index.php?c=load&a=up");
        String body = upload.getBody().readUtf8();
        // The token is a form field whose value T9 sits between the blank line after the part
        // headers and the next boundary line.
        assertTrue(body, body.contains("name=\"token\"") && body.contains("\r\n\r\nT9\r\n"));
        assertTrue(body.contains("name=\"file\"; filename=\"photo.jpg\""));
    }

    @Test
    public void refusedUploadReportsTheServerMessageAndAPlainUploadSendsNoToken() throws Exception {
        FakeServer.answer("c=load&a=up", "{\"code\":0,\"message\":\"文件过大\"}");
        UploadUtils.uploadFile(app, photo().getPath(), "avatar", false, listener);
        waitForAnswer();

        assertEquals("文件过大", failure);
        assertNull(FakeServer.request("c=load&a=token"));
        assertTrue(!FakeServer.request("c=load&a=up").getBody().readUtf8().contains("name=\"token\""));
    }

    @Test
    public void refusedTokenEndsTheUploadWithAFailure() throws Exception {
        FakeServer.answer("c=load&a=token", "{\"code\":0,\"message\":\"请先登录\"}");
        UploadUtils.uploadFile(app, photo().getPath(), "avatar", true, listener);
        waitForAnswer();

        // A refused token yields a fixed failure message instead of the server's message, and no
        // upload is sent.
        assertEquals("获取token失败", failure);
        assertNull(FakeServer.request("c=load&a=up"));
    }

    @Test
    public void signedImageAddressCarriesTokenMemberAndKey() throws Exception {
        FakeServer.answer("c=load&a=token", "{\"code\":1,\"data\":{\"token\":\"D1\"}}");
        UploadUtils.getAuthImageURL(app, "https://img.example/a.png?w=1", "doc", listener);
        waitForAnswer();
        // The existing query w=1 is kept, and token, member_id and key follow it in that order.
        assertEquals("https://img.example/a.png?w=1&token=D1&member_id=7&key=k1", success);
        assertNotNull(FakeServer.request("c=load&a=token"));
        assertTrue(FakeServer.request("c=load&a=token").getBody().readUtf8().startsWith("type=download&alias=doc"));
    }
}
