package com.calneto.guqu.mediacontroll;

/**
 * The playback panel laid over a video (MediaController) and, in MediaControl, the player it
 * drives. Times are in milliseconds.
 */
public interface MediaControllerInterface {

    void show();

    /**
     * Shows the panel for timeout ms; 0 keeps it up until hide.
     */
    void show(int timeout);

    void hide();

    boolean isShowing();

    void setSeekBarEnabled(boolean enable);

    /**
     * Puts the panel in its played-to-the-end state.
     */
    void isCompleted();

    /**
     * Resizes the panel to the given width and height (layout params values).
     */
    void To_change_screen(int width, int height);

    void setCollected(boolean isCollect);

    interface MediaControl {
        void VideoStart();

        void VideoResume();

        void VideoPause();

        void VideoStop();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long position);

        boolean isPlaying();

        boolean isPausing();

        boolean isFullScreen();

        /**
         * The panel's top-left button: collect in the trader room, back in the video player.
         */
        void toCollect();

        void actionForFullScreen();

        void changeQuality();
    }
}
