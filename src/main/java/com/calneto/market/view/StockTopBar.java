/*
 * Inflates a fixed stock-detail top-bar layout into this RelativeLayout, looks up its child views
 * once in bindView, and sends taps on the back, left/right switch, search, more and share buttons
 * through one onClick dispatcher to a single ITopBarClickListener. The public setters change the
 * text, visibility or icon of those looked-up children, which exist as soon as either constructor
 * returns. The four flag badges are driven by setFlag2, which applies only its first call per
 * instance because of the changed latch. While no listener is set, taps are ignored.
 */
package com.calneto.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.market.R;

/**
 * @description 个股详情顶部导航
 */
public class StockTopBar extends RelativeLayout {

    /**
     * Badge views whose visibility is set by setFlag2 only.
     */
    private TextView flagNew, flagGang, flagRong, flagCi;

    private TextView viewTopBarButtonBack;
    private ImageButton viewTopBarButtonLeft, viewTopBarButtonRight;
    private TextView viewTopBarStockCode;
    private TextView viewTopBarStockName;
    private ImageButton viewTopBarButtonSearch, viewTopBarButtonMore, viewTopBarButtonShare;

    private RelativeLayout viewTopBarLayout;

    /**
     * The value returned by inflate; because this bar is passed as the attached parent, inflate
     * returns this view itself, and bindView searches from it.
     */
    View root;
    private ITopBarClickListener listener;

    /**
     * Both constructors go through initView, so all children are bound before any setter can run.
     */
    public StockTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StockTopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.view_stock_detail_top_bar, this);

        bindView(root);
    }


    /**
     * 仅仅设置标题和股票的code
     *
     */
    public void setTitle(String title, String code) {
        try {
            // A null or empty code shows the title alone; otherwise the code is appended in
            // parentheses, e.g. title "ABC" and code "123" give "ABC(123)". Any exception here is
            // swallowed and the old text stays.
            if (TextUtils.isEmpty(code)) {
                viewTopBarStockName.setText(title);
            } else {
                viewTopBarStockName.setText(title + "(" + code + ")");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty text leaves the view untouched, including its current visibility; non-empty
     * text is written into the view bound to view_top_bar_stock_code and makes it visible.
     */
    public void setFlag(String flagText) {
        if (!TextUtils.isEmpty(flagText)) {
            viewTopBarStockCode.setText(flagText);
            viewTopBarStockCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the same view setFlag writes to, so callers can restyle it directly.
     */
    public TextView getFlag() {
        return viewTopBarStockCode;
    }

    /**
     * One-shot latch, false on construction; after the first setFlag2 call every later call
     * returns at once, so badge visibility stays as the first call set it.
     */
    boolean changed;

    /**
     * Parameter order is new, ci, rong, gang, not the field order; each true makes its badge
     * VISIBLE, each false makes it GONE so it takes no space.
     */
    public void setFlag2(boolean flagNewVisible, boolean flagCiVisible, boolean flagRongVisible, boolean flagGangVisible) {
        if (changed) return;
        changed = true;
        if (flagNewVisible) {
            flagNew.setVisibility(View.VISIBLE);
        } else {
            flagNew.setVisibility(View.GONE);
        }
        if (flagCiVisible) {
            flagCi.setVisibility(View.VISIBLE);
        } else {
            flagCi.setVisibility(View.GONE);
        }
        if (flagRongVisible) {
            flagRong.setVisibility(View.VISIBLE);
        } else {
            flagRong.setVisibility(View.GONE);
        }
        if (flagGangVisible) {
            flagGang.setVisibility(View.VISIBLE);
        } else {
            flagGang.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the displayed text, so after setTitle with a code it includes the "(code)" suffix.
     */
    public String getTitle() {
        return viewTopBarStockName.getText().toString();
    }

    /**
     * Only the icon changes; a tap on this button still reaches moreClick.
     */
    public void setRightButton() {
        viewTopBarButtonMore.setImageResource(R.mipmap.icon_share_white);
    }

    public void hideAskButton() {
        viewTopBarButtonMore.setVisibility(View.GONE);
    }

    public void hideShareButton() {
        viewTopBarButtonShare.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps both buttons' space, so the title area does not shift.
     */
    public void hideSwitch() {
        viewTopBarButtonLeft.setVisibility(View.INVISIBLE);
        viewTopBarButtonRight.setVisibility(View.INVISIBLE);
    }

    public void showSwitch() {

    }

    /**
     * May be replaced or set to null at any time; onClick reads the field on every tap.
     */
    public void setTopBarClickListener(ITopBarClickListener listener) {
        this.listener = listener;
    }

    public interface ITopBarClickListener {
        void backClick();

        void switchLeftClick();

        void switchRightClick();

        void searchClick();

        /**
         * Both view-taking callbacks receive the button that was tapped.
         */
        void moreClick(View view);

        void shareClick(View view);
    }


    /**
     * Chooses the callback by the tapped view's id; each branch checks for a null listener
     * separately.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_top_bar_button_back) {
            if (listener != null) {
                listener.backClick();
            }
        } else if (id == R.id.view_top_bar_button_left) {
            if (listener != null) {
                listener.switchLeftClick();
            }
        } else if (id == R.id.view_top_bar_button_right) {
            if (listener != null) {
                listener.switchRightClick();
            }
        } else if (id == R.id.view_top_bar_button_search) {
            if (listener != null) {
                listener.searchClick();
            }
        } else if (id == R.id.view_top_bar_button_more) {
            if (listener != null) {
                listener.moreClick(viewTopBarButtonMore);
            }
        } else if (id == R.id.view_top_bar_button_share) {
            if (listener != null) {
                listener.shareClick(viewTopBarButtonShare);
            }
        }
    }

    /**
     * Every button looked up here gets a click listener below, so each of these ids must exist in
     * the layout or setOnClickListener fails on null.
     */
    private void bindView(View root) {

        viewTopBarButtonBack = root.findViewById(R.id.view_top_bar_button_back);
        viewTopBarButtonLeft = root.findViewById(R.id.view_top_bar_button_left);
        viewTopBarStockName = root.findViewById(R.id.view_top_bar_stock_name);
        viewTopBarStockCode = root.findViewById(R.id.view_top_bar_stock_code);
        viewTopBarButtonRight = root.findViewById(R.id.view_top_bar_button_right);
        viewTopBarButtonSearch = root.findViewById(R.id.view_top_bar_button_search);
        viewTopBarButtonMore = root.findViewById(R.id.view_top_bar_button_more);
        viewTopBarButtonShare = root.findViewById(R.id.view_top_bar_button_share);

        viewTopBarLayout = root.findViewById(R.id.view_top_bar_layout);

        flagNew = (TextView) root.findViewById(R.id.flag_new);
        flagGang = (TextView) root.findViewById(R.id.flag_gang);
        flagRong = (TextView) root.findViewById(R.id.flag_rong);
        flagCi = (TextView) root.findViewById(R.id.flag_ci);



        // All six buttons share the same dispatcher through a method reference.
        viewTopBarButtonBack.setOnClickListener(this::onClick);
        viewTopBarButtonLeft.setOnClickListener(this::onClick);
        viewTopBarButtonRight.setOnClickListener(this::onClick);
        viewTopBarButtonSearch.setOnClickListener(this::onClick);
        viewTopBarButtonMore.setOnClickListener(this::onClick);
        viewTopBarButtonShare.setOnClickListener(this::onClick);

    }


}
