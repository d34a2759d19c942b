/*
 * Runs the K-line request through LiteHttp against the fake quote server. It checks the query the
 * request builds for code, period and adjustment, and checks that the bars come back parsed in
 * server order. The server is started before and stopped after every test.
 */
package com.calneto.market.net;

import com.calneto.lib_base.BaseApplication;
import com.calneto.market.model.stock.KLineData;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The K-line request the chart sends and the bars it reads back from the quote server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GetKLineChartRichParamTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void weeklyBarsAfterAdjustmentAreAskedForAndReadInOrder() {
        // Two weekly bars are answered for "c=klinedata", dated 20240105 and then 20240112.
        FakeServer.answer("c=klinedata", "{\"errcode\":0,\"data\":{\"SCOD\":\"600519\",\"SNAM\":\"贵州茅台\","
                + "\"datas\":[{\"DATE\":\"20240105\",\"OPRI\":\"10\",\"HPRI\":\"11\",\"LPRI\":\"9\",\"NPRI\":\"10.5\",\"TVOL\":\"100\"},"
                + "{\"DATE\":\"20240112\",\"OPRI\":\"10.5\",\"HPRI\":\"12\",\"LPRI\":\"10\",\"NPRI\":\"11.5\",\"TVOL\":\"200\"}]}}");

        // execute runs the request in place, so the parsed KLineData is ready here without
        // waiting. The week and 后复权 choices set the period and the adjustment sent.
        KLineData answer = LiteHttpUtil.getInstance().init(BaseApplication.getInstance()).getLiteHttp()
                .execute(new GetKLineChartRichParam(BaseApplication.getInstance(), "SH600519",
                        GetKLineChartRichParam.Type.week, "", "60", GetKLineChartRichParam.FQType.后复权)).getResult();

        // The recorded request's path includes its query string, which the assertion searches.
        String sent = FakeServer.request("c=klinedata").getPath();
        // The back-adjusted choice must show up as "=fac" in the query.
        assertTrue(sent, sent.contains("SH600519") && sent.contains("=week") && sent.contains("=fac"));
        List<KLineData.Kline.KlineBean> bars = answer.getData().getDatas();
        assertEquals(2, bars.size());
        // The first bar must be the first date in the answer, so the order is kept as the server
        // sent it.
        assertEquals("20240105", bars.get(0).getDATE());
        assertEquals("11.5", bars.get(1).getNPRI());
        assertEquals("12", bars.get(1).getHPRI());
    }
}
