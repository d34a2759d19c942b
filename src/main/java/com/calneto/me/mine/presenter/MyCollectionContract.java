package com.calneto.me.mine.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.me.mine.model.MyCollectionModel;

public interface MyCollectionContract {
    interface View extends BaseView {
        /**
         * Both callbacks receive the full MyCollectionModel response. onIsCollection gets success
         * only as true; onGetMyCollectionList gets false when the list request fails, with a null
         * response after a thrown error.
         */
        void onGetMyCollectionList(boolean success, MyCollectionModel data);

        void onIsCollection(boolean success, MyCollectionModel data);

        void onCancelCollection(boolean success, ApiModel<String> data);
    }

    interface Presenter {
        /**
         * Paging values are strings and are passed through as given.
         */
        void getMyCollectionList(String type,String pageIndex,String pageSize);

        /**
         * ids is sent as one string. The result is ApiModel<String>.
         */
        void cancelCollection(String type,String ids);

        void isCollection(String type,String id);
    }
}
