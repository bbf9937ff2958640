/*
 * Declares Room access to login_info_entity: insert a row, delete every row, and read one entity
 * either as LiveData or directly with select2, which runs on the caller's thread.
 */
package com.example.obs.player.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.obs.player.data.db.entity.LoginInfoEntity;

@Dao
public interface LoginInfoDao {

    @Insert
    void save(LoginInfoEntity loginInfoEntity);

    @Query("DELETE FROM login_info_entity")
    void delete();

    @Query("SELECT * FROM login_info_entity")
    LiveData<LoginInfoEntity> select();

    @Query("SELECT * FROM login_info_entity")
    LoginInfoEntity select2();
}
