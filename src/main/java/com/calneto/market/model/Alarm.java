/*
 * Holds a stock price alert response. ApiModel carries a Data payload whose list holds AlarmBean
 * entries, each with a stock code, scode, name, warning type and warning value kept as strings.
 */
package com.calneto.market.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * @Desc: 股票价格预警提醒model
 */

public class Alarm extends ApiModel<Alarm.Data> {
	public static class AlarmBean extends BaseModel {

		private String stock_code;
		private String scode;
		private String stock_name;
		private String warningType;
		private String warningValue;

		public String getStock_code() {
			return stock_code;
		}

		public void setStock_code(String stock_code) {
			this.stock_code = stock_code;
		}

		public String getScode() {
			return scode;
		}

		public void setScode(String scode) {
			this.scode = scode;
		}

		/**
		 * Only the name getter maps null to an empty string; the other AlarmBean getters can
		 * return null.
		 */
		public String getStock_name() {
			return stock_name == null ? "" : stock_name;
		}

		public void setStock_name(String stock_name) {
			this.stock_name = stock_name;
		}

		public String getWarningType() {
			return warningType;
		}

		public void setWarningType(String warningType) {
			this.warningType = warningType;
		}

		public String getWarningValue() {
			return warningValue;
		}

		public void setWarningValue(String warningValue) {
			this.warningValue = warningValue;
		}

	}

	public static class Data extends BaseModel {

		/**
		 * Stays null when the payload has no list, so callers check it before iterating.
		 */
		private ArrayList<AlarmBean> list;

		public ArrayList<AlarmBean> getList() {
			return list;
		}

		public void setList(ArrayList<AlarmBean> list) {
			this.list = list;
		}

	}

}
