/*
 * Checks that the playback panel, once hidden, does not take the back key. A bare activity hosts a
 * frame that the controller is anchored to, and a dynamic proxy plays the paused player, so the
 * key goes straight to the controller's dispatchKeyEvent.
 */
package com.calneto.guqu.mediacontroll;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertFalse;

/** The playback panel laid over a video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaControllerTest {

    @Test
    public void backWithThePanelHiddenGoesOnToTheScreen() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout video = new FrameLayout(screen);
        screen.setContentView(video);
        MediaController controller = new MediaController(screen, null, 0);
        controller.setAnchorView(video);
        // A paused player, as the trader room's video is when the panel has been hidden.
        controller.setControl((MediaControllerInterface.MediaControl) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MediaControllerInterface.MediaControl.class}, (player, method, args) ->
                        method.getReturnType() == boolean.class ? Boolean.valueOf(method.getName().equals("isPausing"))
                                : method.getReturnType() == long.class ? Long.valueOf(0) : null));
        controller.hideAll();  // the panel is hidden

        // False means the controller did not handle the key, so it would reach the screen. The
        // proxy answers true only to isPausing and false to any other boolean query, 0 to long
        // queries and null to everything else.
        assertFalse(controller.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
