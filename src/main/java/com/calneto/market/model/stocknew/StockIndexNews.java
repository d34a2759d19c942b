/*
 * Models a news list response: an ApiModel whose Data payload is a list model of Bean items. Each
 * Bean carries a title, publish time, detail URL and article id as strings.
 */
package com.calneto.market.model.stocknew;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

public class StockIndexNews extends ApiModel<StockIndexNews.Data>
{
    /**
     * Each getter returns "" in place of a null field, so code reading the list never has to
     * null-check. Setters store the value as given, null included.
     */
    public static class Bean extends BaseModel
    {
        private String article_title;
        private String publish_time;
        private String details_url;
        private String article_id;

        public String getArticle_title()
        {
            return article_title == null ? "" : article_title;
        }

        public void setArticle_title(String article_title)
        {
            this.article_title = article_title;
        }

        public String getPublish_time()
        {
            return publish_time == null ? "" : publish_time;
        }

        public void setPublish_time(String publish_time)
        {
            this.publish_time = publish_time;
        }

        public String getArticle_id()
        {
            return article_id == null ? "" : article_id;
        }

        public void setArticle_id(String article_id)
        {
            this.article_id = article_id;
        }

        public String getDetails_url()
        {
            return details_url == null ? "" : details_url;
        }

        public void setDetails_url(String details_url)
        {
            this.details_url = details_url;
        }
    }

    /**
     * Adds nothing to BaseListModel; it only binds the list's element type to Bean.
     */
    public static class Data extends BaseListModel<Bean>
    {

    }
}
