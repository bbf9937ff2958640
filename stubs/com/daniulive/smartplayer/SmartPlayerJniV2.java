// Stands in for the daniulive SmartPlayer SDK (com.daniulive.smartplayer.SmartPlayerJniV2, a native library no
// registry serves): nothing is loaded or decoded. Each open handle keeps its settings; StartPlay reports, from a
// worker thread like the SDK, the events the app waits for: 16777218 connecting, 16777220 connected, 16777223
// resolution (720x1280), 16777361 download speed; a URL that is not rtmp/rtsp/http(s) reports 16777219 (failed).
package com.daniulive.smartplayer;

import android.content.Context;
import android.view.SurfaceView;

import com.eventhandle.NTSmartEventCallbackV2;
import com.videoengine.NTUserDataCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class SmartPlayerJniV2 {
    public static final int EVENT_CONNECTING = 16777218;
    public static final int EVENT_CONNECTION_FAILED = 16777219;
    public static final int EVENT_CONNECTED = 16777220;
    public static final int EVENT_STOP = 16777222;
    public static final int EVENT_RESOLUTION = 16777223;
    public static final int EVENT_DOWNLOAD_SPEED = 16777361;

    private static final AtomicLong NEXT = new AtomicLong(1);
    /** The player whose play started last, for tests and the start command to look at. */
    public static volatile Player last;

    /** What the SDK keeps per handle. */
    public static class Player {
        public String url;
        public byte[] key;
        public byte[] iv;
        public SurfaceView surface;
        public NTSmartEventCallbackV2 events;
        public NTUserDataCallback userData;
        public volatile boolean playing;
    }

    private final Map<Long, Player> players = new ConcurrentHashMap<>();

    public long SmartPlayerOpen(Context context) {
        long handle = NEXT.getAndIncrement();
        players.put(handle, new Player());
        return handle;
    }

    public int SmartPlayerClose(long handle) {
        return players.remove(handle) != null ? 0 : 1;
    }

    private Player get(long handle) {
        return players.get(handle);
    }

    private int set(long handle, java.util.function.Consumer<Player> change) {
        Player p = get(handle);
        if (p == null) {
            return 1;
        }
        change.accept(p);
        return 0;
    }

    public int SetSmartPlayerEventCallbackV2(long handle, NTSmartEventCallbackV2 callback) {
        return set(handle, p -> p.events = callback);
    }

    public int SmartPlayerSetUserDataCallback(long handle, NTUserDataCallback callback) {
        return set(handle, p -> p.userData = callback);
    }

    public int SmartPlayerSetUrl(long handle, String url) {
        return set(handle, p -> p.url = url);
    }

    public int SmartPlayerSetKey(long handle, byte[] key, int length) {
        return set(handle, p -> p.key = java.util.Arrays.copyOf(key, length));
    }

    public int SmartPlayerSetDecryptionIV(long handle, byte[] iv, int length) {
        return set(handle, p -> p.iv = java.util.Arrays.copyOf(iv, length));
    }

    public int SmartPlayerSetSurface(long handle, Object surface) {
        return set(handle, p -> p.surface = (SurfaceView) surface);
    }

    /**
     * This call, and each setter below it up to SmartPlayerSetRotation, only checks that the
     * handle is open (1 if not, else 0) and ignores its arguments; the real SDK applies the
     * setting to its native player.
     */
    public int SmartPlayerUpdateHWRenderSurface(long handle) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetBuffer(long handle, int buffer) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetReportDownloadSpeed(long handle, int interval, int mode) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetFastStartup(long handle, int flag) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetRTSPTimeout(long handle, int timeout) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetRTSPAutoSwitchTcpUdp(long handle, int flag) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSaveImageFlag(long handle, int flag) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetHWRenderMode(long handle, int mode) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetAudioOutputType(long handle, int type) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetMute(long handle, int mute) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetLowLatencyMode(long handle, int mode) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetFlipVertical(long handle, int flip) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetFlipHorizontal(long handle, int flip) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerSetRotation(long handle, int degrees) {
        return get(handle) == null ? 1 : 0;
    }

    public int SmartPlayerStartPlay(long handle) {
        Player p = get(handle);
        if (p == null || p.url == null) {
            return 1;
        }
        p.playing = true;
        last = p;
        String url = p.url;
        boolean known = url.startsWith("rtmp://") || url.startsWith("rtsp://")
                || url.startsWith("http://") || url.startsWith("https://");
        new Thread(() -> {
            NTSmartEventCallbackV2 ev = p.events;
            if (ev == null) {
                return;
            }
            ev.onNTSmartEventCallbackV2(handle, EVENT_CONNECTING, 0, 0, null, null, null);
            if (!known) {
                ev.onNTSmartEventCallbackV2(handle, EVENT_CONNECTION_FAILED, 0, 0, null, null, null);
                return;
            }
            if (!p.playing) {
                return;
            }
            ev.onNTSmartEventCallbackV2(handle, EVENT_CONNECTED, 0, 0, null, null, null);
            ev.onNTSmartEventCallbackV2(handle, EVENT_RESOLUTION, 720, 1280, null, null, null);
            // The download speed is a fixed 256000 and is sent once, where the SDK reports
            // measured speeds at the interval given to SmartPlayerSetReportDownloadSpeed.
            ev.onNTSmartEventCallbackV2(handle, EVENT_DOWNLOAD_SPEED, 256000, 0, null, null, null);
        }, "SmartPlayer-" + handle).start();
        return 0;
    }

    public int SmartPlayerStopPlay(long handle) {
        Player p = get(handle);
        if (p == null) {
            return 1;
        }
        // Stopping only clears the flag that the worker checks before EVENT_CONNECTED, so a play
        // already past that check still reports its events; the SDK stops native playback here.
        p.playing = false;
        return 0;
    }
}
