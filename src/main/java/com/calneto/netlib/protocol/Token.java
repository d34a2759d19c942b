/*
 * Plain holder for the service token and uid returned by the token endpoint; its getters return an
 * empty string instead of null.
 */
package com.calneto.netlib.protocol;

public class Token {
	String servicestoken;
	String servicesuid;

	public String getServicestoken() {
		if(servicestoken==null)
		{
			return "";
		}
		return servicestoken;
	}

	public void setServicestoken(String servicestoken) {
		this.servicestoken = servicestoken;
	}

	public String getServicesuid() {
		if(servicesuid==null)
		{
			return "";
		}
		return servicesuid;
	}

	public void setServicesuid(String servicesuid) {
		this.servicesuid = servicesuid;
	}
}
