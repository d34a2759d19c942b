/*
 * Builds the player's overlay in code. A single-line title sits at the top, and a bottom bar holds
 * a play/pause text on the left and a definition text on the right, separated by a weighted
 * spacer. The views only show state that the owner pushes in through setTitle, setPlaying and
 * setTrackInfos. Taps go to the Runnable and the OnTrackInfoClickListener set by the owner. Both
 * are read at tap time, so they can be set or replaced after construction. Of the listener's four
 * methods, this view calls only onDefinitionClick.
 */
package com.calneto.module_aliyun_player.view.control;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

/**
 * The controls laid over the player: the title at the top, play/pause and the definition at the
 * bottom. A tap on the definition hands the definitions to the OnTrackInfoClickListener.
 */
public class ControlView extends FrameLayout {
    private final TextView mTitle;
    private final TextView mPlay;
    private final TextView mDefinition;
    /**
     * Holds the last list given to setTrackInfos and is passed on unchanged to onDefinitionClick.
     */
    private List<TrackInfo> mTrackInfos;
    private OnTrackInfoClickListener mOnTrackInfoClickListener;
    private Runnable mOnPlayClick;

    /**
     * Which track choice the user opened.
     */
    public interface OnTrackInfoClickListener {
        void onAudioClick(List<TrackInfo> audioTrackInfoList);

        void onBitrateClick(List<TrackInfo> bitrateTrackInfoList);

        void onDefinitionClick(List<TrackInfo> definitionTrackInfoList);

        void onSubtitleClick(List<TrackInfo> subtitleTrackInfoList);
    }

    public ControlView(Context context) {
        super(context);
        // Converts 10 dp to pixels; at a density of 2 that is 20 px. The cast truncates any
        // fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        mTitle = text(padding);
        mTitle.setSingleLine(true);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bottomBar = new LinearLayout(context);
        mPlay = text(padding);
        mPlay.setOnClickListener(v -> {
            if (mOnPlayClick != null) mOnPlayClick.run();
        });
        bottomBar.addView(mPlay);
        // This zero-width view has weight 1, so it takes the bar's leftover width and pushes the
        // definition text to the right end.
        bottomBar.addView(new android.view.View(context), new LinearLayout.LayoutParams(0, 0, 1));
        mDefinition = text(padding);
        // The definition text stays hidden until setTrackInfos receives a non-empty list, so it
        // cannot be tapped while mTrackInfos is null.
        mDefinition.setVisibility(GONE);
        mDefinition.setOnClickListener(v -> {
            if (mOnTrackInfoClickListener != null) mOnTrackInfoClickListener.onDefinitionClick(mTrackInfos);
        });
        bottomBar.addView(mDefinition);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Sets the initial label so that the play label shows before any playback state arrives.
        setPlaying(false);
    }

    private TextView text(int padding) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitleBarCanShow(boolean canShow) {
        mTitle.setVisibility(canShow ? VISIBLE : GONE);
    }

    public void setPlaying(boolean playing) {
        // Shows "暂停" while playing and "播放" otherwise, so the label names the action a tap would
        // request.
        mPlay.setText(playing ? "暂停" : "播放");
    }

    /** The definitions of the video; the button shows the current one and hides without any. */
    public void setTrackInfos(List<TrackInfo> trackInfos, TrackInfo current) {
        mTrackInfos = trackInfos;
        // Text and visibility are decided separately. A non-empty list with a null current track
        // therefore shows a visible button with empty text.
        mDefinition.setText(current != null ? current.getVodDefinition() : "");
        mDefinition.setVisibility(trackInfos == null || trackInfos.isEmpty() ? GONE : VISIBLE);
    }

    public void setOnPlayClick(Runnable onPlayClick) {
        mOnPlayClick = onPlayClick;
    }

    public void setOnTrackInfoClickListener(OnTrackInfoClickListener listener) {
        mOnTrackInfoClickListener = listener;
    }
}
