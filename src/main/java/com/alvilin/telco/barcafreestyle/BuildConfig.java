package com.alvilin.telco.barcafreestyle;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvilin.telco.barcafreestyle";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 333;
  public static final String VERSION_NAME = "1.2.333";
}
