package com.example.obs.player.data.dto;

/**
 * Body of loadGoodsByTypeId.do (loadGoodsList); no screen reads its fields.
 */
public class GoodsListDto {
}
