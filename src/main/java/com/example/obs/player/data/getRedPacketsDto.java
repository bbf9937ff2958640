package com.example.obs.player.data;

/**
 * Body of getRedPackets.do: su "1" = got one, am = the amount.
 */
public class getRedPacketsDto {
    private String su;
    private String am;

    public String getSu() {
        return su;
    }

    public String getAm() {
        return am;
    }
}
