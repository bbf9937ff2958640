/*
 * A Room row of game_sort_list_entity. Room reads and writes each column through the matching
 * getter and setter, so every field needs both. Each field name is its column name, so renaming a
 * field renames the column.
 */
package com.example.obs.player.data.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 浏览记录: a game the user opened, kept per user name.
 */
@Entity(tableName = "game_sort_list_entity")
public class GameSortListEntity {
    /**
     * Leave this at 0 on a new object and Room generates the id on insert; a nonzero id that is
     * already in the table makes the insert conflict.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String userName;
    private String gameId;
    private String showName;
    private String url;
    /**
     * An int column, so a row saved without setting it stores 0, never null.
     */
    private int showType;
    private String gameType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }
}
