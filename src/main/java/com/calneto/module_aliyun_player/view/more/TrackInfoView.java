/*
 * Lists the video's definitions as a vertical column of rows built in code. Every row is rebuilt
 * whenever the list or the current track changes. The current row is matched by track index rather
 * than by object identity, so a current TrackInfo taken from another list still highlights the
 * matching row. A tap makes that track current, redraws the rows and then reports its index to the
 * listener.
 */
package com.calneto.module_aliyun_player.view.more;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

/**
 * The definitions of the video, one row each, the current one highlighted; a tap on a row hands
 * its track index to the OnDefinitionChangedListener.
 */
public class TrackInfoView extends LinearLayout {
    private List<TrackInfo> mTrackInfos;
    private TrackInfo mCurrentTrackInfo;
    private OnDefinitionChangedListener mListener;

    public interface OnDefinitionChangedListener {
        void onDefinitionChanged(int trackIndex);
    }

    public TrackInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 12 dp is used for the column's padding, and showTracks reuses it through getPaddingTop
        // as each row's top and bottom padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
    }

    public void setTrackInfoLists(List<TrackInfo> trackInfos) {
        mTrackInfos = trackInfos;
        showTracks();
    }

    public void setCurrentTrackInfo(TrackInfo trackInfo) {
        mCurrentTrackInfo = trackInfo;
        showTracks();
    }

    public void setOnDefinitionChangedListener(OnDefinitionChangedListener listener) {
        mListener = listener;
    }

    private void showTracks() {
        // Everything is rebuilt from scratch each time, so rows from an older list or highlight
        // never linger.
        removeAllViews();
        // A null list leaves the column empty. A null entry is skipped, so the row count can be
        // smaller than the list size.
        if (mTrackInfos == null) return;
        for (final TrackInfo info : mTrackInfos) {
            if (info == null) continue;
            TextView row = new TextView(getContext());
            row.setText(info.getVodDefinition());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Rows match on getIndex. For example, if the current track has index 2, the row whose
            // track index is 2 turns orange and the others stay white.
            boolean current = mCurrentTrackInfo != null && mCurrentTrackInfo.getIndex() == info.getIndex();
            row.setTextColor(current ? Color.parseColor("#F03A0B") : Color.WHITE);
            row.setPadding(0, getPaddingTop(), 0, getPaddingTop());
            row.setOnClickListener(v -> {
                mCurrentTrackInfo = info;
                // The highlight is redrawn before the listener runs, so the view already shows the
                // new choice when the callback executes.
                showTracks();
                if (mListener != null) mListener.onDefinitionChanged(info.getIndex());
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
