package com.example.obs.player.bean;

import java.io.Serializable;

/** The visitor device id LoginViewModel keeps serialized in the device file. */
public class DeviceIdBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
