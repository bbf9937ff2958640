package com.example.obs.player.bean;

/**
 * The device id kept for visitor login.
 */
public class DeviceIdBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
