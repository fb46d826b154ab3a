package com.zenvano.mobilsube;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenvano.mobilsube";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gmsVersion";
  public static final int VERSION_CODE = 149;
  public static final String VERSION_NAME = "1.9.5";
  public static final String BASE_URL = "Prod";
  public static final String VERSION_TYPE = "Prod";
}
