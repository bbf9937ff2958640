package com.example.obs.player.bean;

/**
 * Decrypted body of loadServerStatus.do: isUpdate "1" = maintenance.
 */
public class ServerStatusBean {
    public String isUpdate;
    public String remark;
    public String key;
    public String url;
}
