package com.example.obs.player.data.db.entity.group;

/**
 * Body of getUserMessageBySessionId.do; no screen reads its fields.
 */
public class AddCodeEntity {
}
