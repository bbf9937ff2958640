package com.example.obs.player.bean.event;

public class OrderEvent {
    public String gameName;
    public int amount;
    public String goodId;
}
