package com.lormenix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lormenix";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 237;
  public static final String VERSION_NAME = "1.4.64";
  public static final String BASE_URL = "https://webapi.company.example";
  public static final Integer ENVIRONMENT = 1;
  public static final Boolean release = true;
  public static final String MANAGEMENT = "company.example/api/v1/utility";
  public static final String BASE_URL_PALM_API = "https://api.company.example";
}
