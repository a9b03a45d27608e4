package com.alpha.jesus;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
