package com.calneto.masterhome;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calneto.masterhome";
  public static final String BUILD_TYPE = "release";
  public static final String API_MEMBER_HOST = "https://u.api.stockapp.example";
  public static final String API_COMMON_HOST = "https://content.api.stockapp.example";
  public static final String API_STOCK_HOST = "https://mk2.api.stockapp.example";
  public static final String API_HTML_HOST = "https://h5.stockweb.example/old";
  public static final String API_MY_STOCK = "https://service.agent.stockweb.example";
}
