package com.calneto.gujing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.calneto.gujing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "juzhixuan";
  public static final int VERSION_CODE = 774;
  public static final String VERSION_NAME = "1.6.3.23032300";
  public static final String ADDRESS_IM_HOST = "im-server.example";
  public static final String ALI_REGION = "cn-shenzhen";
  public static final String HQ_APPCODE = "YOUR_HQ_APPCODE";
  public static final int ADDRESS_IM_PORT = 28282;
  public static final String UPLOAD_COMPLIANCE_BUCKET = "jzx-compliance";
  public static final String UPLOAD_FTP_BUCKET = "jzx-ftp";
  public static final String gujing_APPCODE = "YOUR_APPCODE";
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
}
