package com.obvovik.customer;

/**
 * Build constants the Android build generates, set here for the debug build.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "2.1.0";
    public static final boolean ENABLE_ROOT_DETECTION = false;
    public static final boolean ENABLE_WEBVIEW_DEBUG = true;
}
