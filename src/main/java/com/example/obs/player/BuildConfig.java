package com.example.obs.player;

/**
 * What the Android build generates for the app module: the build-type fields the code reads. openGame switches the
 * game entries on (game tab, draw results, game grids).
 */
public final class BuildConfig {
    public static final boolean openGame = true;
}
