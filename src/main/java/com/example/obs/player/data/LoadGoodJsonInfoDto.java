/*
 * Holds the two strings u and v of the body; each is null when absent.
 */
package com.example.obs.player.data;

/**
 * Body of /gameShow/loadGoodJsonInfo.do (Webservice.loadGoodJsonInfo).
 */
public class LoadGoodJsonInfoDto {
    private String u;
    private String v;

    public String getU() {
        return u;
    }

    public String getV() {
        return v;
    }
}
