/*
 * Declares Room access to goods_entity: insert one row, delete every row with a given goodsId
 * whatever its uid, and observe the rows for one uid as LiveData.
 */
package com.example.obs.player.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.obs.player.data.db.entity.GoodsEntity;

import java.util.List;

@Dao
public interface GoodsEntityDao {

    @Insert
    void save(GoodsEntity goodsEntity);

    @Query("DELETE FROM goods_entity WHERE goodsId = :goodsId")
    void delete(String goodsId);

    @Query("SELECT * FROM goods_entity WHERE uid = :uid")
    LiveData<List<GoodsEntity>> select(String uid);
}
