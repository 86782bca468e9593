package com.ixderia.marble;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
