package com.example.obs.player.data.dto;

/**
 * Body of loadRankingListByRoomId.do; no screen reads its fields.
 */
public class LoadRankingDto {
}
