/*
 * Hands out AppRepository's chip list LiveData unchanged; each call returns whatever
 * getPokerChipList gives, and the ViewModel keeps no copy of the list itself.
 */
package com.example.obs.player.ui.player.fragment.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;

import java.util.List;

/**
 * The user's betting chips, as stored in the database.
 */
public class PokerChipSelectViewModel extends ViewModel {
    private AppRepository appRepository = new AppRepository();

    public LiveData<List<PlayerPokerChipEntity>> getPlayerPokerChipList() {
        return appRepository.getPokerChipList();
    }
}
