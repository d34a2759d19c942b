/*
 * A smaller variant of the stock top bar: it inflates view_stock_detail_top_bar2, binds a name
 * view, a code view, a back button and a search button, and forwards back taps to backClick and
 * search taps to updateClick on its own ITopBarClickListener. Text is set through setTitle and
 * read back through getTitle, and taps are dropped while no listener is set.
 */
package com.calneto.market.view;

import android.content.Context;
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
public class StockTopBar2 extends RelativeLayout {

    TextView viewTopBarButtonBack;
    TextView viewTopBarStockCode;
    TextView viewTopBarStockName;
    ImageButton viewTopBarButtonSearch;

    RelativeLayout viewTopBarLayout;

    View root;
    private ITopBarClickListener listener;

    public StockTopBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StockTopBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate attaches the layout's children to this bar and returns this view, which bindView
        // then searches.
        root = inflater.inflate(R.layout.view_stock_detail_top_bar2, this);

        bindView(root);
    }


    /**
     * 仅仅设置标题和股票的code
     *
     */
    public void setTitle(String title, String code) {
        try {
            // The title is trimmed before display; a null title throws inside the try, which is
            // swallowed and leaves the old name.
            viewTopBarStockName.setText(title.trim());
        } catch (Exception e) {
        }
        // The code is set outside the try, so it still updates when the title step fails.
        viewTopBarStockCode.setText(code);
    }

    public String getTitle() {
        return viewTopBarStockName.getText().toString();
    }

    public void setTopBarClickListener(ITopBarClickListener listener) {
        this.listener = listener;
    }

    public interface ITopBarClickListener {
        void backClick();

        /**
         * Fired by the button bound to view_top_bar_button_search.
         */
        void updateClick();
    }

    /**
     * Package-private because it is only reached through the method references in bindView.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_top_bar_button_back) {
            if (listener != null) {
                listener.backClick();
            }
        } else if (id == R.id.view_top_bar_button_search) {
            if (listener != null) {
                listener.updateClick();
            }
        }
    }

    private void bindView(View root) {

        viewTopBarButtonBack = root.findViewById(R.id.view_top_bar_button_back);
        viewTopBarStockName = root.findViewById(R.id.view_top_bar_stock_name);
        viewTopBarStockCode = root.findViewById(R.id.view_top_bar_stock_code);
        viewTopBarButtonSearch = root.findViewById(R.id.view_top_bar_button_search);

        viewTopBarLayout = root.findViewById(R.id.view_top_bar_layout);

        // Only these two views get click handling; the name and code views do not.
        viewTopBarButtonBack.setOnClickListener(this::onClick);
        viewTopBarButtonSearch.setOnClickListener(this::onClick);
    }

}
