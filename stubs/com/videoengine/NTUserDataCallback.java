// Stands in for the daniulive SmartPlayer SDK's SEI user-data callback (com.videoengine.NTUserDataCallback).
package com.videoengine;

import java.nio.ByteBuffer;

public interface NTUserDataCallback {
    ByteBuffer getUserDataByteBuffer(int size);

    void onUserDataCallback(int ret, int dataType, int size, long timestamp, long reserve1, long reserve2);
}
