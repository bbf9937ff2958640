package com.example.obs.player.bean;

import java.util.Map;

/**
 * v: name -> version of each downloadable JSON list; d: name -> encrypted base address
 */
public class ApiVersionBean {
    private Map<String,String> v;
    private Map<String,String> d;

    public Map<String,String> getV() {
        return v;
    }

    public Map<String,String> getD() {
        return d;
    }
}
