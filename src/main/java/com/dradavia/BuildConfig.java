// Written by hand in the shape of the Android build's generated BuildConfig (no Gradle runs here).
package com.dradavia;

public final class BuildConfig {
  public static final boolean BRANCH_IO_TEST_MODE_ENABLED = false;
}
