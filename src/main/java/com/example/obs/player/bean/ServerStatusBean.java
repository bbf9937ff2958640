package com.example.obs.player.bean;

public class ServerStatusBean {
    public String isUpdate;
    public String remark;
    public String key;
    public String url;
}
