/*
 * Models one page of stock questions and answers for a seller, the response type StockFaqParam
 * declares. StockFAQ extends ApiModel with StockFAQEntity as its type argument, which is a
 * BaseListModel of StockEntity items. Each item holds the stock code and name, the asker's name,
 * the question and answer texts with their times, a showAll flag and an int type. The stock code
 * and name getters turn null or empty into "", and getTextLink builds an HTML anchor from those
 * fields.
 */
package com.calneto.masterhome.model;

import android.text.TextUtils;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

public class StockFAQ extends ApiModel<StockFAQ.StockFAQEntity> {

        /**
         * Both nested classes are inner, not static, so each instance is tied to an enclosing
         * StockFAQ instance.
         */
        public class StockFAQEntity extends BaseListModel<StockFAQ.StockEntity>{ }
        public class StockEntity extends BaseModel {

                private String stock_code;
                private String stock_name;
                private String member_name;
                private String question;
                private String answer;
                /**
                 * Only read by getTextLink, where a null or empty value becomes "".
                 */
                private String stock_codes;
                private long question_time;
                private long answer_time;
                private boolean showAll;
                private int type;

                public String getStock_code() {
                        // Never returns null: null or "" both come back as "".
                        return TextUtils.isEmpty(stock_code)?"":stock_code;
                }


                public boolean isShowAll() {
                        return showAll;
                }

                public void setShowAll(boolean showAll) {
                        this.showAll = showAll;
                }

                public int getType() {
                        return type;
                }

                public void setType(int type) {
                        this.type = type;
                }

                public String getMember_name() {
                        return member_name;
                }

                public void setMember_name(String member_name) {
                        this.member_name = member_name;
                }

                public String getQuestion() {
                        return question;
                }

                public void setQuestion(String question) {
                        this.question = question;
                }

                public String getAnswer() {
                        return answer;
                }

                public void setAnswer(String answer) {
                        this.answer = answer;
                }

                public String getStock_name() {
                        return TextUtils.isEmpty(stock_name)?"":stock_name;
                }

                public void setStock_name(String stock_name) {
                        this.stock_name = stock_name;
                }

        public long getAnswer_time() {
                return answer_time;
        }

        public long getQuestion_time() {
                return question_time;
        }

        /**
         * Returns "" unless both stock_code and stock_name are non-empty, so a blank link is never
         * built.
         */
        public String getTextLink() {
                if (TextUtils.isEmpty(stock_code)||TextUtils.isEmpty(stock_name)){
                        return "";
                }
                // With stock_code "A1", stock_name "Foo" and empty stock_codes this gives "<a
                // href='index.php?shares_id=A1'>Foo  </a>", two spaces before the closing tag
                // because each separator is always added.
                return "<a href='index.php?shares_id="+stock_code+"'>"
                        +stock_name+" "+(TextUtils.isEmpty(stock_codes)?"":stock_codes)
                        +" "+"</a>";
        }
}
}
