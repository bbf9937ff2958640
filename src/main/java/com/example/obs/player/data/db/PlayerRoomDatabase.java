/*
 * Declares the Room database over six entity tables and gives the app one lazily built instance
 * through getDatabase. The abstract DAO getters are implemented in PlayerRoomDatabase_Impl, which
 * Room's builder instantiates. The instance is built on BaseApplication.getApplication(), so it is
 * not tied to any single screen.
 */
package com.example.obs.player.data.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.player.data.db.dao.GameSortListEntityDao;
import com.example.obs.player.data.db.dao.GoodsEntityDao;
import com.example.obs.player.data.db.dao.LoginInfoDao;
import com.example.obs.player.data.db.dao.PlayerPokerChipDao;
import com.example.obs.player.data.db.dao.SplashScreenDao;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.db.entity.GoodsEntity;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.db.entity.SplashScreenEntity;
import com.example.obs.player.data.db.entity.UserCenterEntity;

/**
 * The app's local database. One instance per process, opened on the application context.
 */
@Database(entities = {SplashScreenEntity.class, LoginInfoEntity.class, UserCenterEntity.class,
        PlayerPokerChipEntity.class, GoodsEntity.class, GameSortListEntity.class}, version = 1, exportSchema = false)
public abstract class PlayerRoomDatabase extends RoomDatabase {

    // volatile, so a thread that skips the lock in getDatabase sees a fully built instance.
    private static volatile PlayerRoomDatabase INSTANCE;

    public abstract SplashScreenDao splashScreenDao();

    public abstract LoginInfoDao logininfoDao();

    public abstract PlayerPokerChipDao playerPokerChipDao();

    public abstract GoodsEntityDao goodsEntityDao();

    public abstract GameSortListEntityDao gameSortListEntityDao();

    // Double-checked locking: the first caller builds the database under the class lock, and the
    // inner null check stops a thread that waited on that lock from building a second one. The
    // builder does not allow main-thread queries, so DAO calls that run SQL must happen off the
    // main thread.
    public static PlayerRoomDatabase getDatabase() {
        if (INSTANCE == null) {
            synchronized (PlayerRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(BaseApplication.getApplication(),
                            PlayerRoomDatabase.class, "player_database").build();
                }
            }
        }
        return INSTANCE;
    }
}
