// Stands in for Tencent LiteAVSDK's ITXLivePlayListener: play events (2004 begin, 2006 end, -2301 disconnect) and
// network status of a TXLivePlayer.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
