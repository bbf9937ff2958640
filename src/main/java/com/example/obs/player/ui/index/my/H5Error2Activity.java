package com.example.obs.player.ui.index.my;

/**
 * Shown in place of an H5 game whose main page failed to load (H5GameActivity); like H5ErrorActivity,
 * its button goes back.
 */
public class H5Error2Activity extends H5ErrorActivity {
}
