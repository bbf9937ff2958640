// Stands in for Tencent LiteAVSDK's TXVodPlayer (on-demand player, native, not served): no file is decoded.
// startPlay keeps the URL and reports 2004 (play begin) on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static volatile TXVodPlayer lastStarted;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView view;
    private ITXVodPlayListener listener;
    private boolean loop;
    private String playUrl;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    /**
     * Ignored here; the SDK switches hardware decoding on or off with it.
     */
    public void enableHardwareDecode(boolean enable) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Only kept; nothing plays here, so the SDK's restart at the video's end never happens.
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playUrl = url;
        playing = true;
        lastStarted = this;
        handler.post(() -> {
            if (playing && listener != null) {
                listener.onPlayEvent(this, TXLivePlayer.PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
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
