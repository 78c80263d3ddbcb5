package com.ixviren.javaandandroid;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
