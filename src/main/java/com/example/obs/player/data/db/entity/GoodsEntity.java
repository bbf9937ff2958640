/*
 * A Room row of goods_entity pairing a goodsId with a uid; both are text columns that stay null
 * unless set, and Room fills them back through the setters.
 */
package com.example.obs.player.data.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 最后阅读彩种: one read goods per row, kept per user (uid).
 */
@Entity(tableName = "goods_entity")
public class GoodsEntity {
    /**
     * While this is 0 on a new object, Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String goodsId;
    private String uid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
