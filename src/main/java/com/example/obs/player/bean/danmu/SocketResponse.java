package com.example.obs.player.bean.danmu;

/**
 * Room socket message: the Gson form of a command's result.
 */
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
