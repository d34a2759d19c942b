/*
 * Builds a paged emoji keyboard from an emoji name list read out of an asset JSON file. The list
 * is split into pages of 23, each shown as an 8-column GridView, and the pages go into a ViewPager
 * whose indicator follows page changes. Grid and pager sizes come from the screen width, so that 8
 * items and their gaps fill one row exactly. Each grid gets its item-click listener from
 * GlobalOnItemClickManagerUtils, which is attached to the given EditText, and release tells that
 * utility to let go. The class is an eagerly created singleton with no other state.
 */
package com.calneto.lib_base.widget.emoji_inputview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.utils.GlobalOnItemClickManagerUtils;
import com.calneto.lib_base.utils.JsonParseUtil;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定表情视图
 */
public class BindEmojiView {
    private static BindEmojiView bindEmojiView = new BindEmojiView();

    private BindEmojiView() {
    }

    public static BindEmojiView getInstance() {
        return bindEmojiView;
    }

    /**
     * 初始化表情布局
     */
    public void initEmotion(Context activity, EditText ed_content, ViewPager pager, EmojiIndicatorView ll_point_group) {
        //获取屏幕全局宽度
        int totalWidth = ScreenUtil.getScreenWidthPixels(activity);
        //每个表情的内边距
        final int emotionPadding = ScreenUtil.getPxByDp(12, activity);
        // Must match the 8 columns set in createEmotionGridView, because the widths below assume
        // that count.
        int item_column_count = 8;
        // Nine paddings span a row (seven gaps plus both edges), and the height counts three rows
        // plus six paddings (top, bottom and two vertical gaps of double padding). Width 1080 with
        // padding 36 gives items of (1080 - 324) / 8 = 94 and a height of 282 + 216 = 498.
        int item_line_count = 3;
        //每个表情的宽度
        int emotionWidth = (totalWidth - emotionPadding * (item_column_count + 1)) / item_column_count;
        //每个表情GridView的高度
        int emotionGridViewHeight = emotionWidth * item_line_count + emotionPadding * (item_line_count * 2);
        //每个表情GridView的宽度
        int emotionGridViewWidth = totalWidth;

        //每个表情页面的表情数
        final int itemCount = item_column_count * item_line_count - 1;

        //2、拿到加载表情的集合
        List<GridView> gridViews = new ArrayList<>();
        // Names for the page being filled; once that page is built, a new list is started rather
        // than clearing this one, which was just handed to that page's adapter.
        List<String> subEmojiName = new ArrayList<>();

        List<String> emojiSources = JsonParseUtil.parseEmojiList(FileUtils.readAssetsFile(activity, "EmojiList.json"));
        //3、装载
        for (int i = 0; i < emojiSources.size(); i++) {
            subEmojiName.add(emojiSources.get(i));
            // A page holds 23 names, one fewer than its 24 cells; 50 names make pages of 23, 23
            // and 4.
            if (subEmojiName.size() == itemCount) {

                GridView singleGridView = createEmotionGridView(
                        activity,
                        subEmojiName,
                        emotionGridViewWidth,
                        emotionPadding,
                        emotionWidth,
                        emotionGridViewHeight
                );
                gridViews.add(singleGridView);

                //清空子类表情
                subEmojiName = new ArrayList<>();
            }
        }

        // Adds the partly filled last page; when the count divides by 23 exactly no extra page is
        // made, and an empty list yields zero pages.
        if (subEmojiName.size() > 0) {
            GridView singleGridView = createEmotionGridView(
                    activity,
                    subEmojiName,
                    emotionGridViewWidth,
                    emotionPadding,
                    emotionWidth,
                    emotionGridViewHeight
            );
            gridViews.add(singleGridView);
        }

        // One indicator point per page, set up before the pager gets its adapter.
        ll_point_group.initIndicator(gridViews.size());

        //4、设置适配器
        EmotionPagerAdapter adapter = new EmotionPagerAdapter(gridViews);
        pager.setAdapter(adapter);
        // The pager is sized to exactly one grid, using LinearLayout params.
        pager.setLayoutParams(new LinearLayout.LayoutParams(emotionGridViewWidth, emotionGridViewHeight));

        // The grids built above already carry this utility's item-click listener; here the utility
        // is attached to the edit box.
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(activity);
        //5、设置其他更多的属性事件
        //表情输入工具绑定一个编辑框
        globalOnItemClickManager.attachToEditText(ed_content);
        //设置表情的分页标签
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //根据上一分页来决定指示器将要显示的位置
            private int oldPagerPos = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Passes the previous and the new page to the indicator, then remembers the new
                // one; the first selection is compared with page 0.
                ll_point_group.playByStartPointToNext(oldPagerPos, position);
                oldPagerPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    public GridView createEmotionGridView(Context activity, List<String> emotionNames, int gvWidth,
                                          int padding, int itemWidth, int gvHeight) {
        GridView gridView = new GridView(activity);
        gridView.setSelector(android.R.color.transparent);//消除选中时GridView中的散光效果
        //设置8列
        gridView.setNumColumns(8);
        //设置GridView的内边距
        gridView.setPadding(padding, padding, padding, padding);
        //设置GridView的水平表情间距
        gridView.setHorizontalSpacing(padding);
        //设置GridView的垂直表情间距
        gridView.setVerticalSpacing(padding * 2);
        // The size is fixed from the caller's computed width and height, not measured from the
        // content.
        gridView.setLayoutParams(new ViewGroup.LayoutParams(gvWidth, gvHeight));

        EmotionGridViewAdapter gridViewAdapter = new EmotionGridViewAdapter(activity, emotionNames,
                itemWidth);
        gridView.setAdapter(gridViewAdapter);
        // Each grid takes its click listener from GlobalOnItemClickManagerUtils for this context.
        gridView.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(activity).getOnItemClickListener());
        return gridView;
    }

    public void release(Context context) {
        // Releases the utility fetched for the given context, the counterpart of the attach done
        // in initEmotion.
        GlobalOnItemClickManagerUtils.getInstance(context).release();
    }
}
