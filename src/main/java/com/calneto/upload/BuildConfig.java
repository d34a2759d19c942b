package com.calneto.upload;

/**
 * 应用程序Module BuildConfig编译
 *
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calneto.upload";
  public static final String BUILD_TYPE = "release";
  public static final String STATIC_HOST = "https://static.vendor.example/";
  public static final String SERVICE_AGENT_HOST = "https://service.agent.vendor.example/";
  public static final String H5_HOST = "https://h5.vendor.example/";
  public static final String VERSION_CODE = "774";
  public static final String VERSION_NAME = "1.6.3.23032300";
}
