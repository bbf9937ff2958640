package com.example.obs.player.bean.danmu;

public class SocketResponse {
    private int cmd;
    private Object result;

    public int getCmd() {
        return cmd;
    }

    public Object getResult() {
        return result;
    }
}
