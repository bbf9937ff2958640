package com.example.obs.player.bean.danmu

/**
 * totalBetAmount is the only non-null field and defaults to "0".
 */
data class RoomInfoBean(
    val totalBetAmount: String= "0",//累计下注
    var notice: String?,       //公告内容
    var circular: String?,      //主播消息
    var totalGiftSum: String?,//累计送礼
    val circularTime: Int?,               //循环间隔
    val forbidLevel: Int?                 //禁言等级
)
