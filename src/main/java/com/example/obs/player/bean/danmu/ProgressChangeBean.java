/*
 * Pairs an activity id with its progress-bar value; both stay as unparsed strings, with plain
 * getters and setters.
 */
package com.example.obs.player.bean.danmu;

public class ProgressChangeBean {

    private String actId;
    private String bar;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getBar() {
        return bar;
    }

    public void setBar(String bar) {
        this.bar = bar;
    }
}
