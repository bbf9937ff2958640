package com.example.obs.player.bean;

/**
 * Body of loadCodeConfig.do; no screen reads its fields.
 */
public class LoadCodeBean {
}
