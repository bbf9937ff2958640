/*
 * Pairs a url with a key; either one may be null.
 */
package com.example.obs.player.bean

data class KefuBean(
    val url: String?,
    val key: String?
)
