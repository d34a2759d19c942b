/*
 * Opens the watchlist news screen as a signed-in user, with one news item answered by the fake
 * server. The test waits until that item's title can be found in a list, then checks the form of
 * the news request. row walks the whole view tree depth-first and asks each ListView's adapter for
 * fresh row views, so it does not depend on rows already being laid out.
 */
package com.calneto.market.activity.optional;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** The watchlist's news (/hq/activity/information) lists the news of the user's stocks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OptionalInformationActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
        BaseApplication.getInstance().setKey("signed-in");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void newsOfTheWatchlistAreListed() throws Exception {
        // One news item for SH600519 is answered; its title is what row looks for.
        FakeServer.answer("a=mystocknew", "{\"code\":1,\"message\":\"\",\"data\":{\"list\":[{\"id\":\"1\",\"title\":\"茅台发布年度报告\","
                + "\"code\":\"600519\",\"final_code\":\"SH600519\",\"stock_name\":\"贵州茅台\",\"date\":\"2024-03-30\",\"type\":\"1\"}]}}");
        OptionalInformationActivity screen = Robolectric.buildActivity(OptionalInformationActivity.class,
                new Intent(BaseApplication.getInstance(), OptionalInformationActivity.class)).setup().get();

        View root = screen.getWindow().getDecorView();
        // The news answer arrives asynchronously, so the test polls for the row.
        waitFor(() -> row(root) != null);
        assertNotNull("news listed", row(root));
        // The recorded body is read once here; reading consumes it.
        String form = FakeServer.request("a=mystocknew").getBody().readUtf8();
        // The intent names no group, and the request is expected to carry group id -1.
        assertTrue(form, form.contains("stockgroup_id=-1"));
    }

    /** The news row, looked up through the lists' adapters as the list would draw it. */
    private static TextView row(View view) {
        // A ListView with no adapter yet skips this and falls through to the child walk.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                TextView found = find(list.getAdapter().getView(i, null, list), "茅台发布年度报告");
                if (found != null) {
                    return found;
                }
            }
        }
        // A ListView is also a ViewGroup, so after its adapter rows its attached children are
        // searched too; the first match in depth-first order is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = row(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
