/*
 * Binds FAQ entries to list rows, each with a question, an answer that collapses to three lines,
 * an answer time and an expand arrow. getView reuses a recycled row's holder and hands it to
 * paidQuestionData, which fills the views. Tapping the answer or the arrow flips the entry's
 * showAll flag and refreshes the list, so the next binding applies the new state. The collapse and
 * the arrow's visibility are set in a posted runnable.
 */
package com.calneto.masterhome.activity.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.utils.StockDiscernUtil;
import com.calneto.lib_base_gxs.utils.UrlSpanText;
import com.calneto.masterhome.R;
import com.calneto.masterhome.model.StockFAQ;

public class StockFAQAdapter extends CalneToBaseAdapter<StockFAQ.StockEntity> {

    public StockFAQAdapter(Context context, IOnClickLisetner<StockFAQ.StockEntity> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final StockFAQ.StockEntity stockEntity = (StockFAQ.StockEntity) getItem(i);
        final PaidQuestionHolder paidQuestionHolder;
        // Inflates a row and tags it with a holder only when no view is recycled. A recycled view
        // already carries its holder in its tag.
        if (view == null) {

            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            view = layoutInflater.inflate(R.layout.stock_faq_layout_item, viewGroup, false);
            paidQuestionHolder = new PaidQuestionHolder(view);
            view.setTag(paidQuestionHolder);
        } else {
            paidQuestionHolder = (PaidQuestionHolder) view.getTag();
        }
        paidQuestionData(paidQuestionHolder, stockEntity);
        return view;
    }

    private void paidQuestionData(final PaidQuestionHolder viewHolder, final StockFAQ.StockEntity stockEntity) {
        // answer_time is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic,
        // so a value like 1,700,000,000 does not overflow int.
        viewHolder.faqTime.setText(TimeUtil.getTimeToStrNoYear(stockEntity.getAnswer_time() * 1000L));
        // Flips showAll and refreshes the list. For example, a collapsed entry becomes expanded,
        // and the rebinding shows it up to 100 lines with the arrow selected.
        viewHolder.answerContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!stockEntity.isShowAll()) {
                    stockEntity.setShowAll(true);
                } else {
                    stockEntity.setShowAll(false);
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.splendArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!stockEntity.isShowAll()) {
                    stockEntity.setShowAll(true);
                } else {
                    stockEntity.setShowAll(false);
                }
                notifyDataSetChanged();
            }
        });
        // Posted to the view's message queue, so these steps run after the current binding returns
        // rather than during it.
        viewHolder.answerContent.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.answerContent.setText(Html.fromHtml(stockEntity.getAnswer()));
                StockDiscernUtil.setText(viewHolder.answerContent, mContext, !stockEntity.isShowAll());
                if (!TextUtils.isEmpty(viewHolder.answerContent.getText().toString())) {
                    // Lifts any line limit left from an earlier binding of this recycled row
                    // before the lines are counted. The arrow shows only when the answer needs
                    // more than three lines.
                    viewHolder.answerContent.setMaxLines(Integer.MAX_VALUE);
                    viewHolder.splendArraw.setVisibility(viewHolder.answerContent.getLineCount() > 3 ? View.VISIBLE : View.GONE);
                } else {
                    viewHolder.splendArraw.setVisibility(View.GONE);
                }

                if (!stockEntity.isShowAll()) {
                    viewHolder.answerContent.setMaxLines(3);
                    viewHolder.answerContent.setEllipsize(TextUtils.TruncateAt.END);
                    viewHolder.splendArraw.setSelected(false);
                } else {
                    viewHolder.answerContent.setMaxLines(100);
                    viewHolder.splendArraw.setSelected(true);
                }
            }
        });
        // Prepends the text link to the question, and UrlSpanText renders the combined string with
        // spans into the question view.
        String str = stockEntity.getTextLink() + stockEntity.getQuestion();
        UrlSpanText urlSpanText = new UrlSpanText(mContext);
        urlSpanText.urlSpan(str, viewHolder.questionContent);
    }


    class AskwHolder {
        TextView askRankingText;
        TextView stockName;
        TextView answerContent;
        TextView faqTime;

        AskwHolder(View view) {
            askRankingText = view.findViewById(R.id.ask_ranking_text);
            stockName = view.findViewById(R.id.stock_name);
            answerContent = view.findViewById(R.id.answerContent);
            faqTime = view.findViewById(R.id.faqTime);
        }
    }

    /**
     * Caches the four row views, looked up once when the row is inflated.
     */
    class PaidQuestionHolder {
        TextView questionContent;
        TextView answerContent;
        TextView faqTime;
        TextView splendArraw;

        PaidQuestionHolder(View view) {
            questionContent = view.findViewById(R.id.questionContent);
            answerContent = view.findViewById(R.id.answerContent);
            faqTime = view.findViewById(R.id.faqTime);
            splendArraw = view.findViewById(R.id.splendArraw);
        }
    }

}
