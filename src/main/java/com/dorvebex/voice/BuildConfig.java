package com.dorvebex.voice;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorvebex.voice";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_APP_KEY";
  public static final String UTSVersion = "32374230413437";
  public static final int VERSION_CODE = 172;
  public static final String VERSION_NAME = "1.7.2";
}
