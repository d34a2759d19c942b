/*
 * Sends a QuestionCommonParam for seller 31 through the shared LiteHttp client, initialised on the
 * application, then reads the form FakeServer recorded. The form must begin with the answer type
 * and then the seller id, in that order.
 */
package com.calneto.live.net;

import com.calneto.lib_base.BaseApplication;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The questions request for one seller names that seller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QuestionCommonParamTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void aSellersQuestionsAreAskedForWithItsId() {
        FakeServer.answer("a=questions", "{\"code\":1,\"data\":{\"seller_name\":\"王老师\"}}");

        // The recorded request is read right after execute with no wait, so the test relies on
        // execute finishing the request before it returns.
        LiteHttpUtil.getInstance().init(BaseApplication.getInstance()).getLiteHttp()
                .execute(new QuestionCommonParam("31", "1"));

        String sent = FakeServer.request("a=questions").getBody().readUtf8();
        // From the constructor arguments, "31" becomes seller_id and "1" becomes answer_type.
        // startsWith fixes their order, and the trailing & allows more fields after them.
        assertTrue(sent, sent.startsWith("answer_type=1&seller_id=31&"));
    }
}
