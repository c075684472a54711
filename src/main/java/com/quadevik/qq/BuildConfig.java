package com.quadevik.qq;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
