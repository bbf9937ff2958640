package com.example.obs.player.bean;

import java.io.Serializable;

/**
 * The device id kept for visitor login (LoginViewModel serializes it into the device file).
 */
public class DeviceIdBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
