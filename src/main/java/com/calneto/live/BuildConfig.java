package com.calneto.live;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.calneto.live";
  public static final String BUILD_TYPE = "release";
  public static final String API_COMMON_HOST = "https://content.api.stock-service.example";
  public static final String API_HTML_HOST = "https://h5.stock-web.example/old";
  public static final String API_MEMBER_HOST = "https://u.api.stock-service.example";
  public static final String API_MY_STOCK = "https://service.agent.stock-web.example";
  public static final String API_STOCK_HOST = "https://mk2.api.stock-service.example";
}
