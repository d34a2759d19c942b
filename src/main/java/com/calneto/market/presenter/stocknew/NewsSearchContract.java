/*
 * Declares the news-search presenter, which runs keyword searches and loads hot keywords, and the
 * view callbacks that receive article results and keyword strings.
 */
package com.calneto.market.presenter.stocknew;

import com.calneto.market.model.search.ArticleModel;
import com.calneto.market.presenter.BaseView;

import java.util.List;

public interface NewsSearchContract {
    interface presenter {
        void getSearchNewsData(String searchKeywords);
        void getHotKeywordsData();
    }

    interface View extends BaseView {
        void hotKeywordsSuccess(boolean success, List<String> data);
        void searchNewsSuccess(boolean success, List<ArticleModel> data);
    }
}
