package com.calneto.market.presenter.selection;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calneto.market.model.selection.SpecialUpStopList;
import com.calneto.market.model.selection.SpecialUpStopStatistics;
import com.calneto.market.presenter.BaseView;

import java.util.ArrayList;

public interface SpecialUpStopContract {
    interface Presenter {

        /**
         * 获取统计
         *
         * @param id 标签id
         */
        void getStatistics(long id);

        /**
         * 获取列表
         *
         * @param id        标签id
         * @param startDate 榜单开始日期 yyyy-MM-dd
         * @param endDate   榜单结束日期 yyyy-MM-dd
         * @param market    市场
         * @param sortField 列头名称
         * @param sortOrder 排序方式 desc 由大到小 asc 由小到大
         */
        void getList(long id, String startDate, String endDate, String market, String sortField, String sortOrder);

        /**
         * 分享
         * @param act  上下文
         * @param topView  上半部视图
         * @param list_view  历史
         */
        void share(Context act, RelativeLayout topView, LinearLayout list_view);
    }

    /**
     * Failures arrive through showError inherited from BaseView. SpecialupStopPresenter only ever
     * passes true as isSuccess.
     */
    interface View extends BaseView {
        /**
         * 获取统计结果
         *
         * @param isSuccess true ：成功 false ：失败
         * @param statistics
         */
        void onGetStatistics(boolean isSuccess, SpecialUpStopStatistics statistics);

        /**
         * 获取涨停排行榜（除了新高）
         *
         * @param isSuccess true ：成功 false ：失败
         * @param list
         * @param total
         */
        void onGetList(boolean isSuccess, ArrayList<SpecialUpStopList.Bean> list, String total);
    }
}
