/*
 * Wraps an API response whose payload holds one live record: persons as a String, and live_status,
 * live_id and love_number as ints, each with a plain getter and setter.
 * HeGuiPresenter.getLiveState hands this Data object unchanged to the view.
 */
package com.calneto.guqu.jiepan.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class LiveStateModel extends ApiModel<LiveStateModel.Data> {

   public static class  Data extends BaseModel{

        private String persons;

        /**
         * A plain int code; nothing in this model checks its range or gives its values a meaning,
         * so readers decide what each value means.
         */
        private int live_status;

        private int live_id;

        private int love_number;

        public int getLive_status() {
            return live_status;
        }

        public void setLive_status(int live_status) {
            this.live_status = live_status;
        }

        public String getPersons() {
            return persons;
        }

        public void setPersons(String persons) {
            this.persons = persons;
        }

        public int getLive_id() {
            return live_id;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public int getLove_number() {
            return love_number;
        }

        public void setLove_number(int love_number) {
            this.love_number = love_number;
        }
    }

}
