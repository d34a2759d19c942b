/*
 * Pull-to-refresh container driven by one number, offset: how far the content is shifted.
 * dispatchTouchEvent changes offset from finger movement, onLayout places content, header and
 * footer from it, and a ValueAnimator moves it on release and after a result. A state machine
 * (INIT, RELEASE_TO_REFRESH, RELEASE_TO_LOAD, REFRESHING, LOADING, DONE) chooses the header and
 * footer texts and spinners. It also decides when the listener is called and when the owner's
 * finish call is accepted. onFinishInflate must run first: it takes the XML child as content
 * before adding header and footer.
 */
package com.calneto.lib_core.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calneto.lib_core.R;
import com.calneto.lib_core.pulltorefresh.pullableview.Pullable;

/**
 * Wraps one content view (its only XML child, normally a Pullable view) with a refresh header
 * above it and a load-more footer below it, both made here. Dragging down while the content can
 * pull down shows the header; released past the header's height it refreshes. Dragging up while
 * the content can pull up shows the footer; released past the footer's height it loads more. The
 * owner ends each with refreshFinish / loadmoreFinish, whose result is shown briefly before the
 * header or footer slides away.
 */
public class PullToRefreshLayout extends FrameLayout {
    /**
     * Result codes for refreshFinish and loadmoreFinish; any other value shows the "no more" text.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    /**
     * INIT also covers a pull that has not yet reached the threshold. DONE lasts while a result
     * text shows, before the slide back.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    /** The content moves half as far as the finger. */
    private static final float RESISTANCE = 2f;
    /**
     * A result stays visible this long, then hideResult slides it away over ANIM_MS.
     */
    private static final long RESULT_SHOW_MS = 800;
    private static final long ANIM_MS = 200;

    private final View header;
    private final View footer;
    private final TextView headerText;
    private final TextView footerText;
    private final ProgressBar headerProgress;
    private final ProgressBar footerProgress;
    /**
     * Null when the XML gave no child; touches then pass straight through.
     */
    private View content;

    private int state = INIT;
    /** Positive while the header shows, negative while the footer shows. */
    private float offset;
    /**
     * Y of the previous event, so each MOVE adds only the change since then.
     */
    private float lastY;
    /** True once this gesture moved the content, so the children got a cancel. */
    private boolean dragging;
    private boolean loadMoreEnabled = true;
    private OnRefreshListener listener;
    private ValueAnimator animator;
    /**
     * Posted by showResult; a new touch or a detach removes it, so a result cannot slide away
     * under the finger.
     */
    private final Runnable hideResult = () -> animateTo(0);

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The same layout is inflated twice and not attached here; onFinishInflate adds both after
        // the content.
        header = inflater.inflate(R.layout.core_pull_state, this, false);
        footer = inflater.inflate(R.layout.core_pull_state, this, false);
        headerText = header.findViewById(R.id.core_pull_text);
        footerText = footer.findViewById(R.id.core_pull_text);
        headerProgress = header.findViewById(R.id.core_pull_progress);
        footerProgress = footer.findViewById(R.id.core_pull_progress);
        // Sets the "pull" texts and hides both spinners.
        setState(INIT);
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Turns pulling up to load more on or off; refreshing is not affected. */
    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    /** Ends a refresh with SUCCEED, FAIL or 2 (no data). Does nothing unless refreshing. */
    public void refreshFinish(int result) {
        // Ignores late or repeated calls, for example one made after the user released short of
        // the threshold.
        if (state != REFRESHING) return;
        showResult(headerText, headerProgress, result == SUCCEED ? R.string.core_refresh_succeed
                : result == FAIL ? R.string.core_refresh_fail : R.string.core_no_more);
    }

    /** Ends a load with SUCCEED, FAIL or 2 (no more data). Does nothing unless loading. */
    public void loadmoreFinish(int result) {
        if (state != LOADING) return;
        showResult(footerText, footerProgress, result == SUCCEED ? R.string.core_load_succeed
                : result == FAIL ? R.string.core_load_fail : R.string.core_no_more);
    }

