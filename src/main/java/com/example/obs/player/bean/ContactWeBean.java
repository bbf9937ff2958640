package com.example.obs.player.bean;

/**
 * Body of contactWe.do (getContactWeInfo); no screen reads its fields.
 */
public class ContactWeBean {
}
