/*
 * Shows one topic stock card inside an auto-scrolling pager. It reads a serialized bean and a
 * position from the fragment arguments, then fills a non-touchable stock chart, the group name and
 * avatar, an optional addition line, and one styled row per comment. The root view is cached in
 * the weakly held mRootView from the base class and reused when the view is created again, so each
 * onCreateView detaches it, rebinds the widgets and refills everything. After filling, it
 * registers the root with the pager under its position, which needs setViewPager to have been
 * called before the view is created.
 */
package com.calneto.market.fragment.selection;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.BaseFragment;
import com.calneto.market.R;
import com.calneto.market.model.selection.TopicStock;
import com.calneto.market.view.StockMsgStockChartView;
import com.calneto.market.widget.AutoViewPager;
import com.calneto.market.widget.CommentView;

import java.lang.ref.WeakReference;

public class TopicStockFragment extends BaseFragment {
    public static final String PARAM_DATA = "data";
    public static final String PARAM_POS = "pos";
    /**
     * data and pos are only filled from the arguments inside init, so they hold nothing before the
     * first onCreateView.
     */
    TopicStock.Bean data;
    int pos;
    AutoViewPager viewPager;
    private StockMsgStockChartView stockChart;
    private TextView tvAddition;
    private LinearLayout llComment;
    private SimpleDraweeView imgHead;
    private TextView name;
    private RelativeLayout addLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view that still has a parent must be removed from it first, because Android
        // throws when a view that already has a parent is attached again.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_topic_stock, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // bindView must come before init, since init uses every widget field that bindView
        // assigns.
        bindView(mRootView.get());
        init();
        // pos is read in init, so the pager registration has to follow init; without a pager
        // nothing is registered.
        if (viewPager != null) {
            viewPager.setObjectForPosition(mRootView.get(), pos);
        }
        return mRootView.get();
    }

    public void setViewPager(AutoViewPager viewPager) {
        this.viewPager = viewPager;
    }

    private void init() {
        stockChart.setCanTouch(false);
        // getArguments and the bean are used without null checks, so the fragment must be created
        // with the data argument set; a missing position falls back to 0.
        data = (TopicStock.Bean) getArguments().getSerializable(PARAM_DATA);
        pos = getArguments().getInt(PARAM_POS, 0);
        tvAddition.setVisibility(TextUtils.isEmpty(data.getAddition_word()) ? View.GONE : View.VISIBLE);
        tvAddition.setText(data.getAddition_word());
        stockChart.setStockCode(data.getStock_code());
        name.setText(data.getGroup_name());
        imgHead.setImageURI(data.getGroup_img());

        // Clearing first keeps comment rows from piling up when the cached root view is filled
        // again.
        llComment.removeAllViews();
        for (int i = 0; i < data.getComment_list().size(); i++) {
            TopicStock.Comment comment = data.getComment_list().get(i);
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_im_comment, null, false);
            CommentView tvComment = inflate.findViewById(R.id.tv_comment);
            ImageView img = inflate.findViewById(R.id.img_comment);

            // The line is the name, then the two-character reply word and the target name if a
            // target exists, then a colon and the detail; for name "Ann", no target and detail
            // "hi" it reads "Ann:hi".
            SpannableString mSpannableString = new SpannableString(comment.getComment_name() + (TextUtils.isEmpty(comment.getComment_to_name()) ? "" : "回复" + comment.getComment_to_name()) + ":" + comment.getDetail());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.home_ask_blue));
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // highlight the commenter's name (plus the colon when there is no reply target)
            mSpannableString.setSpan(colorSpan, 0, TextUtils.isEmpty(comment.getComment_to_name()) ? (comment.getComment_name().length() + 1) : comment.getComment_name().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The bold span uses the same range as the colour span: with no target the end is the
            // name length plus one, so "Ann:" (0 to 4) is styled; with a target the end is the
            // name length, so only "Ann" (0 to 3) is.
            mSpannableString.setSpan(styleSpan, 0, TextUtils.isEmpty(comment.getComment_to_name()) ? (comment.getComment_name().length() + 1) : comment.getComment_name().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(comment.getComment_to_name())) {
                // With target "Bob" the text is "Ann", the reply word, then "Bob:hi"; the second
                // range starts after the name and the two reply characters at 5 and ends at 5 + 3
                // + 1 = 9, covering "Bob:".
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.home_ask_blue));
                StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
                // highlight the reply target's name and the following colon
                mSpannableString.setSpan(colorSpan2, comment.getComment_name().length() + 2, comment.getComment_name().length() + 2 + comment.getComment_to_name().length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSpannableString.setSpan(styleSpan2, comment.getComment_name().length() + 2, comment.getComment_name().length() + 2 + comment.getComment_to_name().length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            img.setImageResource(R.mipmap.im_ic_comment_arrow_down);
            tvComment.setTextColor(getResources().getColor(R.color._4d4d4d));
            tvComment.setImageView(img, false);
            tvComment.setText(mSpannableString);
            llComment.addView(inflate);
        }
        addLayout.setOnClickListener(v -> {});


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindView(View rootView) {
        stockChart = rootView.findViewById(R.id.stock_chart);
        tvAddition = rootView.findViewById(R.id.tv_addition);
        llComment = rootView.findViewById(R.id.ll_comment);
        imgHead = rootView.findViewById(R.id.img_head);
        name = rootView.findViewById(R.id.name);
        addLayout = rootView.findViewById(R.id.add_layout);

        addLayout.setOnClickListener(view -> onViewClicked());
    }

    private void onViewClicked() {
    }
}
