/*
 * Room access to the splash_screen_entity table: save adds a row, delect empties the table, and
 * select watches the table as LiveData.
 */
package com.example.obs.player.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.obs.player.data.db.entity.SplashScreenEntity;

@Dao
public interface SplashScreenDao {

    @Insert
    void save(SplashScreenEntity sep);

    @Query("delete from splash_screen_entity")
    void delect();

    /**
     * Room maps only one row here, the first the query returns, which without ORDER BY need not be
     * the newest, and emits null on an empty table; it emits again after each change, so callers
     * that want a single stored splash run delect before save.
     */
    @Query("select * from splash_screen_entity")
    LiveData<SplashScreenEntity> select();
}
