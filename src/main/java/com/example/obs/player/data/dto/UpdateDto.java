package com.example.obs.player.data.dto;

/**
 * Decrypted body of loadAppVersions.do (the part before the last comma).
 */
public class UpdateDto {
    private int sysVer;
    private String updateRemark;
    private String downloadUrl;
    private int isForceUpdate;

    public int getSysVer() {
        return sysVer;
    }

    public String getUpdateRemark() {
        return updateRemark;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }
}
