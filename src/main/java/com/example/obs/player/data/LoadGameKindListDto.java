package com.example.obs.player.data;

/**
 * An element of loadGameKindList.do; no screen reads its fields.
 */
public class LoadGameKindListDto {
}
