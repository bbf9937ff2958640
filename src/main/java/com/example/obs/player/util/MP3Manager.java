package com.example.obs.player.util;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Short sounds of the live room: modeIndicater when a toy gift arrives in toy mode, modeIndicater2 when the
 * anchor is rewarded. Played on the notification stream, so a muted phone stays silent.
 */
public class MP3Manager {
    private ToneGenerator toneGenerator;

    public void modeIndicater(Activity activity) {
        play(activity, ToneGenerator.TONE_PROP_BEEP2, 300);
    }

    public void modeIndicater2(Activity activity) {
        play(activity, ToneGenerator.TONE_PROP_ACK, 500);
    }

    private void play(Activity activity, int tone, int durationMs) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            }
            toneGenerator.startTone(tone, durationMs);
        } catch (RuntimeException e) {
            // no audio device: nothing to play on
            toneGenerator = null;
        }
    }
}
