package com.example.obs.player.bean.danmu;

import java.util.List;

/**
 * Room socket message: the Gson form of a command's result.
 */
public class MyWinBean {
    private String msg;
    private List<Integer> list;
    private String period;
    private String goodId;

    public String getMsg() {
        return msg;
    }

    public List<Integer> getList() {
        return list;
    }

    public String getPeriod() {
        return period;
    }

    public String getGoodId() {
        return goodId;
    }
}
