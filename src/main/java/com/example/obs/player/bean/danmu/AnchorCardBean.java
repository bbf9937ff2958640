package com.example.obs.player.bean.danmu;

public class AnchorCardBean {
    public String anchorCard;
}
