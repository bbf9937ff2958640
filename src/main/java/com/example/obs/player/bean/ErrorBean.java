package com.example.obs.player.bean;

/**
 * EventBus event posted by the room socket when the balance is too low for what was sent.
 */
public class ErrorBean {
}
