package com.calneto.lib_base_gxs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calneto.lib_base_gxs";
  public static final String BUILD_TYPE = "release";
  public static final String API_MASTER_HOST = "https://clb.api.stockapp.example";
  public static final String API_COMMON_HOST = "https://content.api.stockapp.example";
  public static final String API_PLOY_HOST = "https://clb.api.stockapp.example";
  public static final String API_MEMBER_HOST = "https://u.api.stockapp.example";
  public static final String API_CREATE_POOL_HOST = "https://seller.api.stockapp.example";
  public static final String VERSION_CODE = "774";
  public static final String VERSION_NAME = "1.6.3.23032300";
}
