/*
 * Holds three strings, m, n and s, each returned unchanged by its getter and never assigned in
 * this class.
 */
package com.example.obs.player.data;

/**
 * Body of /client/subGroup/loadAgencyReportForm.do (Webservice.loadAgencyReportForm).
 */
public class loadAgencyReportFormDto {
    private String m;
    private String n;
    private String s;

    public String getM() {
        return m;
    }

    public String getN() {
        return n;
    }

    public String getS() {
        return s;
    }
}
