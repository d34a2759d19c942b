/*
 * Signs a member in through ChatHost, asks PageJumpUtils for the image viewer with two picture
 * URLs and index 1, and builds ImageViewActivity from the intent started on the application. The
 * viewer must start ImagePreviewActivity straight away with the same list and index and then
 * finish itself, so its only job is to pass the pictures on.
 */
package com.calneto.lib_base.widget.imageview;

import android.content.Intent;

import com.calneto.guqu.ChatHost;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A picture tapped in a chat opens the image viewer (ARouter /base/imageview), which hands the pictures to the previewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class ImageViewActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void chatPictureOpensThePreviewAtThatPicture() {
        // Signed in before the jump, so the viewer opens for a logged-in member.
        ChatHost.signIn(7, "key7");
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("https://img.example/a.png", "https://img.example/b.png"));
        // Index 1 is the second picture, b.png; the preview must open there, not at the first.
        PageJumpUtils.getInstance().toImageViewLoadPage(pictures, 1);
        // The jump starts from the application context, so the intent is captured on the
        // application's shadow, not on an activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, open).setup().get();

        Intent preview = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Compared by value: the same URLs in the same order.
        assertEquals(pictures, preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES));
        assertEquals(1, preview.getIntExtra(ImagePreviewActivity.EXTRA_INDEX, -1));
        // The viewer finishes after handing off, so it does not stay on the back stack behind the
        // preview.
        assertTrue(viewer.isFinishing());
    }
}
