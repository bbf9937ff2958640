/*
 * Declares Room access to game_sort_list_entity: insert one row, delete every row with a given
 * gameId whatever its userName, and observe the rows for one userName as LiveData.
 */
package com.example.obs.player.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.obs.player.data.db.entity.GameSortListEntity;

import java.util.List;

@Dao
public interface GameSortListEntityDao {

    @Insert
    void save(GameSortListEntity gameSortListEntity);

    @Query("DELETE FROM game_sort_list_entity WHERE gameId = :gameId")
    void delete(String gameId);

    @Query("SELECT * FROM game_sort_list_entity WHERE userName = :userName")
    LiveData<List<GameSortListEntity>> select(String userName);
}
