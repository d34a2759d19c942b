/*
 * Lets the user pick filter items from groups fetched from the server and returns the picked items
 * to the caller. The source page decides which request is used and whether the keyword box is
 * shown. Items passed in through the intent are marked as selected once the groups arrive. Each
 * keyword change reloads the groups, and the current marks are saved first so they carry over. On
 * "done", the selected items are collected, each with its group's tag id as parent id, and
 * returned under RESULT_DATA_KEY.
 */
package com.calneto.market.activity.selection;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.adapter.selection.DataCenterFilterItemAdapter;
import com.calneto.market.model.selection.FilterGroupItemModel;
import com.calneto.market.model.selection.FilterItemModel;
import com.calneto.market.model.selection.FilterRequestModel;
import com.calneto.market.net.GetAchieveFilterListRichParam;
import com.calneto.market.net.GetStopResumeFilterListRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.widget.GridViewForScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataCenterFilterActivity extends BaseFragmentActivity {

    private CalneToTopBar mTooBar;
    private EditText mSearchTextKeyword;
    private LinearLayout mFilterContainer;
    private View mSelectedDone;
    private View mReset;

    public static final int FROM_YJGG_PAGE = 0;
    public static final int FROM_TFP_PAGE = 1;

    public static final String PARAM_FROM_PAGE = "PARAM_FROM_PAGE";
    public static final String PARAM_PAGE_TITLE = "PARAM_PAGE_TITLE";
    public static final String PARAM_SELECTED_LIST = "PARAM_SELECTED_LIST";

    public static final String RESULT_DATA_KEY = "RESULT_DATA_KEY";

    /**
     * Both this default and the intent default fall back to FROM_TFP_PAGE, so only an explicit
     * FROM_YJGG_PAGE selects the keyword request.
     */
    private int mFromPage = FROM_TFP_PAGE;

    /**
     * Stays null until the first text change, so the first FROM_YJGG_PAGE request is built with a
     * null keyword.
     */
    private String mKeyword;
    /**
     * Replaced wholesale by each successful response; the selection flags live on these item
     * objects.
     */
    private List<FilterGroupItemModel> mFilters;
    /**
     * Never null after initView: it is either the intent's list or a new empty ArrayList.
     */
    private List<FilterItemModel> mSelectedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_filter);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        mFromPage = getIntent().getIntExtra(PARAM_FROM_PAGE, FROM_TFP_PAGE);
        mTooBar.setTitle(getIntent().getStringExtra(PARAM_PAGE_TITLE));
        mSearchTextKeyword.setVisibility(mFromPage == FROM_YJGG_PAGE ? View.VISIBLE : View.GONE);

        // Finishing here sets no result, so the caller receives RESULT_CANCELED and keeps its
        // previous selection.
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void rightClick() {
                super.rightClick();
                finish();
            }
        });

        // The intent extra is read twice and cast without a check; it must hold a List of
        // FilterItemModel.
        mSelectedList = getIntent().getSerializableExtra(PARAM_SELECTED_LIST) == null ? new ArrayList<FilterItemModel>() : (List<FilterItemModel>) getIntent().getSerializableExtra(PARAM_SELECTED_LIST);

        initSearch();
        requestData(true, false);
    }

    private void initSearch() {
        mSearchTextKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed and lower-cased before the request, so "  ABC " and "abc"
                // send the same keyword.
                mKeyword = mSearchTextKeyword.getText().toString().trim().toLowerCase();
                requestData(false, true);
            }
        });
    }

    /**
     * isShowLoading pairs the dialog show with its dismiss. isFilter marks a keyword reload, whose
     * current on-screen marks must be saved before the data is replaced.
     */
    private void requestData(boolean isShowLoading, boolean isFilter) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        new SimpleTask<FilterRequestModel>() {
            @Override
            protected FilterRequestModel doInBackground() {
                return LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(mFromPage == FROM_YJGG_PAGE ? new GetAchieveFilterListRichParam(mKeyword): new GetStopResumeFilterListRichParam()).getResult();
            }

            @Override
            protected void onPostExecute(FilterRequestModel res) {
                super.onPostExecute(res);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // A null response changes nothing, so the previous groups and views stay on
                // screen.
                if (res != null) {
                    if (mFilters != null && mFilters.size() > 0 && isFilter) {
                        getSelected();
                    }
                    mFilters = res.getData();
                    // The saved selection is applied to the fresh groups before they are drawn, so
                    // the grids show the marks.
                    getFilters();
                    bindFilterData(mFilters);
                }
            }
        }.execute();
    }

    /**
     * Marks an item as selected only when its item id matches and the selected entry's parent id
     * equals the group's tag id. For example, a saved entry with item id 5 and parent id 2 marks
     * item 5 in the group tagged 2, but not an item 5 in any other group. Nothing is done if
     * either list is null or empty.
     */
    private void getFilters() {
        // data = mFilters  selected = mSelectedList
        if (mFilters == null || mFilters.size() <= 0 || mSelectedList == null || mSelectedList.size() <= 0) {
            return;
        }
        for (FilterItemModel item : mSelectedList) {
            for (FilterGroupItemModel gi : mFilters) {
                for (FilterItemModel it : gi.getList()) {
                    if (item.getItemId() == it.getItemId() && item.getParentId() == gi.getTagId()) {
                        it.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * An empty or null list leaves the existing views untouched. Otherwise the container is
     * cleared and rebuilt with one title plus grid per group. Each grid's adapter gets its group's
     * items and the whole group list.
     */
    private void bindFilterData(List<FilterGroupItemModel> filters) {
        if (filters != null && filters.size() > 0) {
            mFilterContainer.removeAllViews();
            for (int i = 0; i < filters.size(); i++) {
                FilterGroupItemModel model = filters.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.view_data_center_filter_item, mFilterContainer, false);
                TextView titleTv = view.findViewById(R.id.title);
                GridViewForScrollView scrollView = view.findViewById(R.id.other_item_grid_view);
                titleTv.setText(model.getTagName());
                List<FilterItemModel> list = model.getList();
                DataCenterFilterItemAdapter adapter = new DataCenterFilterItemAdapter(this, list, filters);
                scrollView.setAdapter(adapter);
                mFilterContainer.addView(view);
            }
        }
    }

    /**
     * Rebuilds mSelectedList from the selection flags. Each picked item gets its group's tag id as
     * parent id, which getFilters later matches against. Groups with no items are skipped.
     */
    private void getSelected() {
        mSelectedList.clear();
        if (mFilters == null || mFilters.size() <= 0) {
            return;
        }
        for (FilterGroupItemModel item : mFilters) {
            List<FilterItemModel> list = item.getList();
            if (list == null || list.size() <= 0) {
                continue;
            }
            for (FilterItemModel mm : list) {
                if (mm.isSelected()) {
                    mm.setParentId(item.getTagId());
                    mSelectedList.add(mm);
                }
            }
        }
    }

    private void selectedDoneClick(View v) {
        getSelected();
        // The launching intent itself is reused as the result. The cast needs a serializable list,
        // which holds when the list is an ArrayList.
        setResult(Activity.RESULT_OK, getIntent().putExtra(RESULT_DATA_KEY, (Serializable) mSelectedList));
        finish();
    }

    /**
     * Clears the saved selection and every item's flag. The views are then rebuilt, because the
     * existing grids still show the old marks.
     */
    private void resetClick(View v) {
        mSelectedList.clear();
        if (mFilters == null || mFilters.size() <= 0) {
            return;
        }
        for (int i = 0; i < mFilters.size(); i++) {
            FilterGroupItemModel item = mFilters.get(i);
            List<FilterItemModel> list = item.getList();
            if (list == null || list.size() <= 0) {
                continue;
            }
            for (int j = 0; j < list.size(); j++) {
                FilterItemModel data = list.get(j);
                if (data.isSelected()) {
                    data.setSelected(false);
                    list.set(j, data);
                }
            }
            mFilters.set(i, item);
        }
        bindFilterData(mFilters);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void bindView(View root) {
        mTooBar = (CalneToTopBar) root.findViewById(R.id.toolbar);
        mSearchTextKeyword = root.findViewById(R.id.search_text_keyword);
        mFilterContainer = root.findViewById(R.id.filter_container);
        mSelectedDone = root.findViewById(R.id.selected_done);
        mReset = root.findViewById(R.id.reset);

        // Both buttons are wired here, so they work as soon as the views are bound.
        mSelectedDone.setOnClickListener(this::selectedDoneClick);
        mReset.setOnClickListener(this::resetClick);
    }
}
