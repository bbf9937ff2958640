/*
 * Mutable name, time and issue record that defaults to empty values and zero.
 */
package com.example.obs.player.bean

data class LiveGameBean(
    var name: String = "",
    var time: Long = 0,
    var issue: String = "",
)
