/*
 * Pairs a category presenter, which loads categories for a source type, with a view that receives
 * the resulting list.
 */
package com.calneto.market.presenter.stock;

import com.calneto.market.model.stock.Category;
import com.calneto.market.presenter.BaseView;

import java.util.List;

public interface CategoryContract {
    interface presenter{
        void initData(int src_type);
    }
    interface View extends BaseView {
        void initFinish(boolean success, List<Category.CategoryBean> data);
    }
}
