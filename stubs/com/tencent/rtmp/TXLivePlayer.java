// Stands in for Tencent LiteAVSDK's TXLivePlayer (live RTMP/FLV player, native, not served): no stream is
// decoded. startPlay keeps the URL and reports the events the app waits for on the main thread: 2004 (play
// begin), then a network status with NET_SPEED; a URL that is not rtmp/http(s) reports -2301 (disconnect).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    /** The last player that started, for tests and the start command to look at. */
    public static volatile TXLivePlayer lastStarted;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView view;
    private ITXLivePlayListener listener;
    private int renderMode;
    private String playUrl;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playUrl = url;
        playing = true;
        lastStarted = this;
        boolean known = url.startsWith("rtmp://") || url.startsWith("http://") || url.startsWith("https://");
        handler.post(() -> {
            if (!playing || listener == null) {
                return;
            }
            if (!known) {
                listener.onPlayEvent(PLAY_ERR_NET_DISCONNECT, new Bundle());
                return;
            }
            listener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
            Bundle status = new Bundle();
            status.putInt("NET_SPEED", 512);
            listener.onNetStatus(status);
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayUrl() {
        return playUrl;
    }
}
