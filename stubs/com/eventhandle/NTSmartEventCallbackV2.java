// Stands in for the daniulive SmartPlayer SDK's event callback (com.eventhandle.NTSmartEventCallbackV2).
package com.eventhandle;

public interface NTSmartEventCallbackV2 {
    void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String param3, String param4, Object obj);
}
