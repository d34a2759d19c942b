/*
 * Inflates view_tab_top_bar, reads the topBar styled attributes, binds a back button, a search
 * button and a SegmentTabLayout, and forwards back taps to leftClick and search taps to rightClick
 * on a TopBarClickListener from lib_base. The segment tabs are configured by setRadioButton, which
 * hands titles, the host activity, a container view id and the fragment list to SegmentTabLayout,
 * and setCurrentTab selects a tab by index. The Context passed in is kept for resource lookups in
 * intToDrawable. Visibility helpers let a screen hide the back or search button.
 */
package com.calneto.market.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.widget.slidingtab.SegmentTabLayout;
import com.calneto.market.R;

import java.util.ArrayList;

public class TabTopBar extends RelativeLayout {
    private TextView backButton, searchButton;
    private SegmentTabLayout radioGroup;
    private TopBarClickListener topBarClickListener;

    /**
     * Kept from construction so intToDrawable can reach the app resources later.
     */
    private Context context;

    public TabTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TabTopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * 初始化数据
     *
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_tab_top_bar, this);

        // Values come from the topBar styleable of the attributes in the XML that declared this
        // view.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.topBar);

        // attribute values are read but not used
        a.getString(R.styleable.topBar_rightText);
        a.getString(R.styleable.topBar_rightText2);
        a.getBoolean(R.styleable.topBar_rightStyle, false);
        a.getBoolean(R.styleable.topBar_rightStyle, false);
        a.getDrawable(R.styleable.topBar_rightDrawable);
        a.getDrawable(R.styleable.topBar_rightDrawable2);
        a.getString(R.styleable.topBar_centerText);
        a.getBoolean(R.styleable.topBar_hideRight, false);
        a.getBoolean(R.styleable.topBar_showRight2, false);
        a.getBoolean(R.styleable.topBar_leftBack, false);

        // Returns the TypedArray to the system pool; it must not be read after this call.
        a.recycle();

        // findViewById searches this bar, which already holds the inflated children.
        backButton = (TextView) findViewById(R.id.view_top_bar_button_back);
        searchButton = (TextView) findViewById(R.id.view_top_bar_button_search);

        radioGroup = (SegmentTabLayout) findViewById(R.id.radio_group);

        initAction();
    }

    private void initAction() {
        // The listener field is read at tap time, so a listener set after construction still
        // receives taps.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener != null) {
                    topBarClickListener.leftClick();
                }
            }
        });

        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener != null) {
                    topBarClickListener.rightClick();
                }
            }
        });
    }


    /**
     * INVISIBLE keeps the button's space, so the tab group does not move when it is hidden.
     */
    public void hideSearchButton(boolean isHide) {
        if (isHide) {
            searchButton.setVisibility(INVISIBLE);
        } else {
            searchButton.setVisibility(VISIBLE);
        }

    }


    /**
     * A zero argument is skipped, since 0 is never a valid resource id.
     */
    public void setRightDrawable(int leding, int top, int right, int buttom) {
        if (leding != 0) {
            intToDrawable(leding);
        }

        if (top != 0) {
            intToDrawable(top);
        }

        if (right != 0) {
            intToDrawable(right);
        }

        if (buttom != 0) {
            intToDrawable(buttom);
        }
    }

    public void setRightDrawPadding(int left, int top, int right, int buttom) {
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(left, top, right, buttom);
    }

    /**
     * 将R.drawable  转换为Drawable
     */
    private Drawable intToDrawable(int i) {
        return context.getResources().getDrawable(i);
    }

    /**
     * GONE, unlike hideSearchButton, also removes the button's space.
     */
    public void showBack(boolean isShow) {
        if (isShow) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the lib_base TopBarClickListener type, not the nested ITopBarClickListener declared
     * below.
     */
    public void setTopBarClickListener(TopBarClickListener topBarClickListener) {
        this.topBarClickListener = topBarClickListener;
    }

    public interface ITabCheckListener {
        /**
         * Receives the id of the checked tab.
         */
        void onChecked(int currentCheckId);
    }

    public interface ITopBarClickListener {
        void leftClick();

        void rightClick();

        void rightClick2();
    }

    /**
     * Passes everything straight through; the fragments are shown in the view with containerViewId
     * inside the given activity, as SegmentTabLayout handles them.
     */
    public void setRadioButton(String[] mTitles, FragmentActivity activity, int containerViewId, ArrayList<Fragment> mSegmentTabPager) {
        radioGroup.setTabData(mTitles, activity, containerViewId, mSegmentTabPager);

    }


    /**
     * Forwards the index to SegmentTabLayout.
     */
    public void setCurrentTab(int currentTab) {
        radioGroup.setCurrentTab(currentTab);
    }
}
