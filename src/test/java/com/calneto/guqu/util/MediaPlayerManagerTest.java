package com.calneto.guqu.util;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertFalse;

/** A voice that is still loading can be released. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaPlayerManagerTest {

    @Test
    public void aVoiceStillPreparingIsReleased() {
        String voice = "https://voice.stockapp.example/1.mp3";
        // Preparation never ends; a call the player's state forbids fails, as on a device.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(1000, -1));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        MediaPlayerManager.playSound(RuntimeEnvironment.getApplication(), voice, null);

        MediaPlayerManager.release();

        assertFalse(MediaPlayerManager.isPlaying());
    }
}
