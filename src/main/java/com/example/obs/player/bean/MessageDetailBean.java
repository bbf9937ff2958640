package com.example.obs.player.bean;

/**
 * Body of loadMassageDetail.do; no screen reads its fields.
 */
public class MessageDetailBean {
}
