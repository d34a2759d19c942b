package com.calneto.market;

public final class BuildConfig {
  public static final String API_COMMON_HOST = "https://content.api.market-one.example";

  public static final String API_HTML_HOST = "https://h5.market-two.example/old";

  public static final String API_MEMBER_HOST = "https://u.api.market-one.example";

  public static final String API_MY_STOCK = "https://service.agent.market-two.example";

  public static final String API_STOCK_HOST = "https://mk2.api.market-one.example";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.calneto.market";

  public static final String VERSION_CODE = "774";

  public static final String VERSION_NAME = "1.6.3.23032300";
}
