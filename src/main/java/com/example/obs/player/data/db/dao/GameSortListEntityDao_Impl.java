/*
 * Implements GameSortListEntityDao against game_sort_list_entity on the RoomDatabase it is given.
 * save inserts through an insertion adapter built once in the constructor, and delete runs a
 * shared prepared DELETE. select returns a LiveData whose list is recomputed on the database's
 * query executor after the invalidation tracker reports a change to the table. Each write runs in
 * its own transaction, so a statement that throws is rolled back.
 */
package com.example.obs.player.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.obs.player.data.db.entity.GameSortListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for the game_sort_list_entity table (games the user opened, per user name).
 */
public final class GameSortListEntityDao_Impl implements GameSortListEntityDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfGameSortListEntity;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  public GameSortListEntityDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfGameSortListEntity = new EntityInsertionAdapter<GameSortListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity whose id is still 0 gets the
        // next AUTOINCREMENT key; a non-zero id is stored as given, and a clash with an existing
        // id fails the insert because of OR ABORT.
        return "INSERT OR ABORT INTO `game_sort_list_entity`(`id`,`userName`,`gameId`,`showName`,`url`,`gameType`,`showType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameSortListEntity value) {
        stmt.bindLong(1, value.getId());
        // The five strings bind to placeholders 2 to 6 in the INSERT's column order: i = 0 binds
        // userName to 2 and i = 4 binds gameType to 6. A null value goes through bindNull because
        // bindString rejects null.
        final String[] _values = {value.getUserName(), value.getGameId(), value.getShowName(), value.getUrl(), value.getGameType()};
        for (int i = 0; i < _values.length; i++) {
          if (_values[i] == null) {
            stmt.bindNull(i + 2);
          } else {
            stmt.bindString(i + 2, _values[i]);
          }
        }
        // showType is last in the INSERT list although it precedes gameType in the table, so its
        // placeholder is 7.
        stmt.bindLong(7, value.getShowType());
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM game_sort_list_entity WHERE gameId = ?";
      }
    };
  }

  @Override
  public void save(GameSortListEntity gameSortListEntity) {
    // endTransaction in finally rolls the insert back if it throws before
    // setTransactionSuccessful.
    db.beginTransaction();
    try {
      insertionAdapterOfGameSortListEntity.insert(gameSortListEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(String gameId) {
    // The shared statement is reused across calls and must be released in finally even when the
    // delete fails; the filter is gameId alone, so matching rows go for every userName.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    if (gameId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, gameId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GameSortListEntity>> select(String userName) {
    // The query is bound once, when select is called, and every recompute reuses it, so the
    // LiveData keeps following the userName given here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game_sort_list_entity WHERE userName = ?", 1);
    if (userName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userName);
    }
    // compute runs on the query executor when the LiveData becomes active and again after each
    // invalidation; it returns an empty list, not null, when no row matches.
    return new ComputableLiveData<List<GameSortListEntity>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<GameSortListEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("game_sort_list_entity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered on the first compute and held only weakly by the tracker, so the _observer
          // field keeps it alive for as long as this LiveData exists; a write to the table calls
          // invalidate, which schedules another compute.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          // Columns are found by name, so the read does not depend on their order in the table; a
          // missing column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfGameId = _cursor.getColumnIndexOrThrow("gameId");
          final int _cursorIndexOfShowName = _cursor.getColumnIndexOrThrow("showName");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfShowType = _cursor.getColumnIndexOrThrow("showType");
          final int _cursorIndexOfGameType = _cursor.getColumnIndexOrThrow("gameType");
          final List<GameSortListEntity> _result = new ArrayList<GameSortListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameSortListEntity _item = new GameSortListEntity();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _item.setGameId(_cursor.getString(_cursorIndexOfGameId));
            _item.setShowName(_cursor.getString(_cursorIndexOfShowName));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setShowType(_cursor.getInt(_cursorIndexOfShowType));
            _item.setGameType(_cursor.getString(_cursorIndexOfGameType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this object is collected, since every recompute
      // needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
