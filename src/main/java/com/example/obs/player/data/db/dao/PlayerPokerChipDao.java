/*
 * Declares Room access to the chip table: single and list inserts, a full-row update matched by
 * id, clearing the default flag on every row, deleting rows not marked custom, and two observable
 * reads. getDefaultPokerChip yields a single entity even when several rows have isDefault = 1.
 */
package com.example.obs.player.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;

import java.util.List;

@Dao
public interface PlayerPokerChipDao {

    @Insert
    void save(PlayerPokerChipEntity pokerChip);

    @Insert
    void saveList(List<PlayerPokerChipEntity> list);

    @Update
    void update(PlayerPokerChipEntity pokerChip);

    @Query("UPDATE player_poker_chip_entity SET isDefault = 0")
    void updateResetDefault();

    @Query("DELETE FROM player_poker_chip_entity WHERE isCustom = 0")
    void deleteSystemPokerChip();

    @Query("SELECT * FROM player_poker_chip_entity")
    LiveData<List<PlayerPokerChipEntity>> selectAllOnLiveData();

    @Query("SELECT * FROM player_poker_chip_entity WHERE isDefault = 1")
    LiveData<PlayerPokerChipEntity> getDefaultPokerChip();
}
