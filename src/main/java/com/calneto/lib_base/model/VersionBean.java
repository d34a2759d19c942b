/*
 * Holds version details as Strings: ids, numbers, update flags, a download URL and content. Unlike
 * the other models, it does not extend BaseModel.
 */
package com.calneto.lib_base.model;

/**
 * 版本更新
 */
public class VersionBean {
	/**
	 * There are only getters, with no setters or constructor, so each field reads null unless
	 * filled from outside these members. The update flags are Strings, so they must be tested by
	 * text comparison, not as booleans.
	 */
	private String version_id;//版本id
	private String name;
	private String type;
	private String version_number;//版本号 公开
	private String private_version_number;
	private String is_force_update;//是否强制更新
	private String is_update;//是否更新
	private String status;//描述状态
	private String download_url;//下载地址
	private String content;

	public String getVersion_id() {
		return version_id;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getVersion_number() {
		return version_number;
	}

	public String getPrivate_version_number() {
		return private_version_number;
	}

	public String getIs_force_update() {
		return is_force_update;
	}

	public String getIs_update() {
		return is_update;
	}

	public String getStatus() {
		return status;
	}

	public String getDownload_url() {
		return download_url;
	}

	public String getContent() {
		return content;
	}
}
