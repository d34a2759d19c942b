/*
 * Checks which data centre action the paged senior list request asks for. It sends page 1 of 20 to
 * a fake server that answers every "c=datacenter" URL with a bare success code.
 */
package com.calneto.market.net;

import com.calneto.lib_base.BaseApplication;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The paged senior list request the data centre's list screen sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GetSeniorRichParamTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void thePagedListAsksForTheListActionNotTheDetail() {
        // A bare code is enough, since only the outgoing URL is checked here.
        FakeServer.answer("c=datacenter", "{\"code\":1}");

        LiteHttpUtil.getInstance().init(BaseApplication.getInstance()).getLiteHttp().execute(new GetSeniorRichParam(1, 20));

        // "a=senio" would also match a URL containing "a=seniordetail", so the next line must rule
        // the detail action out.
        assertNotNull(FakeServer.request("a=senio"));
        assertNull(FakeServer.request("a=seniordetail"));
    }
}