    private void showResult(TextView text, ProgressBar progress, int textRes) {
        // DONE keeps updatePullState from overwriting the result text if the user drags again.
        state = DONE;
        progress.setVisibility(GONE);
        text.setText(textRes);
        // Removing first leaves at most one pending hide.
        removeCallbacks(hideResult);
        postDelayed(hideResult, RESULT_SHOW_MS);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before header and footer are added, so the content stays child 0.
        if (getChildCount() > 0) content = getChildAt(0);
        addView(header);
        addView(footer);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        // For example, with a 60 px header and offset 30, the header spans -30..30 and shows its
        // lower half. The footer sits right under the content's bottom, so a negative offset lifts
        // it into view.
        int off = Math.round(offset);
        int contentBottom = off + bottom - top;
        if (content != null) {
            content.layout(0, off, content.getMeasuredWidth(), off + content.getMeasuredHeight());
            contentBottom = content.getBottom();
        }
        header.layout(0, off - header.getMeasuredHeight(), width, off);
        footer.layout(0, contentBottom, width, contentBottom + footer.getMeasuredHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without content there is nothing to pull.
        if (content == null) return super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                // The finger grabs the header or footer wherever the animation left it. A shown
                // result is dropped back to the "pull" texts.
                if (animator != null) animator.cancel();
                removeCallbacks(hideResult);
                if (state == DONE) setState(INIT);
                break;
            case MotionEvent.ACTION_MOVE: {
                // RESISTANCE halves the movement: a 40 px finger move shifts the content 20 px.
                float dy = (ev.getY() - lastY) / RESISTANCE;
                lastY = ev.getY();
                float old = offset;
                // A drag already in progress keeps its direction and is clamped at 0, so one move
                // cannot jump from header to footer. A new pull starts only at 0 with the content
                // at its edge. Pulling down is blocked while loading; pulling up is blocked while
                // refreshing or when load more is off.
                if (offset > 0 || (offset == 0 && dy > 0 && state != LOADING && canPullDown())) {
                    offset = Math.max(0, offset + dy);
                } else if (offset < 0 || (offset == 0 && dy < 0 && loadMoreEnabled
                        && state != REFRESHING && canPullUp())) {
                    offset = Math.min(0, offset + dy);
                }
                if (offset != old) {
                    updatePullState();
                    requestLayout();
                }
                // While shifted, events are consumed. The first time, children get a copied
                // ACTION_CANCEL, so a list drops its own press or scroll.
                if (offset != 0) {
                    if (!dragging) {
                        dragging = true;
                        dispatchCopy(ev, MotionEvent.ACTION_CANCEL);
                    }
                    return true;
                }
                if (dragging) {
                    // Back at rest: hand the gesture to the content again.
                    dragging = false;
                    // Children were cancelled earlier, so a copied DOWN restarts their gesture
                    // from here.
                    dispatchCopy(ev, MotionEvent.ACTION_DOWN);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap or a drag that returned to rest releases nothing.
                if (offset != 0) release();
                // Children already got a cancel, so this UP is not passed to them.
                if (dragging) {
                    dragging = false;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void dispatchCopy(MotionEvent ev, int action) {
        // A copy leaves the caller's event unchanged; it is recycled once dispatched.
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.setAction(action);
        super.dispatchTouchEvent(copy);
        copy.recycle();
    }

    private boolean canPullDown() {
        // Without Pullable: unable to scroll up (-1) means the content is at its top.
        return content instanceof Pullable ? ((Pullable) content).canPullDown() : !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return content instanceof Pullable ? ((Pullable) content).canPullUp() : !content.canScrollVertically(1);
    }

    /** While pulling, switches between "pull" and "release" as the offset crosses the threshold. */
    private void updatePullState() {
        // During REFRESHING, LOADING or DONE a drag still moves the content, but the texts stay.
        // With a 60 px header, offset 59 stays INIT and offset 60 becomes RELEASE_TO_REFRESH.
        if (state != INIT && state != RELEASE_TO_REFRESH && state != RELEASE_TO_LOAD) return;
        if (offset > 0) {
            setState(offset >= header.getMeasuredHeight() ? RELEASE_TO_REFRESH : INIT);
        } else if (offset < 0) {
            setState(-offset >= footer.getMeasuredHeight() ? RELEASE_TO_LOAD : INIT);
        } else {
            setState(INIT);
        }
    }

    private void release() {
        // Comparing with before calls the listener only on entering REFRESHING or LOADING.
        // Releasing a drag made during a refresh re-animates to the header height without a second
        // onRefresh.
        int before = state;
        if (state == RELEASE_TO_REFRESH) {
            setState(REFRESHING);
        } else if (state == RELEASE_TO_LOAD) {
            setState(LOADING);
        }
        // A refresh keeps the whole header visible; a load keeps the footer; anything else slides
        // back to 0.
        animateTo(state == REFRESHING ? header.getMeasuredHeight()
                : state == LOADING ? -footer.getMeasuredHeight() : 0);
        if (listener == null || state == before) return;
        if (state == REFRESHING) {
            listener.onRefresh(this);
        } else if (state == LOADING) {
            listener.onLoadMore(this);
        }
    }

    /**
     * Spinners follow the state. RELEASE_* states change only their own side's text; DONE changes
     * none, keeping showResult's text.
     */
    private void setState(int newState) {
        state = newState;
        headerProgress.setVisibility(state == REFRESHING ? VISIBLE : GONE);
        footerProgress.setVisibility(state == LOADING ? VISIBLE : GONE);
        switch (state) {
            case INIT:
                headerText.setText(R.string.core_pull_to_refresh);
                footerText.setText(R.string.core_pull_to_load);
                break;
            case RELEASE_TO_REFRESH:
                headerText.setText(R.string.core_release_to_refresh);
                break;
            case REFRESHING:
                headerText.setText(R.string.core_refreshing);
                break;
            case RELEASE_TO_LOAD:
                footerText.setText(R.string.core_release_to_load);
                break;
            case LOADING:
                footerText.setText(R.string.core_loading);
                break;
        }
    }

    /**
     * Starts from the current offset, so an interrupted slide continues smoothly; each frame
     * relayouts.
     */
    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target).setDuration(ANIM_MS);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A finished result slides away completely, then the header reads "pull" again.
                if (offset == 0 && (state == DONE || state == INIT)) setState(INIT);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops pending callbacks and frames so nothing touches the view after detach.
        removeCallbacks(hideResult);
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
