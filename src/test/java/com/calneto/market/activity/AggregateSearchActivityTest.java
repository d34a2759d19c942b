/*
 * Exercises the aggregate search screen under Robolectric against the fake server and a local
 * stock table seeded with one A-share row. Each search test opens the screen with the stock-search
 * action, types a keyword, idles the main looper and reads the result list through its adapter.
 * The watchlist test also signs in, answers the add-to-group call, and then checks the button
 * label, the request form and the local watchlist cache. The last test delivers a second intent to
 * an already running screen and reads the arguments its stock-search fragment ends up with.
 */
package com.calneto.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.market.R;
import com.calneto.testing.FakeServer;
import com.litesuits.orm.LiteOrm;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.calneto.testing.Screens.waitFor;

/** The search screen as the quotes tab opens it (/market/aggregate/search). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AggregateSearchActivityTest {

    /**
     * Set by search so tests can reach the screen's views after it returns; the new-intent test
     * builds its own controller and leaves this field alone.
     */
    private AggregateSearchActivity screen;

    @Before
    public void setUp() throws Exception {
        // The server is started before anything else so every network call made while a screen is
        // set up lands on it.
        FakeServer.start();
        StockBase stock = new StockBase();
        stock.setScode("600519");
        stock.setSname("贵州茅台");
        stock.setSspl("GZMT");
        stock.setFcode("SH600519");
        stock.setType("STK");
        stock.setStock_type("A");
        // The spelling field GZMT is what the lowercase query "gzmt" is expected to match, and the
        // Chinese name is what the name query matches.
        LiteOrm db = LiteOrm.newSingleInstance(BaseApplication.getInstance(), "stock_base");
        db.insert(stock);
        db.close();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /**
     * Each call builds a new screen and overwrites the screen field, so a test should call it
     * once.
     */
    private ListView search(String text) throws InterruptedException {
        Intent intent = new Intent(BaseApplication.getInstance(), AggregateSearchActivity.class)
                .putExtra(AggregateSearchActivity.PARAM_STOCK_ACTION, "search_stock")
                .putExtra(AggregateSearchActivity.PARAM_STOCK_TYPE, 1);
        // setup() takes the screen through create, start and resume, so the text field and list
        // exist before the text is typed.
        screen = Robolectric.buildActivity(AggregateSearchActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.search_text1)).setText(text);
        // Runs the work the text change posted to the main thread, so the adapter holds the new
        // results before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.pullable_list_view);
    }

    @Test
    public void typingTheSpellingFindsTheStockInTheLocalBase() throws Exception {
        ListView results = search("gzmt");

        // Exactly one hit is expected because the table holds a single stock.
        assertEquals(1, results.getAdapter().getCount());
        // Passing null as convertView makes the adapter inflate a fresh row for position 0.
        View row = results.getAdapter().getView(0, null, results);
        assertEquals("贵州茅台", ((TextView) row.findViewById(R.id.stock_name)).getText().toString());
    }

    @Test
    public void aKeywordMatchingNothingShowsTheEmptyNotice() throws Exception {
        // The keyword matches neither the code, the name nor the spelling of the only seeded row.
        search("zzzz");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.pull_to_refresh_layout).getVisibility());
    }

    @Test
    public void addingAFoundStockPutsItOnTheWatchlist() throws Exception {
        BaseApplication.getInstance().setKey("signed-in");
        // Removing SH600519 first makes the row start in its not-yet-added state, whatever the
        // cache held before.
        OptionalCacheUtil.getInstance().init(BaseApplication.getInstance()).deleteMyStock("SH600519");
        // The add-to-group call is answered with code 1, the success reply the button waits for.
        FakeServer.answer("a=addgroupstock", "{\"code\":1,\"message\":\"ok\",\"data\":1}");
        ListView results = search("茅台");
        View row = results.getAdapter().getView(0, null, results);
        Button add = row.findViewById(R.id.add_selected);

        add.performClick();
        // The click's reply comes back asynchronously, so the test polls until the button shows
        // the added label.
        waitFor(() -> "已添加".contentEquals(add.getText()));

        assertEquals("已添加", add.getText().toString());
        RecordedRequest sent = FakeServer.request("a=addgroupstock");
        assertNotNull(sent);
        // The code may travel in the query string or in the form body, so both are joined before
        // searching.
        String form = sent.getPath() + sent.getBody().readUtf8();
        assertTrue(form, form.contains("SH600519"));
        // The add must also write SH600519 into the local watchlist cache, read here through the
        // screen's context.
        assertTrue(OptionalCacheUtil.getInstance().init(screen).isMyStock("SH600519"));
    }

    @Test
    public void aNewIntentGivesTheStockSearchItsActionAndGroup() throws Exception {
        // The first intent carries an action but no group id.
        ActivityController<AggregateSearchActivity> controller = Robolectric.buildActivity(AggregateSearchActivity.class,
                new Intent(BaseApplication.getInstance(), AggregateSearchActivity.class)
                        .putExtra(AggregateSearchActivity.PARAM_STOCK_ACTION, "search_stock")).setup();
        // newIntent hands the running screen a second intent with a different action and group 3,
        // as onNewIntent would receive it.
        controller.newIntent(new Intent(BaseApplication.getInstance(), AggregateSearchActivity.class)
                .putExtra(AggregateSearchActivity.PARAM_STOCK_ACTION, "analysis_stock")
                .putExtra(AggregateSearchActivity.PARAM_GROUP_ID, 3));

        // The fragment's arguments must now hold the second intent's values; the action is read
        // under the key "acton".
        Bundle args = controller.get().mStockSearchFragment.getArguments();
        assertEquals("analysis_stock", args.getString("acton"));
        assertEquals(3, args.getInt(AggregateSearchActivity.PARAM_GROUP_ID));
    }
}
