package com.talterix.lastmilemanagment;

/**
 * Automatically generated file. DO NOT MODIFY
 */
@SuppressWarnings("all")
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talterix.lastmilemanagment";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.0.11";;
  public static final int VERSION_CODE = 34;
}
