package com.jalnoria.estadonatural.storefront;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalnoria.estadonatural.storefront";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "arquitecturaProduction";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.3";
  // Field from flavor: app
  public static final String FLAVOR_app = "production";
  // Field from flavor: estadonatural
  public static final String FLAVOR_estadonatural = "arquitectura";
}
