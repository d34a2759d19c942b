/*
 * Contract pairing a parameterless data request with a callback receiving a success flag and the
 * loaded TopicStock.
 */
package com.calneto.market.presenter.selection;

import com.calneto.market.model.selection.TopicStock;
import com.calneto.market.presenter.BaseView;

public interface TopicStockContract {

    interface Presenter{
        void getData();
    }
    interface View extends BaseView{
        void onGetData(boolean isSuccess,TopicStock topic);
    }
}
