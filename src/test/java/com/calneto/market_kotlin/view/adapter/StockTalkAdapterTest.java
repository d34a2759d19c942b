/*
 * Builds two comment rows from the stock talk adapter for a signed-in member. One row is for a
 * comment recorded as liked through the common like helper, and the other is for a comment with no
 * like. The test compares their like count colour and like icon resource. The like is recorded
 * before the adapter builds the rows, so the first binding already sees it.
 */
package com.calneto.market_kotlin.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.Discusses.Discuss;
import com.calneto.me.AccountApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The stock comment rows of the stock detail's talk tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class StockTalkAdapterTest {

    /** A comment the member has liked shows another icon and count colour than one not liked. */
    @Test
    public void aLikedCommentLooksUnlikeAnUnlikedOne() {
        AccountApp.signIn();
        Discuss liked = new Discuss();
        liked.setId(5);
        Discuss notLiked = new Discuss();
        notLiked.setId(6);
        // The comment id is passed as the string "5" to match liked's id 5. notLiked's id 6 gets
        // no like, so only the first row should differ.
        CalneToCommon.like(AccountApp.getInstance(), "5", 3);
        StockTalkAdapter adapter = new StockTalkAdapter(AccountApp.getInstance(), Arrays.asList(liked, notLiked), null);
        FrameLayout parent = new FrameLayout(AccountApp.getInstance());

        // No recycled view is passed, so each getView call inflates fresh views for its position.
        View likedRow = adapter.getView(0, null, parent);
        View notLikedRow = adapter.getView(1, null, parent);

        assertNotEquals(((TextView) likedRow.findViewById(R.id.ups)).getCurrentTextColor(),
                ((TextView) notLikedRow.findViewById(R.id.ups)).getCurrentTextColor());
        // The icons are compared by the resource each drawable was created from, as Robolectric's
        // shadow records it.
        assertNotEquals(shadowOf(((ImageView) likedRow.findViewById(R.id.icon_praise)).getDrawable()).getCreatedFromResId(),
                shadowOf(((ImageView) notLikedRow.findViewById(R.id.icon_praise)).getDrawable()).getCreatedFromResId());
    }
}
