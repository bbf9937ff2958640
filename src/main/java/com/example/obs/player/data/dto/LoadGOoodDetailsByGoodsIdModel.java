package com.example.obs.player.data.dto;

/**
 * Body of loadGoodDetailsByGoodsId.do; no screen reads its fields.
 */
public class LoadGOoodDetailsByGoodsIdModel {
}
