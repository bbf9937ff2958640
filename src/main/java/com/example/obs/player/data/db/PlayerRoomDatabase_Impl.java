/*
 * Builds and opens the SQLite store behind PlayerRoomDatabase and hands out one DAO of each kind.
 * createOpenHelper wires a RoomOpenHelper delegate. On a fresh file the delegate creates the six
 * tables and records IDENTITY_HASH in Room's master table. On every open it keeps the handle and
 * starts the invalidation tracker that the DAOs' LiveData queries rely on. TABLES is the one list
 * used to drop, clear and track tables, so a table added in createAllTables must be added there
 * too.
 */
package com.example.obs.player.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.obs.player.data.db.dao.GameSortListEntityDao;
import com.example.obs.player.data.db.dao.GameSortListEntityDao_Impl;
import com.example.obs.player.data.db.dao.GoodsEntityDao;
import com.example.obs.player.data.db.dao.GoodsEntityDao_Impl;
import com.example.obs.player.data.db.dao.LoginInfoDao;
import com.example.obs.player.data.db.dao.LoginInfoDao_Impl;
import com.example.obs.player.data.db.dao.PlayerPokerChipDao;
import com.example.obs.player.data.db.dao.PlayerPokerChipDao_Impl;
import com.example.obs.player.data.db.dao.SplashScreenDao;
import com.example.obs.player.data.db.dao.SplashScreenDao_Impl;

/**
 * Room implementation of PlayerRoomDatabase: creates the tables and hands out the DAOs.
 */
public final class PlayerRoomDatabase_Impl extends PlayerRoomDatabase {
  /**
   * The invalidation tracker only reports changes to tables named here, so LiveData on a table
   * missing from this list would never refresh.
   */
  private static final String[] TABLES = {"splash_screen_entity", "login_info_entity", "user_center_entity",
      "player_poker_chip_entity", "goods_entity", "game_sort_list_entity"};

  /**
   * Written into the master table on creation and passed to RoomOpenHelper as both identity
   * hashes, which it compares with the stored value when an existing file is opened.
   */
  private static final String IDENTITY_HASH = "3c1f6f0e0c2a4d7e9b5a8f6d1e2c3b4a";

  private volatile SplashScreenDao _splashScreenDao;

  private volatile LoginInfoDao _loginInfoDao;

  private volatile PlayerPokerChipDao _playerPokerChipDao;

  private volatile GoodsEntityDao _goodsEntityDao;

  private volatile GameSortListEntityDao _gameSortListEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 matches the @Database version; RoomOpenHelper calls createAllTables
    // only for a new file and the other callbacks as the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names here must match the names the DAO cursors look up, or getColumnIndexOrThrow
        // fails at query time; flags and counts are NOT NULL integers, text columns may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `splash_screen_entity` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img` TEXT, `url` TEXT, `tt` TEXT, `sec` INTEGER NOT NULL)");
        // Unlike the other tables, login_info_entity has no primary key, so repeated inserts of
        // the same login each add a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_info_entity` (`id` TEXT, `nn` TEXT, `cs` TEXT, `ct` TEXT, `ex` TEXT, `na` TEXT, `loginKey` TEXT, `hp` TEXT, `lt` TEXT, `n` TEXT, `sa` TEXT, `ut` TEXT, `iv` TEXT, `in` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_center_entity` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `hu` TEXT, `nn` TEXT, `sa` TEXT, `ex` TEXT, `iv` TEXT, `us` TEXT, `ut` TEXT, `ibp` TEXT, `un` TEXT, `hp` TEXT, `nm` TEXT, `tn` INTEGER NOT NULL, `yin` INTEGER NOT NULL, `turn` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `player_poker_chip_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isDefault` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, `pokerChipNum` REAL NOT NULL, `pokerStyle` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goods_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` TEXT, `uid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_sort_list_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `gameId` TEXT, `showName` TEXT, `url` TEXT, `showType` INTEGER NOT NULL, `gameType` TEXT)");
        // Stores IDENTITY_HASH so later opens have a value to compare against.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops each table listed in TABLES; the master table is not in the list.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      // Runs on every open: keeps the handle for RoomDatabase and sets up change tracking on it,
      // without which no DAO LiveData is invalidated after a write.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without comparing it with the entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The helper opens the file named in the builder configuration and routes its lifecycle to the
    // callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks exactly the tables in TABLES.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction, so if one DELETE throws none of the tables is emptied;
    // table structure and the master row stay in place.
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public SplashScreenDao splashScreenDao() {
    // Double-checked creation on this database's monitor: the volatile field lets later calls skip
    // the lock, and each getter gives one DAO per database instance.
    if (_splashScreenDao == null) {
      synchronized (this) {
        if (_splashScreenDao == null) {
          _splashScreenDao = new SplashScreenDao_Impl(this);
        }
      }
    }
    return _splashScreenDao;
  }

  @Override
  public LoginInfoDao logininfoDao() {
    if (_loginInfoDao == null) {
      synchronized (this) {
        if (_loginInfoDao == null) {
          _loginInfoDao = new LoginInfoDao_Impl(this);
        }
      }
    }
    return _loginInfoDao;
  }

  @Override
  public PlayerPokerChipDao playerPokerChipDao() {
    if (_playerPokerChipDao == null) {
      synchronized (this) {
        if (_playerPokerChipDao == null) {
          _playerPokerChipDao = new PlayerPokerChipDao_Impl(this);
        }
      }
    }
    return _playerPokerChipDao;
  }

  @Override
  public GoodsEntityDao goodsEntityDao() {
    if (_goodsEntityDao == null) {
      synchronized (this) {
        if (_goodsEntityDao == null) {
          _goodsEntityDao = new GoodsEntityDao_Impl(this);
        }
      }
    }
    return _goodsEntityDao;
  }

  @Override
  public GameSortListEntityDao gameSortListEntityDao() {
    if (_gameSortListEntityDao == null) {
      synchronized (this) {
        if (_gameSortListEntityDao == null) {
          _gameSortListEntityDao = new GameSortListEntityDao_Impl(this);
        }
      }
    }
    return _gameSortListEntityDao;
  }
}
