package com.example.obs.player.data.dto;

/**
 * An element of loadGameList.do; no screen reads its fields.
 */
public class LoadGameListDto {
}
