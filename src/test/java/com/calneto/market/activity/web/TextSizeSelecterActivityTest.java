/*
 * Checks that the text-size screen stores the picked size only when it is closed through its
 * finish control. The first run taps the third segment and finishes, then reads the stored web
 * text size. The second run taps another segment and leaves through the top control, and the
 * stored size must be unchanged.
 */
package com.calneto.market.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.market.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The article text size picked on the text-size screen is kept for the web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TextSizeSelecterActivityTest {

    @Test
    public void finishKeepsTheSizePickedAndCancelKeepsTheOldOne() {
        BaseApplication app = BaseApplication.getInstance();
        // The intent targets the screen itself, so it opens as a fresh page with no extras.
        Activity screen = Robolectric.buildActivity(TextSizeSelecterActivity.class,
                new Intent(app, TextSizeSelecterActivity.class)).setup().get();
        ViewGroup segment = screen.findViewById(R.id.segment);
        // Child index 2 is the third segment; the assertion below expects it to map to a stored
        // size of 130.
        segment.getChildAt(2).performClick();
        screen.findViewById(R.id.finish).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The 100 passed here is only the fallback when nothing is stored, so reading 130 shows
        // that the finish tap wrote the value.
        assertEquals(130, SharedPreferenceUtil.getInstance(app).getValue(TextSizeSelecterActivity.KEY_WEBVIEW_TEXT_SIZE, 100));

        // A second instance in the same test shares the application's preferences, so it starts
        // from the 130 stored above.
        Activity again = Robolectric.buildActivity(TextSizeSelecterActivity.class,
                new Intent(app, TextSizeSelecterActivity.class)).setup().get();
        ((ViewGroup) again.findViewById(R.id.segment)).getChildAt(0).performClick();
        // Leaving through the top control must discard the segment 0 choice and set a cancelled
        // result.
        again.findViewById(R.id.top).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        // The value is still 130, not the size of segment 0, so cancelling never writes the
        // preference.
        assertEquals(130, SharedPreferenceUtil.getInstance(app).getValue(TextSizeSelecterActivity.KEY_WEBVIEW_TEXT_SIZE, 100));
    }
}
