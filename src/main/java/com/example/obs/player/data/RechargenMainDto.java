package com.example.obs.player.data;

/**
 * Body of loadRechargeTips.do; no screen reads its fields.
 */
public class RechargenMainDto {
}
