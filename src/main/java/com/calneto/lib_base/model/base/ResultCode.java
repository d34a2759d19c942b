/*
 * Wraps one api_result entry made of a code and a message, both strings, whose getters return an
 * empty string in place of null.
 */
package com.calneto.lib_base.model.base;

public class ResultCode {
	private Result api_result;

	public Result getApi_result() {
		return api_result;
	}

	public void setApi_result(Result api_result) {
		this.api_result = api_result;
	}

	/**
	 * Non-static inner class, so each Result needs an enclosing ResultCode instance to be created.
	 */
	public class Result {
		private String code;
		private String message;

		public String getCode() {
			return code==null?"":code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public String getMessage() {
			return message==null?"":message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}
}
