package com.calneto.market.fragment.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.BaseFragment;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.FinanceRowAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A financial statement tab of CompanyFinanceActivity: up to three sections of items over the
 * latest reports of the chosen kind (tag: "0" all, "4" annual, "2" half-year, "1" and "3"
 * quarterly), or an empty note when there are none.
 */
public abstract class StatementFragment<T> extends BaseFragment {
    RecyclerView recyclerView1;
    RecyclerView recyclerView2;
    RecyclerView recyclerView3;
    LinearLayout emptyLin;
    private String finalCode = "";
    private String tag = "0";
    private boolean loaded;
    private List<FinanceRowAdapter<T>> sections;

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Shows the reports of kind tag, loading them unless they are the ones already shown.
     */
    public void updateTag(String tag) {
        if (!tag.equals(this.tag) || !loaded) {
            this.tag = tag;
            if (sections != null) {
                load();
            }
        }
    }

    /**
     * The sections, in the order they are shown (three at most).
     */
    protected abstract List<FinanceRowAdapter<T>> createSections();

    /**
     * Requests the reports of finalCode of kind tag and hands them to showReports.
     */
    protected abstract void request(String finalCode, String tag);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
            return mRootView.get();
        }
        View rootView = inflater.inflate(R.layout.company_statement_fragment, container, false);
        mRootView = new WeakReference<>(rootView);
        recyclerView1 = rootView.findViewById(R.id.recyclerView1);
        recyclerView2 = rootView.findViewById(R.id.recyclerView2);
        recyclerView3 = rootView.findViewById(R.id.recyclerView3);
        emptyLin = rootView.findViewById(R.id.emptyLin);
        sections = createSections();
        RecyclerView[] views = {recyclerView1, recyclerView2, recyclerView3};
        for (int i = 0; i < views.length; i++) {
            if (i < sections.size()) {
                views[i].setLayoutManager(new LinearLayoutManager(getActivity()));
                views[i].setNestedScrollingEnabled(false);
                views[i].setAdapter(sections.get(i));
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
        load();
        return rootView;
    }

    private void load() {
        loaded = true;
        request(finalCode, tag);
    }

    /**
     * Shows the reports requested for kind tag (null when the request failed), unless another kind
     * has been chosen since.
     */
    protected void showReports(String tag, List<T> reports) {
        if (!isAdded() || !tag.equals(this.tag)) {
            return;
        }
        for (FinanceRowAdapter<T> section : sections) {
            section.setReports(reports);
        }
        emptyLin.setVisibility(reports == null || reports.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
