package com.calneto.stockpool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calneto.stockpool";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_CODE = "774";
  public static final String VERSION_NAME = "1.6.3.23032300";
  public static final String API_MEMBER_HOST = "https://u.api.stockapp.example";
  public static final String API_STOCK_HOST = "https://mk2.api.stockapp.example";
  public static final String API_CREATE_POOL_HOST = "https://seller.api.stockapp.example";
  public static final String API_HTML_HOST = "https://h5.api.stockapp.example";
  public static final String API_POOL_HOST = "https://clb.api.stockapp.example";
}
