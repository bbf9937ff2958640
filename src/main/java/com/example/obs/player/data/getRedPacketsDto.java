package com.example.obs.player.data;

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
