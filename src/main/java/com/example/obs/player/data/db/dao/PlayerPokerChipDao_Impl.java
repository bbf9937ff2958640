/*
 * Implements PlayerPokerChipDao against player_poker_chip_entity, whose rows hold two flags stored
 * as 0 or 1, a REAL chip amount and an integer style. Inserts and the full-row update go through
 * adapters bound from the entity, and the two bulk statements share execute. Both LiveData queries
 * share read and newObserver. Each write runs in its own transaction, and each LiveData recomputes
 * on the query executor after any write to the table.
 */
package com.example.obs.player.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for the player_poker_chip_entity table (bet chips).
 */
public final class PlayerPokerChipDao_Impl implements PlayerPokerChipDao {
  /**
   * The database whose transactions, query executor and invalidation tracker every method here
   * uses.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfPlayerPokerChipEntity;

  private final EntityDeletionOrUpdateAdapter updateAdapterOfPlayerPokerChipEntity;

  private final SharedSQLiteStatement preparedStmtOfUpdateResetDefault;

  private final SharedSQLiteStatement preparedStmtOfDeleteSystemPokerChip;

  public PlayerPokerChipDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPlayerPokerChipEntity = new EntityInsertionAdapter<PlayerPokerChipEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets a chip with id 0 take the next AUTOINCREMENT key; OR ABORT fails the
        // insert when a non-zero id already exists.
        return "INSERT OR ABORT INTO `player_poker_chip_entity`(`id`,`isDefault`,`isCustom`,`pokerChipNum`,`pokerStyle`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerPokerChipEntity value) {
        stmt.bindLong(1, value.getId());
        // The flag columns are INTEGER, so true is stored as 1 and false as 0.
        stmt.bindLong(2, value.isDefault() ? 1 : 0);
        stmt.bindLong(3, value.isCustom() ? 1 : 0);
        // pokerChipNum is bound as a double but read back with getFloat, so a stored value passes
        // through float precision when read.
        stmt.bindDouble(4, value.getPokerChipNum());
        stmt.bindLong(5, value.getPokerStyle());
      }
    };
    this.updateAdapterOfPlayerPokerChipEntity = new EntityDeletionOrUpdateAdapter<PlayerPokerChipEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, so it is bound twice, at 1 and 6; an entity whose
        // id matches no row changes nothing.
        return "UPDATE OR ABORT `player_poker_chip_entity` SET `id` = ?,`isDefault` = ?,`isCustom` = ?,`pokerChipNum` = ?,`pokerStyle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerPokerChipEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.isDefault() ? 1 : 0);
        stmt.bindLong(3, value.isCustom() ? 1 : 0);
        stmt.bindDouble(4, value.getPokerChipNum());
        stmt.bindLong(5, value.getPokerStyle());
        stmt.bindLong(6, value.getId());
      }
    };
    this.preparedStmtOfUpdateResetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE player_poker_chip_entity SET isDefault = 0";
      }
    };
    this.preparedStmtOfDeleteSystemPokerChip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM player_poker_chip_entity WHERE isCustom = 0";
      }
    };
  }

  @Override
  public void save(PlayerPokerChipEntity pokerChip) {
    db.beginTransaction();
    try {
      insertionAdapterOfPlayerPokerChipEntity.insert(pokerChip);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveList(List<PlayerPokerChipEntity> list) {
    db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if one row fails none of the list is
      // kept.
      insertionAdapterOfPlayerPokerChipEntity.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(PlayerPokerChipEntity pokerChip) {
    db.beginTransaction();
    try {
      // handle runs the UPDATE once for this entity, matched by its id.
      updateAdapterOfPlayerPokerChipEntity.handle(pokerChip);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateResetDefault() {
    // Clears isDefault on every row, custom or not.
    execute(preparedStmtOfUpdateResetDefault);
  }

  @Override
  public void deleteSystemPokerChip() {
    // Removes only rows with isCustom = 0 and keeps the custom ones.
    execute(preparedStmtOfDeleteSystemPokerChip);
  }

  /**
   * Runs one shared statement in its own transaction and returns it to its pool in finally, even
   * when executeUpdateDelete throws.
   */
  private void execute(SharedSQLiteStatement statement) {
    final SupportSQLiteStatement _stmt = statement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PlayerPokerChipEntity>> selectAllOnLiveData() {
    // Bound once with no arguments and reused by every recompute until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM player_poker_chip_entity", 0);
    return new ComputableLiveData<List<PlayerPokerChipEntity>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PlayerPokerChipEntity> compute() {
        if (_observer == null) {
          // Created on the first compute and kept in _observer because the tracker holds observers
          // only weakly.
          _observer = newObserver(this);
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        return read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<PlayerPokerChipEntity> getDefaultPokerChip() {
    // Marked rows are filtered here and compute keeps only the first; with no marked row the
    // LiveData value is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM player_poker_chip_entity WHERE isDefault = 1", 0);
    return new ComputableLiveData<PlayerPokerChipEntity>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected PlayerPokerChipEntity compute() {
        if (_observer == null) {
          _observer = newObserver(this);
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final List<PlayerPokerChipEntity> _rows = read(_statement);
        // If several rows are marked, only the first the cursor returns is delivered, and the
        // others are not seen.
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Watches the whole table, so any write to it, even one that leaves the queried rows alone,
   * triggers a recompute of the given LiveData.
   */
  private static InvalidationTracker.Observer newObserver(final ComputableLiveData<?> liveData) {
    return new InvalidationTracker.Observer("player_poker_chip_entity") {
      @Override
      public void onInvalidated(Set<String> tables) {
        liveData.invalidate();
      }
    };
  }

  /**
   * Reads every row of the cursor into a new list, empty when nothing matches; the cursor is
   * closed in finally even when a column lookup throws.
   */
  private List<PlayerPokerChipEntity> read(RoomSQLiteQuery _statement) {
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsCustom = _cursor.getColumnIndexOrThrow("isCustom");
      final int _cursorIndexOfPokerChipNum = _cursor.getColumnIndexOrThrow("pokerChipNum");
      final int _cursorIndexOfPokerStyle = _cursor.getColumnIndexOrThrow("pokerStyle");
      final List<PlayerPokerChipEntity> _result = new ArrayList<PlayerPokerChipEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayerPokerChipEntity _item = new PlayerPokerChipEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // Any non-zero integer counts as true, matching the 1 or 0 that bind writes.
        _item.setDefault(_cursor.getInt(_cursorIndexOfIsDefault) != 0);
        _item.setCustom(_cursor.getInt(_cursorIndexOfIsCustom) != 0);
        _item.setPokerChipNum(_cursor.getFloat(_cursorIndexOfPokerChipNum));
        _item.setPokerStyle(_cursor.getInt(_cursorIndexOfPokerStyle));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
