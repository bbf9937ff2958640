package com.example.obs.applibrary.http;

/**
 * Values every request needs: the login session, the user's public IP and the device id.
 */
public class NetworkConfig {
    private static final NetworkConfig instance = new NetworkConfig();
    private String sessionID = "";
    private String userIP = "";
    private String deviceId = "";

    private NetworkConfig() {
    }

    public static NetworkConfig getInstance() {
        return instance;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID == null ? "" : sessionID;
    }

    public String getUserIP() {
        return userIP;
    }

    public void setUserIP(String userIP) {
        this.userIP = userIP == null ? "" : userIP;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId == null ? "" : deviceId;
    }

    /** The client type reported to the server. */
    public String getDev_type() {
        return "android";
    }
}
