/*
 * Turns the links already in a TextView's styled text into custom clickable spans, and controls
 * how taps on them are handled. Each entry point copies the text and swaps every URLSpan for a
 * custom span over the same range. When largeModal is true it defers to addViewTreeObserver, which
 * cuts the text to the view's visible lines with an ellipsis once layout is known; otherwise it
 * sets the text directly. Link colours come from an argument or from a-tag color attributes. The
 * nested handlers map a touch point to the ClickableSpan under it and fire onClick.
 */
package com.calneto.lib_base_gxs.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.List;

public class StockDiscernUtil {
    public static final int CLICK_FLASE = 1;
    static final char[] ELLIPSIS_NORMAL = { '\u2026' }; // 省略号
    public static final String ELLIPSIS = new String(ELLIPSIS_NORMAL);
    /**
     * Set only by the int overload of setText and never reset, so later calls through the other
     * overloads pass whatever value was stored last to the spans they build.
     */
    private static int mIsClick = 0;
    public static void setText(TextView tv, Context context) {
        setText(tv, context, false);
    }

    public static void setText(TextView tv, Context context, int isClick) {
        mIsClick = isClick;
        setText(tv, context, false);
    }

    public static void setText(TextView tv, Context context, boolean largeModal) {
        setText(tv, context, largeModal, false);
    }

