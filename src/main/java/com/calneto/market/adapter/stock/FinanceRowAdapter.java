/*
 * Builds one table section as a RecyclerView adapter. Callers chain amount and plain to add rows,
 * each pairing a label with a function that reads that item's text from a report, and then pass
 * the reports to setReports. Position 0 is the title row, filled by the report-name function, and
 * position n shows label n - 1 with its value in each shown report. The label, value and amount
 * lists grow together in add, so index n - 1 lines up across all three. Each bind rebuilds the
 * row's cells from scratch.
 */
package com.calneto.market.adapter.stock;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a company's statement or key figures: a title row with the report names, then
 * one row per item with its value in each report (at most the latest COLUMNS reports).
 */
public class FinanceRowAdapter<T> extends RecyclerView.Adapter<FinanceRowAdapter.Holder> {
    /**
     * Caps the report columns: with six reports only the first four in list order appear, so the
     * list's order decides which reports show.
     */
    private static final int COLUMNS = 4;

    public interface Value<T> {
        String of(T report);
    }

    private final Context mContext;
    private final String mTitle;
    private final Value<T> mReportName;
    private final List<String> mLabels = new ArrayList<>();
    private final List<Value<T>> mValues = new ArrayList<>();
    private final List<Boolean> mAmounts = new ArrayList<>();
    private List<T> mReports = new ArrayList<>();

    public FinanceRowAdapter(Context context, String title, Value<T> reportName) {
        mContext = context;
        mTitle = title;
        mReportName = reportName;
    }

    /**
     * An item shown as an amount in 万/亿 units.
     */
    public FinanceRowAdapter<T> amount(String label, Value<T> value) {
        return add(label, value, true);
    }

    /**
     * An item shown as the server gives it (ratios, per-share figures).
     */
    public FinanceRowAdapter<T> plain(String label, Value<T> value) {
        return add(label, value, false);
    }

    private FinanceRowAdapter<T> add(String label, Value<T> value, boolean amount) {
        mLabels.add(label);
        mValues.add(value);
        mAmounts.add(amount);
        return this;
    }

    public void setReports(List<T> reports) {
        // A null list becomes empty, which makes getItemCount return 0 and hides the whole
        // section, title included. The given list is kept as it is, so later changes to it show on
        // the next bind.
        mReports = reports == null ? new ArrayList<T>() : reports;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 8dp turned into pixels: at density 2.0 this is 16 px on each side.
        int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // A recycled holder still carries the cells of the row it showed before, so they are
        // cleared before new ones are added.
        row.removeAllViews();
        boolean title = position == 0;
        // The label cell has weight 1.5 against 1 per report, so with four reports it gets 1.5 /
        // 5.5 of the width.
        cell(row, title ? mTitle : mLabels.get(position - 1), 1.5f, Gravity.START, title);
        for (int i = 0; i < Math.min(COLUMNS, mReports.size()); i++) {
            T report = mReports.get(i);
            String text;
            if (title) {
                text = mReportName.of(report);
            } else {
                String value = mValues.get(position - 1).of(report);
                // Null or blank values show as --; amount items go through
                // number2CnUnitWithDecimal, and other items show the raw string.
                text = value == null || value.trim().isEmpty() ? "--"
                        : mAmounts.get(position - 1) ? CalneToCommon.number2CnUnitWithDecimal(value) : value;
            }
            cell(row, text, 1f, Gravity.END, title);
        }
    }

    private void cell(LinearLayout row, String text, float weight, int gravity, boolean title) {
        TextView cell = new TextView(mContext);
        cell.setText(text);
        cell.setTextSize(13);
        cell.setGravity(gravity);
        // The color is chosen on each bind, so a change of isStockBgDark shows on rows bound after
        // it.
        cell.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color._222222));
        if (title) {
            cell.setTypeface(Typeface.DEFAULT_BOLD);
        }
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
    }

    @Override
    public int getItemCount() {
        // One title row plus one per item, or nothing at all while there are no reports: with 10
        // items and any reports this is 11.
        return mReports.isEmpty() ? 0 : mLabels.size() + 1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
