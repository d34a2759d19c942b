/*
 * Robolectric test for the saved-articles list. FakeServer returns two saved items of types 1 and
 * 5. The test cancels the first one through its row button and checks that only that row is
 * removed, and that the cancel request names it.
 */
package com.calneto.me.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.me.AccountApp;
import com.calneto.me.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class MyCollectionActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        AccountApp.signIn();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void savedArticlesListAndOneIsRemoved() {
        // Two saved items, of object types 1 and 5.
        FakeServer.answer("a=mycollect", "{\"code\":1,\"data\":{\"list\":["
                + "{\"article_title\":\"Rates and banks\",\"object_id\":\"31\",\"object_type\":\"1\",\"itime\":1700000000},"
                + "{\"article_title\":\"Chip makers\",\"object_id\":\"32\",\"object_type\":\"5\",\"itime\":1700000000}]}}");
        FakeServer.answer("a=cancelfavorites", "{\"code\":1,\"data\":\"已取消收藏\"}");
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.pullable_list_view);
        assertTrue(AccountApp.until(() -> AccountApp.find(list, "Chip makers") != null));
        // The list is asked for both types as "1,5", which URL-encodes to 1%2C5, with page 1 and
        // 10 items per page.
        assertEquals("curpage=1&pagesize=10&object_type=1%2C5", AccountApp.form("a=mycollect"));

        // Presses cancel on the first row, which holds article 31.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancel_collection).performClick();
        assertTrue(AccountApp.until(() -> AccountApp.find(list, "Rates and banks") == null));
        // The cancel request names the item by both its id and its type.
        assertEquals("object_id=31&object_type=1", AccountApp.form("a=cancelfavorites"));
        // The other saved item stays in the list.
        assertTrue(AccountApp.find(list, "Chip makers") != null);
    }
}
