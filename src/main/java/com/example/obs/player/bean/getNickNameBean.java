package com.example.obs.player.bean;

/**
 * Body of getNickName.do; no screen reads its fields.
 */
public class getNickNameBean {
}
