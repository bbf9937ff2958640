package com.example.obs.player.bean.event;

/**
 * EventBus event: a bet was placed in a live room.
 */
public class OrderEvent {
    public String gameName;
    public int amount;
    public String goodId;
}