    /**
     * Uses the view's current text as input, so the caller must set the text with its URLSpans
     * first. Text that is not Spannable is left unchanged, but the movement method is still
     * replaced.
     */
    public static void setText(TextView tv, Context context,
                               boolean largeModal, boolean isItem) {
        tv.setMovementMethod(LinkMovementClickMethod.getInstance());

        CharSequence oldText = tv.getText();

        if (oldText instanceof Spannable) {
            int end = oldText.length();
            Spannable s = (Spannable) tv.getText();
            URLSpan[] urls = s.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(oldText);
            style.clearSpans();// should clear old spans
            // Span ranges are read from the original text s, because clearSpans has emptied the
            // copy. Every other span, such as bold or colour from HTML, is dropped as well.
            for (URLSpan url : urls) {
                CustomURLSpan myURLSpan = new CustomURLSpan(url.getURL(), context, mIsClick);
                style.setSpan(myURLSpan, s.getSpanStart(url), s.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Any exception while scheduling the truncation falls back to setting the full text
            // without truncation.
            try {
                if (largeModal) {
                    addViewTreeObserver(tv, style);
                } else {
                    tv.setText(style);
                }
            } catch (Exception e) {
                tv.setText(style);
            }
        }
    }

    /**
     * Unlike setText, this keeps the text's non-link spans. It removes only each URLSpan and adds
     * a MessageCustomURLSpan in its place; a failure on one link is logged and the loop moves on
     * to the next.
     */
    public static void setMessageText(TextView tv, Context context,
                               boolean largeModal) {
        tv.setMovementMethod(LinkMovementClickMethod.getInstance());

        CharSequence oldText = tv.getText();

        if (oldText instanceof Spannable) {
            int end = oldText.length();
            Spannable s = (Spannable) tv.getText();
            URLSpan[] urls = s.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = SpannableStringBuilder.valueOf(oldText);
            for (URLSpan url : urls) {
                try {
                    style.removeSpan(url);
                    MessageCustomURLSpan myURLSpan = new MessageCustomURLSpan(url.getURL(), context, mIsClick);
                    style.setSpan(myURLSpan, s.getSpanStart(url), s.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (largeModal) {
                    addViewTreeObserver(tv, style);
                } else {
                    tv.setText(style);
                }
            } catch (Exception e) {
                tv.setText(style);
            }
        }
    }

    /**
     * Same as the four-argument setText, but first parses summary as HTML so its anchor tags
     * become the URLSpans that are then replaced.
     */
    public static void setText(String summary, TextView tv, Context context, boolean largeModal) {
        tv.setText(Html.fromHtml(summary));
        tv.setMovementMethod(LinkMovementClickMethod.getInstance());

        CharSequence oldText = tv.getText();

        if (oldText instanceof Spannable) {
            int end = oldText.length();
            Spannable s = (Spannable) tv.getText();
            URLSpan[] urls = s.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(oldText);
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                CustomURLSpan myURLSpan = new CustomURLSpan(url.getURL(), context, mIsClick);
                style.setSpan(myURLSpan, s.getSpanStart(url), s.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            try {
                if (largeModal) {
                    addViewTreeObserver(tv, style);
                } else {
                    tv.setText(style);
                }
            } catch (Exception e) {
                tv.setText(style);
            }
        }
    }

    /**
     * Builds AskCustomURLSpan links in the given colour, then installs LinkMovementMethodOverride
     * as the touch listener.
     */
    public static void setAskText(TextView tv, Context context,
                              boolean largeModal, int color) {
        tv.setMovementMethod(LinkMovementClickMethod.getInstance());

        CharSequence oldText = tv.getText();

        if (oldText instanceof Spannable) {
            int end = oldText.length();
            Spannable s = (Spannable) tv.getText();
            URLSpan[] urls = s.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(oldText);
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                AskCustomURLSpan myURLSpan = new AskCustomURLSpan(url.getURL(), context, color);
                style.setSpan(myURLSpan, s.getSpanStart(url), s.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            try {
                if (largeModal) {
                    addViewTreeObserver(tv, style);
                } else {
                    tv.setText(style);
                }
            } catch (Exception e) {
                tv.setText(style);
            }
        }
        // The listener returns true for a down or up over a link, which keeps those events from
        // the view's own touch handling. Link taps therefore fire from this listener, and the 500
        // ms check in LinkMovementClickMethod does not apply to them.
        tv.setOnTouchListener(new LinkMovementMethodOverride());
    }


    public static void setAskText(TextView tv, Context context, String html,
                                  boolean largeModal, int color) {
        // Reads the color attribute of each a tag in the raw HTML. The i-th value is paired with
        // the i-th element of the URLSpan array, so tag order in html must match that order.
        List<String> list_color = MatchHtmlElementAttrValue.match(html , "a" , "color");
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence oldText = tv.getText();

        if (oldText instanceof Spannable) {
            int end = oldText.length();
            Spannable s = (Spannable) tv.getText();
            URLSpan[] urls = s.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(oldText);
            style.clearSpans();// should clear old spans
            if(list_color != null && list_color.size() != 0){
                // A non-zero color overrides every tag colour. Example: with color 0, tag colours
                // red and #zz, and three links, link 0 is red; link 1 fails to parse and gets
                // #2882E0; link 2 has no entry and also gets #2882E0.
                for (int i = 0 ;i < urls.length ;i ++) {
                    // An attribute Color.parseColor cannot read falls back to #2882E0.
                    int col = color == 0 ? i >= list_color.size() ? Color.parseColor("#2882E0") :parseLinkColor(list_color.get(i)) : color;
                    AskCustomURLSpan myURLSpan = new AskCustomURLSpan(urls[i].getURL(), context,col);
                    style.setSpan(myURLSpan, s.getSpanStart(urls[i]), s.getSpanEnd(urls[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else{
                for (URLSpan url : urls) {
                    AskCustomURLSpan myURLSpan = new AskCustomURLSpan(url.getURL(), context, color);
                    style.setSpan(myURLSpan, s.getSpanStart(url), s.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            try {
                if (largeModal) {
                    addViewTreeObserver(tv, style);
                } else {
                    tv.setText(style);
                }
            } catch (Exception e) {
                tv.setText(style);
            }
        }
        tv.setOnTouchListener(new LinkMovementMethodOverride());
    }

    /**
     * Parses html itself rather than reading the view's text. When any a tag has a color
     * attribute, links become CustomURLSpan objects and ClickableMovementMethod serves as both
     * movement method and touch listener. Otherwise the parsed text is shown as is, with no
     * movement method or touch listener, so its links do not respond to taps.
     */
    public static void setMessageText(Context context,String html, TextView tv, int color ,
                               boolean largeModal) {
        List<String> list = MatchHtmlElementAttrValue.match(html , "a" , "color");
        Spanned s = Html.fromHtml(html);

        if (list != null && list.size() != 0) {
            tv.setMovementMethod(ClickableMovementMethod.getInstance());
            tv.setOnTouchListener(ClickableMovementMethod.getInstance());
            // Click and long-click are turned off so a tap on plain text does nothing; link taps
            // are handled by the touch listener set just above.
            tv.setClickable(false);
            tv.setLongClickable(false);

            int end = s.length();
            URLSpan[] urls = s.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(s);
            style.clearSpans();// should clear old spans
            if(list != null && list.size() != 0){
                for (int i = 0 ; i < urls.length; i ++) {
                    // A non-zero color wins. Otherwise the link takes the i-th tag colour through
                    // parseLinkColor, or #2882E0 when there are fewer tag colours than links.
                    CustomURLSpan myURLSpan = new CustomURLSpan(urls[i].getURL(), context,
                            color != 0 ? color :  i >= list.size() ? Color.parseColor("#2882E0") : parseLinkColor(list.get(i)));
                    style.setSpan(myURLSpan, s.getSpanStart(urls[i]), s.getSpanEnd(urls[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else{
                for (URLSpan url : urls) {
                    CustomURLSpan myURLSpan = new CustomURLSpan(url.getURL(), context, color != 0 ? color : Color.parseColor("#2882E0"));
                style.setSpan(myURLSpan, s.getSpanStart(url), s.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            try {
                if (largeModal) {
                    addViewTreeObserver(tv, style);
                } else {
                    tv.setText(style);
                }
            } catch (Exception e) {
                tv.setText(style);
            }
        }else{
            tv.setText(s);
            tv.setMovementMethod(null);
            tv.setOnTouchListener(null);
            tv.setClickable(false);
            tv.setLongClickable(false);
        }
    }

    /**
     * Called after layout with the full text's line count. When that count exceeds getMaxLine, the
     * text is cut one character before the end of the last fully visible line and an ellipsis is
     * appended. It returns the number of characters dropped: 200 characters with a visible end
     * offset of 120 keeps 119 and returns 81. Exceptions here, such as from a null layout, are
     * caught by the pre-draw callback, which then shows the full text.
     */
    private static int resize(final TextView tv,
                              SpannableStringBuilder style, int lineCount) {

        int maxLine = getMaxLine(tv);
        if (lineCount > maxLine) {
            SpannableStringBuilder strClick = new SpannableStringBuilder(
                    style.subSequence(0, getCharNum(tv) - 1));

            tv.setText(strClick);
            if (lineCount != 0 && maxLine != 0) {
                tv.append(ELLIPSIS);
            }

            return style.length() - strClick.length();
        } else {
            tv.setText(style);

            return 0;
        }

    }
    /**
     * Gives the character offset just past the last line that fits entirely inside the view's
     * padded height. It needs a non-null layout, so it works only after the view has been laid
     * out.
     */
    public static int getCharNum(TextView tv) {
        return tv.getLayout().getLineEnd(getLineNum(tv));
    }
    /**
     * Example: a height of 300 with 10 px top and bottom padding leaves 280. With 40 px lines,
     * subtracting one line height gives 240, and the line at y 240 is index 6, whose bottom at 280
     * still fits.
     */
    private static int getLineNum(TextView tv) {
        int newLineHeight = tv.getHeight() - tv.getPaddingTop()
                - tv.getPaddingBottom();
        // 最后一行完整显示的行
        return tv.getLayout().getLineForVertical(newLineHeight - tv.getLineHeight());
    }
    /**
     * Sets the full text first so the view lays it out, then waits for the next pre-draw pass,
     * when the line count and layout are known, to truncate.
     */
    private static void addViewTreeObserver(final TextView tv,
                                            final SpannableStringBuilder style) {
        tv.setText(style);
        ViewTreeObserver vto = tv.getViewTreeObserver();

        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // Removed before any work is done, so the truncation runs only once even though
                // resize sets new text and triggers another layout.
                obs.removeOnPreDrawListener(this);
                try {
                    final int totalLine = tv.getLineCount();
                    resize(tv, style, totalLine);
                } catch (Exception e) {
                    tv.setText(style);
                }
                // Returning false cancels this drawing pass, so the full-length text from before
                // resize is not drawn now. The next pass draws the text that resize set.
                return false;
            }
        });
    }

    /**
     * Turns an attribute value such as red or #RRGGBB into a colour int, falling back to #2882E0
     * for any value Color.parseColor rejects with IllegalArgumentException.
     */
    private static int parseLinkColor(String value) {
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.parseColor("#2882E0");
        }
    }

    public static int getMaxLine(TextView tv) {
            // getMaxLines returns -1 when the maximum height was set in pixels instead of lines.
            // In that case any laid-out text takes the truncating path in resize.
            return tv.getMaxLines();
    }

    /**
     * A LinkMovementMethod that fires a link only when the finger lifts within CLICK_DELAY ms of
     * going down on a link, so long presses do not open it. One shared instance serves every
     * TextView, so lastClickTime is shared between views too.
     */
    public static class LinkMovementClickMethod extends LinkMovementMethod {


        private static LinkMovementClickMethod sInstance;
        private static final long CLICK_DELAY = 500;
        private long lastClickTime;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch point from view coordinates to layout coordinates by removing
                // padding and adding scroll, then finds the character offset under it. The other
                // two touch handlers repeat the same mapping.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // Example: a down at 1000 ms with an up at 1300 ms clicks; an up at 1600 ms
                    // does not.
                    if (action == MotionEvent.ACTION_UP) {
                        // 按下后 CLICK_DELAY 内抬起才算点击
                        if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                            link[0].onClick(widget);
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                        lastClickTime = System.currentTimeMillis();
                    }

                    return true;
                } else {
                    // Touches outside a link clear any link highlight and fall through to
                    // LinkMovementMethod's default handling.
                    Selection.removeSelection(buffer);
                }
            }

            return super.onTouchEvent(widget, buffer, event);
        }

        public static LinkMovementClickMethod getInstance() {
            if (sInstance == null)
                sInstance = new LinkMovementClickMethod();

            return sInstance;
        }



    }

    /**
     * Serves as both a movement method and an OnTouchListener on the same view. As a listener it
     * consumes down and up events that land on a link and returns false otherwise, so plain-text
     * touches still reach the view. Its onTouchEvent only adds a selection highlight on down, and
     * it never scrolls or selects text outside links.
     */
    public static class ClickableMovementMethod extends BaseMovementMethod implements View.OnTouchListener {
        @Override
        public boolean canSelectArbitrarily() {
            return false;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            Object text = widget.getText();
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;

                int action = event.getAction();

                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

                    if (links.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            links[0].onClick(widget);
                        }
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if (links.length > 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                    } else {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]));
                    }
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }
            return false;
        }

        private static ClickableMovementMethod sInstance;

        public static ClickableMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new ClickableMovementMethod();
            }
            return sInstance;
        }
        /**
         * Clears any selection when the method is attached to new text, so no link starts out
         * highlighted.
         */
        @Override
        public void initialize(TextView widget, Spannable text) {
            Selection.removeSelection(text);
        }

    }

    /**
     * A touch listener that fires a link on up and consumes down and up over links. Unlike
     * LinkMovementClickMethod it has no time limit and sets no selection highlight; other touches
     * return false so the view handles them.
     */
    private static class LinkMovementMethodOverride implements
            View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            Object text = widget.getText();

            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;

                int action = event.getAction();

                if (action == MotionEvent.ACTION_UP
                        || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = buffer.getSpans(off, off,
                            ClickableSpan.class);

                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(widget);
                        }
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
